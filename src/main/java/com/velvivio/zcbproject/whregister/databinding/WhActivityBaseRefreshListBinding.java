/*
 * Holds typed references to a LinearLayout root and its PullToRefreshLayout and
 * PullableRecyclerView children. Either inflate overload creates the view tree and hands its root
 * to bind. bind checks each required view in turn and throws, naming the missing view's resource,
 * if one is absent.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout pullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  private WhActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout pullToRefreshLayout, @NonNull PullableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand instead. A true
    // attachToParent with a null parent therefore throws a NullPointerException here.
    View root = inflater.inflate(R.layout.wh_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves the labeled block at the first lookup that returns null, and id still holds
    // that view's ID for the message below. Reaching the return means both views were found.
    missingId: {
      id = R.id.pullToRefreshLayout;
      PullToRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PullableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WhActivityBaseRefreshListBinding((LinearLayout) rootView, pullToRefreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
