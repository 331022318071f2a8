/*
 * Butter Knife view binding for SelectDiscountActivity. The constructor looks up seven views in
 * the given root and writes them into the activity's fields. unbind later nulls the same fields so
 * the activity no longer holds the view tree. Construction runs on the UI thread, and a binding
 * can be cleared only once.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.lbpet.R;

public class SelectDiscountActivity_ViewBinding<T extends SelectDiscountActivity> implements Unbinder {
  /**
   * Held only between construction and unbind. A null value afterwards marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public SelectDiscountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, and the quoted
    // field name appears in that error message.
    target.relativ_unselect = Utils.findRequiredViewAsType(source, R.id.relativ_unselect, "field 'relativ_unselect'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", PullableRecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefreshLayout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    target.img_unselect = Utils.findRequiredViewAsType(source, R.id.img_unselect, "field 'img_unselect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativ_unselect = null;
    target.back = null;
    target.title_name = null;
    target.recyclerView = null;
    target.pullToRefreshLayout = null;
    target.layout_data = null;
    target.img_unselect = null;

    // Dropping the reference lets the activity be collected and arms the guard above.
    this.target = null;
  }
}
