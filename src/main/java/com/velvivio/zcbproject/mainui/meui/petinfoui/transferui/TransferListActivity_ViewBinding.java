/*
 * ButterKnife binder for TransferListActivity. The constructor looks up each annotated view under
 * the given root and stores it in the activity's field, and unbind sets those fields back to null.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class TransferListActivity_ViewBinding<T extends TransferListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TransferListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent under source or the
        // view is of another type.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.lr_transfer_list = Utils.findRequiredViewAsType(source, R.id.lr_transfer_list, "field 'lr_transfer_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
        target.btn_transfer = Utils.findRequiredViewAsType(source, R.id.btn_transfer, "field 'btn_transfer'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and returns, so unbinding twice does nothing.
        if (target == null) {
            return;
        }
        target.title_name = null;
        target.tv_right = null;
        target.iv_back = null;
        target.lr_transfer_list = null;
        target.ll_none_container = null;
        target.btn_transfer = null;
        // Dropping the reference means this binder no longer holds the activity.
        this.target = null;
    }
}
