/*
 * Wires the RecyclerView and data container of MyPhysicianLineconsultFragment's layout into its
 * fields by id. unbind nulls the same fields and drops the target, so a binding can be unbound
 * only once.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class MyPhysicianLineconsultFragment_ViewBinding<T extends MyPhysicianLineconsultFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MyPhysicianLineconsultFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.layout_data= Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.layout_data = null;

        this.target = null;
    }
}
