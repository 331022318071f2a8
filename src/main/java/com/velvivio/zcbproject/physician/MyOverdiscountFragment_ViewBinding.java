/*
 * Binds the expired-coupon fragment's list, pull-to-refresh container and data layout from the
 * inflated view, and nulls all three in unbind. findRequiredViewAsType throws, naming the quoted
 * field, when a view with that id is absent or has the wrong type, so the layout must contain
 * every one of them.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.velvivio.lbpet.R;

public class MyOverdiscountFragment_ViewBinding<T extends MyOverdiscountFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyOverdiscountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefreshLayout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Returns on a repeated unbind, because the first call sets target to null.
    if (target == null) return;

    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.layout_data = null;

    this.target = null;
  }
}
