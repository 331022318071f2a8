/*
 * Butter Knife binding for MessageActivity. The constructor finds four views under source by id
 * and type and assigns them to the activity's fields, throwing if any view is absent. unbind nulls
 * those fields and the target.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.lr_msg_list = Utils.findRequiredViewAsType(source, R.id.lr_msg_list, "field 'lr_msg_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because target is cleared at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_name = null;
        target.iv_back = null;
        target.lr_msg_list = null;
        target.ll_none_container = null;

        // Dropping the target lets the activity be collected while this binding object still
        // exists.
        this.target = null;
    }
}
