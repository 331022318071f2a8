/*
 * Links SelectClassActivity's annotated view fields to the views in its inflated layout and clears
 * them again on unbind. The constructor assigns each field by id from the source view, and unbind
 * sets them to null so the activity stops holding its views.
 */
package com.velvivio.zcbproject.mainui.studyui;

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

public class SelectClassActivity_ViewBinding<T extends SelectClassActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectClassActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or its view is not of
        // the given class, so layout ids and field types must stay in step.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.lr_select_list = Utils.findRequiredViewAsType(source, R.id.lr_select_list, "field 'lr_select_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
        target.btn_select_put = Utils.findRequiredViewAsType(source, R.id.btn_select_put, "field 'btn_select_put'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and returns without touching the activity.
        if (target == null) {
            return;
        }
        target.title_name = null;
        target.iv_back = null;
        target.lr_select_list = null;
        target.ll_none_container = null;
        target.btn_select_put = null;
        this.target = null;
    }
}
