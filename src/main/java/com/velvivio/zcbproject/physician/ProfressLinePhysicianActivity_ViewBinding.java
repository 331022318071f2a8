/*
 * Looks up the twelve views of ProfressLinePhysicianActivity by id and assigns them to its fields.
 * Each lookup throws IllegalStateException when the id is missing under source or the view has
 * another type, so the constructor either binds every field or fails. unbind drops only this
 * object's reference to the activity, the view fields keep their values, and a second call throws.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ProfressLinePhysicianActivity_ViewBinding<T extends ProfressLinePhysicianActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProfressLinePhysicianActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The activity declares this field as TextView, so any TextView subclass in the layout
    // satisfies the cast.
    target.btn_lickphysician = Utils.findRequiredViewAsType(source, R.id.btn_lickphysician, "field 'btn_lickphysician'", TextView.class);
    target.btn_lickaskquestion = Utils.findRequiredViewAsType(source, R.id.btn_lickaskquestion, "field 'btn_lickaskquestion'", TextView.class);
    target.btn_lickphysician_bottom = Utils.findRequiredViewAsType(source, R.id.btn_lickphysician_bottom, "field 'btn_lickphysician_bottom'", Button.class);
    target.tv_physiciananmoney = Utils.findRequiredViewAsType(source, R.id.tv_physiciananmoney, "field 'tv_physiciananmoney'", TextView.class);
    target.tv_consultanmoney = Utils.findRequiredViewAsType(source, R.id.tv_consultanmoney, "field 'tv_consultanmoney'", TextView.class);
    target.recycl_userappraise = Utils.findRequiredViewAsType(source, R.id.recycl_userappraise, "field 'recycl_userappraise'", RecyclerView.class);
    target.layout_nodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layout_nodata'", LinearLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    // Looked up with com.jfpull.R.id.scrollview rather than the app's R, unlike the @BindView
    // annotation on the field.
    target.scrollView = Utils.findRequiredViewAsType(source, com.jfpull.R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.frame_bottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frame_bottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
