/*
 * Butter Knife binding that fills ShowImgListActivity's three view fields from the inflated layout
 * and clears them again on unbind.
 */
package com.velvivio.zcbproject.mainui.imgui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ShowImgListActivity_ViewBinding<T extends ShowImgListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowImgListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so layout
    // mismatches show up at bind time.
    target.img_viewpager = Utils.findRequiredViewAsType(source, R.id.img_viewpager, "field 'img_viewpager'", ViewPager.class);
    target.tv_img_nums = Utils.findRequiredViewAsType(source, R.id.tv_img_nums, "field 'tv_img_nums'", TextView.class);
    target.btn_dopet_icon = Utils.findRequiredViewAsType(source, R.id.btn_dopet_icon, "field 'btn_dopet_icon'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is an error, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_viewpager = null;
    target.tv_img_nums = null;
    target.btn_dopet_icon = null;

    // Dropping the reference lets the activity be collected and marks this binding as used up.
    this.target = null;
  }
}
