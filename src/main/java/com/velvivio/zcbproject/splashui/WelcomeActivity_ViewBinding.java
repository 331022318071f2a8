/*
 * Connects the views of the welcome layout to the fields of a WelcomeActivity, and releases them
 * again. The constructor looks up each view by id and stores it in the matching field. unbind sets
 * those fields and the held target to null.
 */
package com.velvivio.zcbproject.splashui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is absent from the layout or has the wrong view
    // type, so any missing view fails during construction.
    target.vp_welcome = Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'vp_welcome'", ViewPager.class);
    target.ll_points = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'll_points'", LinearLayout.class);
    target.v_point = Utils.findRequiredView(source, R.id.v_point, "field 'v_point'");
    target.btn_start_experience = Utils.findRequiredViewAsType(source, R.id.btn_start_experience, "field 'btn_start_experience'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and returns without doing anything.
    if (target == null) {
      return;
    }

    target.vp_welcome = null;
    target.ll_points = null;
    target.v_point = null;
    target.btn_start_experience = null;
    target.rl_content = null;

    this.target = null;
  }
}
