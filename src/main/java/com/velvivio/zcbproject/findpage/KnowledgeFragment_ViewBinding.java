/*
 * Binds the refresh layout, the list, and the data and no-data containers of a KnowledgeFragment
 * by id with ButterKnife's findRequiredViewAsType. A missing or wrongly typed view throws
 * IllegalStateException, and unbind() nulls all four fields.
 */
package com.velvivio.zcbproject.findpage;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velvivio.lbpet.R;

public class KnowledgeFragment_ViewBinding<T extends KnowledgeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KnowledgeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The refresh layout is looked up under id refreshLayout, so the inflated layout must contain
    // a view with that id of type RefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recy_knowledge = Utils.findRequiredViewAsType(source, R.id.recy_knowledge, "field 'recy_knowledge'", RecyclerView.class);
    target.layout_nodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layout_nodata'", LinearLayout.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.recy_knowledge = null;
    target.layout_nodata = null;
    target.layout_data = null;

    this.target = null;
  }
}
