/*
 * Binds the topic post list layout, whose LinearLayout root holds a title bar and a
 * pull-to-refresh container with a pullable list. inflate inflates
 * operation_activity_topic_post_list and passes the root to bind. bind looks up the three children
 * in order and either builds the object or throws, naming the first one missing.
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
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityTopicPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final PullToRefreshLayout zcbPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView zcbRecyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked all three child
   * views.
   */
  private OperationActivityTopicPostListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull PullToRefreshLayout zcbPullToRefreshLayout,
      @NonNull PullableRecyclerView zcbRecyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.zcbPullToRefreshLayout = zcbPullToRefreshLayout;
    this.zcbRecyclerView = zcbRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityTopicPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityTopicPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the LayoutParams here. Attaching happens below, so bind
    // receives the inflated root itself; a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.operation_activity_topic_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityTopicPostListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID. If titleBar is absent,
    // the message names titleBar even when the other two views are also missing.
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zcbPullToRefreshLayout;
      PullToRefreshLayout zcbPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zcbPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zcbRecyclerView;
      PullableRecyclerView zcbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zcbRecyclerView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new OperationActivityTopicPostListBinding((LinearLayout) rootView, titleBar,
          zcbPullToRefreshLayout, zcbRecyclerView);
    }
    // The message uses the full package:type/entry resource name, so an absent list view gives a
    // message ending in id/zcbRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
