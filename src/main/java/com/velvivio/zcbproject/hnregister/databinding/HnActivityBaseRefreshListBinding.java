/*
 * Holds typed references to the pull-to-refresh container and its recycler view in the
 * hn_activity_base_refresh_list layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which looks up each required child by id and throws if one is absent. So a binding
 * always carries non-null views.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout jnPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView jnRecyclerView;

  private HnActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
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
  public static HnActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params, and the view is added by hand
    // only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hn_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before checking, so breaking out reports the first missing
    // view. For example, a layout lacking jnRecyclerView passes the first check and throws naming
    // jnRecyclerView.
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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new HnActivityBaseRefreshListBinding((LinearLayout) rootView, jnPullToRefreshLayout,
          jnRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
