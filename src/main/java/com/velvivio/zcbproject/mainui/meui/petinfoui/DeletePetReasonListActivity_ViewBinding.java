/*
 * Assigns DeletePetReasonListActivity's four @BindView fields by looking up each id in the source
 * view and checking its type. A missing id or a wrong view type makes the lookup fail. unbind
 * drops only the stored target.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class DeletePetReasonListActivity_ViewBinding<T extends DeletePetReasonListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DeletePetReasonListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", Button.class);
        target.rcv_reason = Utils.findRequiredViewAsType(source, R.id.rcv_reason, "field 'rcv_reason'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. The views already assigned to the activity's fields are left in
        // place.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
