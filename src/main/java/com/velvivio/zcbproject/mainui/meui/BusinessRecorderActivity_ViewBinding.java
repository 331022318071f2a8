/*
 * Butter Knife binding for BusinessRecorderActivity. The constructor looks up each view by id
 * under source and writes it into the activity's package-private fields. findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind nulls those fields and then its own
 * target reference, so the binding can be cleared only once.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class BusinessRecorderActivity_ViewBinding<T extends BusinessRecorderActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BusinessRecorderActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
        // The field rl_fourth is filled from the id R.id.rl_fouth; the id and the field name are
        // spelled differently.
        target.rl_fourth = Utils.findRequiredViewAsType(source, R.id.rl_fouth, "field 'rl_fourth'", RelativeLayout.class);
        target.rl_five = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'rl_five'", RelativeLayout.class);
        target.rl_six = Utils.findRequiredViewAsType(source, R.id.rl_six, "field 'rl_six'", RelativeLayout.class);
        target.rl_seven = Utils.findRequiredViewAsType(source, R.id.rl_seven, "field 'rl_seven'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_name = null;
        target.iv_back = null;
        target.rl_one = null;
        target.rl_two = null;
        target.rl_three = null;
        target.rl_fourth = null;
        target.rl_five = null;
        target.rl_six = null;
        target.rl_seven = null;

        // Clearing the reference is what arms the guard above for any later call.
        this.target = null;
    }
}
