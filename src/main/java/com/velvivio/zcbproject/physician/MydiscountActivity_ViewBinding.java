/*
 * Wires the tab strip, pager, title text and back button of MydiscountActivity's layout into its
 * fields by id. unbind nulls the same four fields and drops the target; a second unbind throws.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;

public class MydiscountActivity_ViewBinding<T extends MydiscountActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MydiscountActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or its view is not of the given
        // class. The field text appears in that error.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.title_name=Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back=Utils.findRequiredViewAsType(source,R.id.back,"field 'back'",ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.slidingTabLayout = null;
        target.viewpager = null;
        target.title_name=null;
        target.back=null;

        this.target = null;
    }
}
