/*
 * Binds each @BindView field of a HeadlineActivity by looking up its resource id in the inflated
 * source view and casting the result to the field's type. findRequiredViewAsType fails if a view
 * is missing or has the wrong type. unbind only drops the stored target; the fields already set on
 * the activity keep their views.
 */
package com.velvivio.zcbproject.mainui.headlineui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;

public class HeadlineActivity_ViewBinding<T extends HeadlineActivity> implements Unbinder {

    protected T target;

    @UiThread
    public HeadlineActivity_ViewBinding(T target, View source) {

        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rb_select_one = Utils.findRequiredViewAsType(source, R.id.rb_select_one, "field 'rb_select_one'", RadioButton.class);
        target.rb_select_two = Utils.findRequiredViewAsType(source, R.id.rb_select_two, "field 'rb_select_two'", RadioButton.class);
        target.rb_select_three = Utils.findRequiredViewAsType(source, R.id.rb_select_three, "field 'rb_select_three'", RadioButton.class);
        target.vp_headline_pager = Utils.findRequiredViewAsType(source, R.id.vp_headline_pager, "field 'vp_headline_pager'", ViewPager.class);
        // The field name tabLayout_5 pairs with the layout id tl_5, so renaming either one means
        // updating both here and in the annotation.
        target.tabLayout_5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'tabLayout_5'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        // Only the reference held by this binding is cleared.
        this.target = null;
    }
}
