/*
 * Binds the collection fragment's RecyclerView and data container from the inflated view in the
 * constructor, and nulls both in unbind. findRequiredViewAsType fails with the quoted field name
 * when an id is missing or has another type.
 */
package com.velvivio.zcbproject.physician;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class MyCollectPhysicianFragment_ViewBinding<T extends MyCollectPhysicianFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectPhysicianFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind returns here, because the first call cleared target.
    if (target == null) return;

    target.recycleview = null;
    target.layout_data = null;

    this.target = null;
  }
}
