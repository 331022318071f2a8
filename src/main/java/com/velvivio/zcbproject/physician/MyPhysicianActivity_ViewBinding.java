/*
 * Binds the activity's tab strip, pager, title text, back button and data layout from the given
 * source view, and releases them in unbind. Each lookup uses findRequiredViewAsType, which fails
 * with the quoted field name when the id is missing or the view has another type, so the layout
 * must contain all five.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;

public class MyPhysicianActivity_ViewBinding<T extends MyPhysicianActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyPhysicianActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call returns here, because the first one cleared target.
    if (target == null) return;

    target.slidingTabLayout = null;
    target.viewpager = null;
    target.title_name = null;
    target.back = null;
    target.layout_data = null;

    this.target = null;
  }
}
