/*
 * Binds the tab strip and the ViewPager of a KnowledgeClassActivity by id through ButterKnife. The
 * lookup throws IllegalStateException if either view is missing or has another type, and unbind()
 * nulls both fields.
 */
package com.velvivio.zcbproject.findpage;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;

public class KnowledgeClassActivity_ViewBinding<T extends KnowledgeClassActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeClassActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vper_know, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
