package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.velvivio.lbpet.R;

public class DeletePetReasonListActivity_ViewBinding<T extends DeletePetReasonListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DeletePetReasonListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = b_2.a(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = b_2.a(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.btn_finish = b_2.a(source, R.id.btn_finish, "field 'btn_finish'", Button.class);
        target.rcv_reason = b_2.a(source, R.id.rcv_reason, "field 'rcv_reason'", RecyclerView.class);
    }
}
