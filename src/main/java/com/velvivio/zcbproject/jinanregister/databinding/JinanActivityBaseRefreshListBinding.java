/*
 * Binds the jinan_activity_base_refresh_list layout, whose LinearLayout root holds a
 * PullToRefreshLayout and a PullableRecyclerView, and exposes both as final fields. Callers either
 * inflate the layout, which then goes through bind, or call bind on a view tree they already have.
 * bind checks both ids in order and throws if either is absent, so any instance has both views.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout jnPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView jnRecyclerView;

  private JinanActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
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
  public static JinanActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attachment happens only in the
    // branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.jinan_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.jnPullToRefreshLayout;
      PullToRefreshLayout jnPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jnPullToRefreshLayout == null) {
        break missingId;
      }

      // Looked up only after the refresh layout was found, so if both views are missing, the
      // refresh layout's id is the one reported.
      id = R.id.jnRecyclerView;
      PullableRecyclerView jnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jnRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new JinanActivityBaseRefreshListBinding((LinearLayout) rootView, jnPullToRefreshLayout,
          jnRecyclerView);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
