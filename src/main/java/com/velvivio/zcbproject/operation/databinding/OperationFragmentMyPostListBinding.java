/*
 * Binds the operation_fragment_my_post_list layout, exposing its pull-to-refresh container and the
 * pullable RecyclerView as final fields beside a LinearLayout root. Either inflate overload ends
 * in bind, which looks up both children by id under the root. It constructs the binding only if
 * both exist; otherwise it throws with the resource name of the first one not found.
 */
package com.velvivio.zcbproject.operation.databinding;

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
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentMyPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout zcbPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView zcbRecyclerView;

  private OperationFragmentMyPostListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout zcbPullToRefreshLayout,
      @NonNull PullableRecyclerView zcbRecyclerView) {
    this.rootView = rootView;
    this.zcbPullToRefreshLayout = zcbPullToRefreshLayout;
    this.zcbRecyclerView = zcbRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentMyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so the returned view is this layout's root, not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.operation_fragment_my_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentMyPostListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.zcbPullToRefreshLayout;
      // findChildViewById yields null when no view under the root carries the id, which sends
      // control to the exception after the block.
      PullToRefreshLayout zcbPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zcbPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zcbRecyclerView;
      PullableRecyclerView zcbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zcbRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new OperationFragmentMyPostListBinding((LinearLayout) rootView,
          zcbPullToRefreshLayout, zcbRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
