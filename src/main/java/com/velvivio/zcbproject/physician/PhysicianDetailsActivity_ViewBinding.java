/*
 * Fills the view fields of a PhysicianDetailsActivity from an inflated view tree and empties them
 * again on unbind. The constructor looks up each view by id under source and casts it to the
 * field's type. ButterKnife's findRequiredViewAsType throws IllegalStateException when an id is
 * absent or the view has another type, so a layout change that drops or retypes one of these views
 * fails at bind time rather than later. unbind is meant to be called once, after the constructor,
 * and sets every bound field back to null.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over T so a subclass of the activity can reuse these bindings. Each field assigned here
 * is written directly from this class, so it must stay visible to it, that is, not private.
 */
public class PhysicianDetailsActivity_ViewBinding<T extends PhysicianDetailsActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public PhysicianDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message. The first missing or
    // mistyped view stops the constructor and leaves every later field unset.
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.img_ask = Utils.findRequiredViewAsType(source, R.id.img_ask, "field 'img_ask'", ImageView.class);
    target.tv_askquestion_name = Utils.findRequiredViewAsType(source, R.id.tv_askquestion_name, "field 'tv_askquestion_name'", TextView.class);
    target.tv_askquestion_time = Utils.findRequiredViewAsType(source, R.id.tv_askquestion_time, "field 'tv_askquestion_time'", TextView.class);
    target.tv_askquestion_content = Utils.findRequiredViewAsType(source, R.id.tv_askquestion_content, "field 'tv_askquestion_content'", TextView.class);
    target.iv_doctor_icon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_icon, "field 'iv_doctor_icon'", ImageView.class);
    target.tv_answerquestion_name = Utils.findRequiredViewAsType(source, R.id.tv_answerquestion_name, "field 'tv_answerquestion_name'", TextView.class);
    target.tv_answerquestion_time = Utils.findRequiredViewAsType(source, R.id.tv_answerquestion_time, "field 'tv_answerquestion_time'", TextView.class);
    target.tv_answerquestion_content = Utils.findRequiredViewAsType(source, R.id.tv_answerquestion_content, "field 'tv_answerquestion_content'", TextView.class);
    target.tv_tvamount = Utils.findRequiredViewAsType(source, R.id.tv_tvamount, "field 'tv_tvamount'", TextView.class);
    target.tv_apprise_name = Utils.findRequiredViewAsType(source, R.id.tv_apprise_name, "field 'tv_apprise_name'", TextView.class);
    target.iv_apprise_icon = Utils.findRequiredViewAsType(source, R.id.iv_apprise_icon, "field 'iv_apprise_icon'", ImageView.class);
    target.tv_apprise_time = Utils.findRequiredViewAsType(source, R.id.tv_apprise_time, "field 'tv_apprise_time'", TextView.class);
    target.flow_physician = Utils.findRequiredViewAsType(source, R.id.flow_physician, "field 'flow_physician'", TagFlowLayout.class);
    target.tv_apprise_content = Utils.findRequiredViewAsType(source, R.id.tv_apprise_content, "field 'tv_apprise_content'", TextView.class);
    target.line_collect = Utils.findRequiredViewAsType(source, R.id.line_collect, "field 'line_collect'", LinearLayout.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tv_readamount = Utils.findRequiredViewAsType(source, R.id.tv_readamount, "field 'tv_readamount'", TextView.class);
    target.frame_dianzan = Utils.findRequiredViewAsType(source, R.id.frame_dianzan, "field 'frame_dianzan'", RelativeLayout.class);
    target.tv_dianzanamount = Utils.findRequiredViewAsType(source, R.id.tv_dianzanamount, "field 'tv_dianzanamount'", TextView.class);
    target.tv_gotophysician = Utils.findRequiredViewAsType(source, R.id.tv_gotophysician, "field 'tv_gotophysician'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_evalution = Utils.findRequiredViewAsType(source, R.id.tv_evalution, "field 'tv_evalution'", TextView.class);
    target.img_zan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'img_zan'", ImageView.class);
    target.linear_comment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linear_comment'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // Unlike the other lookups, this id is taken from com.jfpull.R rather than the app's R class.
    target.gridView = Utils.findRequiredViewAsType(source, com.jfpull.R.id.gridview, "field 'gridView'", GridView.class);
    target.llcomment_data = Utils.findRequiredViewAsType(source, R.id.llcomment_data, "field 'llcomment_data'", LinearLayout.class);
    target.iv_pet_img = Utils.findRequiredViewAsType(source, R.id.iv_pet_img, "field 'iv_pet_img'", ImageView.class);
    // Cast to the project's own video player class, so the layout must declare that view type or a
    // subclass for the cast to pass.
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", MyJZVideoPlayerStandard.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativ_doctor = Utils.findRequiredViewAsType(source, R.id.relativ_doctor, "field 'relativ_doctor'", RelativeLayout.class);
    target.ll_userAsk = Utils.findRequiredViewAsType(source, R.id.ll_userAsk, "field 'll_userAsk'", LinearLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field once into a local so the check and all the clearing act on the same
    // reference.
    T target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field stops the activity from keeping these views reachable after unbind.
    // Activity code that touches these fields afterwards will see null.
    target.tv_detail_title = null;
    target.img_ask = null;
    target.tv_askquestion_name = null;
    target.tv_askquestion_time = null;
    target.tv_askquestion_content = null;
    target.iv_doctor_icon = null;
    target.tv_answerquestion_name = null;
    target.tv_answerquestion_time = null;
    target.tv_answerquestion_content = null;
    target.tv_tvamount = null;
    target.tv_apprise_name = null;
    target.iv_apprise_icon = null;
    target.tv_apprise_time = null;
    target.flow_physician = null;
    target.tv_apprise_content = null;
    target.line_collect = null;
    target.img_collect = null;
    target.tv_readamount = null;
    target.frame_dianzan = null;
    target.tv_dianzanamount = null;
    target.tv_gotophysician = null;
    target.iv_right = null;
    target.tv_evalution = null;
    target.img_zan = null;
    target.linear_comment = null;
    target.iv_back = null;
    target.title_name = null;
    target.gridView = null;
    target.llcomment_data = null;
    target.iv_pet_img = null;
    target.jz_video = null;
    target.layout_data = null;
    target.recyclerView = null;
    target.relativ_doctor = null;
    target.ll_userAsk = null;
    target.tv_nodata = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
