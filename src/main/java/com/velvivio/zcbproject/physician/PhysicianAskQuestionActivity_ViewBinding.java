/*
 * Attaches the views of a question-asking screen to fields of its activity, and later detaches
 * them. The constructor looks up each view by resource id under the given root view, checks it
 * against the expected widget class, and stores it in the matching target field. unbind() sets
 * those same fields to null and drops the target. The instance holds the target between these two
 * calls, so unbind() must come after construction and may run only once.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.view.OiGridView.OiGridView;

/**
 * Generic over the activity type, so a subclass of PhysicianAskQuestionActivity can use this
 * binding too.
 */
public class PhysicianAskQuestionActivity_ViewBinding<T extends PhysicianAskQuestionActivity> implements Unbinder {

  /**
   * Holds the activity from construction until unbind(). A null value means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread because it reads views from the hierarchy.
   */
  @UiThread
  public PhysicianAskQuestionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here is required. Butterknife's findRequiredViewAsType throws if the id is
    // missing under source or the view has another class, and the quoted text names the field in
    // that error.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tv_tvcount = Utils.findRequiredViewAsType(source, R.id.tv_tvcount, "field 'tv_tvcount'", TextView.class);
    // This id comes from com.jfpull.R, not the app's R class. The inflated layout must therefore
    // use that package's gridview id, or this required lookup throws.
    target.gridLayout = Utils.findRequiredViewAsType(source, com.jfpull.R.id.gridview, "field 'gridLayout'", OiGridView.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.linear_add = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
    target.tv_select_pet = Utils.findRequiredViewAsType(source, R.id.tv_select_pet, "field 'tv_select_pet'", TextView.class);
    target.tv_no_select_pet = Utils.findRequiredViewAsType(source, R.id.tv_no_select_pet, "field 'tv_no_select_pet'", TextView.class);
    target.frame_video = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'frame_video'", FrameLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.frame_photo = Utils.findRequiredViewAsType(source, R.id.frame_photo, "field 'frame_photo'", FrameLayout.class);
    target.linear_sumbitgroup = Utils.findRequiredViewAsType(source, R.id.linear_sumbitgroup, "field 'linear_sumbitgroup'", LinearLayout.class);
    target.linear_petmsg = Utils.findRequiredViewAsType(source, R.id.linear_petmsg, "field 'linear_petmsg'", LinearLayout.class);
    target.img_pet = Utils.findRequiredViewAsType(source, R.id.img_pet, "field 'img_pet'", ImageView.class);
    target.tv_petname = Utils.findRequiredViewAsType(source, R.id.tv_petname, "field 'tv_petname'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_breed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tv_breed'", TextView.class);
    target.tv_yeas = Utils.findRequiredViewAsType(source, R.id.tv_yeas, "field 'tv_yeas'", TextView.class);
    target.img_deletevideo = Utils.findRequiredViewAsType(source, R.id.img_deletevideo, "field 'img_deletevideo'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_cw = Utils.findRequiredViewAsType(source, R.id.tv_cw, "field 'tv_cw'", TextView.class);
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local, so the null check and every assignment below use the same
    // reference.
    T target = this.target;
    // A second unbind() fails here, because the first call nulls this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field the constructor set, in the same order, so the activity keeps no view
    // references after unbinding.
    target.title_name = null;
    target.edit_title = null;
    target.edit_content = null;
    target.tv_tvcount = null;
    target.gridLayout = null;
    target.tv_remind = null;
    target.linear_add = null;
    target.tv_select_pet = null;
    target.tv_no_select_pet = null;
    target.frame_video = null;
    target.tv_submit = null;
    target.frame_photo = null;
    target.linear_sumbitgroup = null;
    target.linear_petmsg = null;
    target.img_pet = null;
    target.tv_petname = null;
    target.img_sex = null;
    target.tv_breed = null;
    target.tv_yeas = null;
    target.img_deletevideo = null;
    target.iv_back = null;
    target.tv_cw = null;
    target.img_video = null;

    this.target = null;
  }
}
