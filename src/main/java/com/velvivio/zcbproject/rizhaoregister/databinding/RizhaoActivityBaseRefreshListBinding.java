/*
 * Binds rizhao_activity_base_refresh_list to typed fields for its PullToRefreshLayout and
 * PullableRecyclerView children, both from the com.jfpull library. inflate builds the tree, and
 * bind finds both children by id in that order. The private constructor keeps them with the
 * LinearLayout root that getRoot returns. A missing child ends binding with a NullPointerException
 * that names it.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;

public final class RizhaoActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout jnPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView jnRecyclerView;

  private RizhaoActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout jnPullToRefreshLayout,
      @NonNull PullableRecyclerView jnRecyclerView) {
    this.rootView = rootView;
    this.jnPullToRefreshLayout = jnPullToRefreshLayout;
    this.jnRecyclerView = jnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static RizhaoActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rizhao_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.jnPullToRefreshLayout;
      PullToRefreshLayout jnPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jnPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.jnRecyclerView;
      // The list is looked up from rootView rather than from jnPullToRefreshLayout, so it is found
      // wherever it sits below the root.
      PullableRecyclerView jnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jnRecyclerView == null) {
        break missingId;
      }

      return new RizhaoActivityBaseRefreshListBinding((LinearLayout) rootView,
          jnPullToRefreshLayout, jnRecyclerView);
    }
    // If both children are absent, only jnPullToRefreshLayout is named, because the break skips
    // the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
