/*
 * Wires the refresh layout, physician list and the data and no-data containers of
 * PhysicianAllFragmet's layout into its fields by id. unbind nulls all four fields and drops the
 * target, so calling unbind a second time throws IllegalStateException.
 */
package com.velvivio.zcbproject.physician;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvivio.lbpet.R;

public class PhysicianAllFragmet_ViewBinding<T extends PhysicianAllFragmet> implements Unbinder {
    protected T target;

    @UiThread
    public PhysicianAllFragmet_ViewBinding(T target, View source) {
        this.target = target;

        // RefreshLayout is an interface type; the lookup throws if the view with this id does not
        // implement it or is absent.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recy_physician = Utils.findRequiredViewAsType(source, R.id.recy_physician, "field 'recy_physician'", RecyclerView.class);
        target.layout_nodata= Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layout_nodata'", LinearLayout.class);
        target.layout_data=Utils.findRequiredViewAsType(source,R.id.layout_data,"field 'layout_data'",LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A binding can be cleared only once; this check enforces that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.recy_physician = null;
        target.layout_nodata=null;
        target.layout_data=null;

        // Dropping the target here lets the check above reject later calls.
        this.target = null;
    }
}
