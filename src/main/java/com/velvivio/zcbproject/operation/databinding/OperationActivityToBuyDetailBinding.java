/*
 * Binds the operation_activity_to_buy_detail layout, whose root is a LinearLayout, to typed
 * references. These cover its app bar, coordinator, comment toolbar, refresh layout, comment row,
 * item list, title bar and comment-count text. The two inflate overloads create the view tree and
 * pass it to bind. bind searches for the eight children by id in a fixed order and fills the
 * private constructor, throwing on the first id it cannot find. All fields are final, so a binding
 * stays tied to the tree it was made from.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityToBuyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  /**
   * Unlike the root, llComment is found by id below the root, so it is a different view from the
   * one getRoot() returns, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Private, so only bind creates instances, after every child has been found non-null.
   */
  private OperationActivityToBuyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull SmartRefreshLayout freshlayout,
      @NonNull LinearLayout llComment, @NonNull RecyclerView rvItems,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.commentToolbar = commentToolbar;
    this.freshlayout = freshlayout;
    this.llComment = llComment;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityToBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityToBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.operation_activity_to_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityToBuyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go appbarlayout, cl, commentToolbar, freshlayout, llComment, rvItems, titleBar,
    // tvCommentCount; a tree lacking both rvItems and titleBar reports rvItems, the earlier check.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.commentToolbar;
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      id = R.id.llComment;
      // findChildViewById searches beneath rootView, so this id must sit on a descendant, not on
      // the root itself.
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // Only reached when all eight lookups are non-null, matching the @NonNull fields; the root
      // cast fails with ClassCastException if the root is not a LinearLayout.
      return new OperationActivityToBuyDetailBinding((LinearLayout) rootView, appbarlayout, cl,
          commentToolbar, freshlayout, llComment, rvItems, titleBar, tvCommentCount);
    }
    // id still holds the value from the failed lookup, so the resource name in the message points
    // at that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
