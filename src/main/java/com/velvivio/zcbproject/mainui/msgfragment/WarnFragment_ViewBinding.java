/*
 * Connects WarnFragment's list and empty-state fields to views in its inflated layout, finding
 * each one by id in the constructor; unbind drops the fragment reference.
 */
package com.velvivio.zcbproject.mainui.msgfragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class WarnFragment_ViewBinding<T extends WarnFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WarnFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The field name and the layout id differ here, and the error text quotes the field name.
        target.lr_warn_list = Utils.findRequiredViewAsType(source, R.id.lr_attion_list, "field 'lr_warn_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
