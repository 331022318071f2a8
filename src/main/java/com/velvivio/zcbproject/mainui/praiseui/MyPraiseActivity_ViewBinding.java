/*
 * Assigns the five views MyPraiseActivity uses: the title, right-hand text, back button, like list
 * and empty-state container. Each is looked up by id in source and stored on the target. unbind
 * releases the binder's reference to the target, and calling it twice throws
 * IllegalStateException.
 */
package com.velvivio.zcbproject.mainui.praiseui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class MyPraiseActivity_ViewBinding<T extends MyPraiseActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyPraiseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name =Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.tv_right =Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_back =Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Construction fails with an exception naming the field if any id is absent from source or
        // maps to a view of another class.
        target.lr_my_praise_list =Utils.findRequiredViewAsType(source, R.id.lr_my_praise_list, "field 'lr_my_praise_list'", LRecyclerView.class);
        target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After unbind the target's view fields still hold their views; only the binder forgets
        // the target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
