/*
 * Wires the pullable list, refresh layout and data container of MydiscountFragment's layout into
 * its fields by id. unbind nulls those fields and drops the target, so calling it again throws
 * IllegalStateException.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.lbpet.R;

public class MydiscountFragment_ViewBinding<T extends MydiscountFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MydiscountFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", PullableRecyclerView.class);
        // The refresh layout must exist in source with this id and type, or the lookup throws.
        target.pullToRefreshLayout= Utils.findRequiredViewAsType(source,R.id.pullToRefreshLayout,"field 'pullToRefreshLayout'",PullToRefreshLayout.class);
        target.layout_data= Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Prevents a second unbind from passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.pullToRefreshLayout = null;
        target.layout_data = null;

        this.target = null;
    }
}
