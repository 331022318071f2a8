/*
 * Binds the layout zhuzhou_activity_base_refresh_list, pairing its PullToRefreshLayout and
 * PullableRecyclerView with the LinearLayout root. The inflate overloads create the layout and
 * hand the new root to bind. bind looks up both views by id, the refresh layout first, and returns
 * a holder of final fields, or throws a NullPointerException naming the first id not found.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityBaseRefreshListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a LinearLayout and fails with ClassCastException
   * otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout jnPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView jnRecyclerView;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private ZhuzhouActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout jnPullToRefreshLayout,
      @NonNull PullableRecyclerView jnRecyclerView) {
    this.rootView = rootView;
    this.jnPullToRefreshLayout = jnPullToRefreshLayout;
    this.jnRecyclerView = jnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater drops the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back. A null parent
    // together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zhuzhou_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If jnPullToRefreshLayout is absent, id still names it at the break and jnRecyclerView is
    // never searched.
    missingId: {
      id = R.id.jnPullToRefreshLayout;
      PullToRefreshLayout jnPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jnPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.jnRecyclerView;
      PullableRecyclerView jnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jnRecyclerView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast needs a LinearLayout root.
      return new ZhuzhouActivityBaseRefreshListBinding((LinearLayout) rootView,
          jnPullToRefreshLayout, jnRecyclerView);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
