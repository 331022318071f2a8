/*
 * Gives typed, never-null access to the title bar, the PullToRefreshLayout and its
 * PullableRecyclerView in the inquiry history list layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, and callers that already hold the view tree can call bind
 * directly. bind looks up each child by ID in a fixed order. It either builds the binding with all
 * three views or throws, naming the first ID it could not find.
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

public final class OperationActivityInquiryHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final PullToRefreshLayout zcbPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView zcbRecyclerView;

  private OperationActivityInquiryHistoryListBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static OperationActivityInquiryHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root, and attaching
   * is left to addView. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static OperationActivityInquiryHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_inquiry_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityInquiryHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before the lookup, so after a break id still holds the ID that was
    // missing. For example, if zcbPullToRefreshLayout is absent, the message names it and the
    // recycler view is never looked up.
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

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OperationActivityInquiryHistoryListBinding((LinearLayout) rootView, titleBar,
          zcbPullToRefreshLayout, zcbRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
