/*
 * Binds AllTestReviewActivity's five view fields by looking each id up in the given root view and
 * casting it to the expected type. A view that is missing or has the wrong type makes the lookup
 * throw, and the field description in quotes names the field at fault. unbind only drops the
 * stored target.
 */
package com.velvivio.zcbproject.findpage;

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

public class AllTestReviewActivity_ViewBinding<T extends AllTestReviewActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; its null state is what tells a second unbind
     * apart from the first.
     */
    protected T target;

    @UiThread
    public AllTestReviewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.vper_testreview = Utils.findRequiredViewAsType(source, R.id.vper_testreview, "field 'vper_testreview'", ViewPager.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
        target.linear_connect = Utils.findRequiredViewAsType(source, R.id.linear_connect, "field 'linear_connect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws. The views already assigned to the activity's fields are not reset
        // here.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
