/*
 * Binds operation_fragment_home_tab_moments, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView found by id. The two inflate methods create the tree and
 * delegate to bind; only bind checks the ids and calls the private constructor, so a returned
 * object always has all three views.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentHomeTabMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  @NonNull
  public final TextView tvUploadingTask;

  private OperationFragmentHomeTabMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout subRefreshlayout,
      @NonNull TextView tvUploadingTask) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.subRefreshlayout = subRefreshlayout;
    this.tvUploadingTask = tvUploadingTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentHomeTabMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own XML layout params are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentHomeTabMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_home_tab_moments, parent, false);
    // Attaching happens after inflation, so root stays the inflated view; with attachToParent
    // false, the caller adds it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentHomeTabMomentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The three lookups, rvItems, subRefreshlayout and tvUploadingTask, run in this order and stop
    // at the first null.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvUploadingTask;
      TextView tvUploadingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadingTask == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout root having that type; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new OperationFragmentHomeTabMomentsBinding((LinearLayout) rootView, rvItems,
          subRefreshlayout, tvUploadingTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
