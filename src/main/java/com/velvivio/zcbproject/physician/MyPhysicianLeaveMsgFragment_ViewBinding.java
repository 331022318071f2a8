/*
 * Wires the views of MyPhysicianLeaveMsgFragment's layout into that fragment's fields and clears
 * them again. The constructor finds each required view in source by id and assigns it to the
 * target. unbind nulls the same fields and drops the target, so each binding can be unbound once.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class MyPhysicianLeaveMsgFragment_ViewBinding<T extends MyPhysicianLeaveMsgFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MyPhysicianLeaveMsgFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type. The
        // quoted field text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tv_gotophysician = Utils.findRequiredViewAsType(source, R.id.tv_gotophysician, "field 'tv_gotophysician'", TextView.class);
        target.layout_data= Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails loudly here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.tv_gotophysician = null;
        target.layout_data = null;

        // Clearing target is what makes the check above fire on any later call.
        this.target = null;
    }
}
