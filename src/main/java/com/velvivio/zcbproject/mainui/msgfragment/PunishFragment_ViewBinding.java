/*
 * Connects PunishFragment's list and empty-state fields to views in its inflated layout, finding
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

public class PunishFragment_ViewBinding<T extends PunishFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PunishFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup fails with the quoted field name if the id is missing or the view has another
        // type.
        target.lr_punish_list = Utils.findRequiredViewAsType(source, R.id.lr_punish_list, "field 'lr_punish_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
