/*
 * Gives typed, non-null access to the eight child views of the operation_activity_inquiry_detail
 * resource, including two LinearLayouts, three TextViews, a title bar, and a PullToRefreshLayout
 * with its PullableRecyclerView. The inflate overloads create the tree detached, attach it only on
 * request and then call bind, which resolves the ids in order. Construction happens only after
 * every lookup succeeds, so callers can use any field without null checks. A missing view instead
 * stops bind with an exception naming its id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityInquiryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDoing;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAppendAsk;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEvaluate;

  /**
   * The pull-to-refresh container and the list inside it are bound as two independent fields; bind
   * does not check that one contains the other.
   */
  @NonNull
  public final PullToRefreshLayout zcbPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView zcbRecyclerView;

  /**
   * Private; bind is the only caller, and it passes views that were already checked for null.
   */
  private OperationActivityInquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoing, @NonNull LinearLayout llEvaluate,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAppendAsk,
      @NonNull TextView tvComplete, @NonNull TextView tvEvaluate,
      @NonNull PullToRefreshLayout zcbPullToRefreshLayout,
      @NonNull PullableRecyclerView zcbRecyclerView) {
    this.rootView = rootView;
    this.llDoing = llDoing;
    this.llEvaluate = llEvaluate;
    this.titleBar = titleBar;
    this.tvAppendAsk = tvAppendAsk;
    this.tvComplete = tvComplete;
    this.tvEvaluate = tvEvaluate;
    this.zcbPullToRefreshLayout = zcbPullToRefreshLayout;
    this.zcbRecyclerView = zcbRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static OperationActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root; inflate with true would return parent,
    // and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.operation_activity_inquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityInquiryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in field order; if llEvaluate and tvComplete were both absent, the
      // checks stop at llEvaluate and report it.
      id = R.id.llDoing;
      LinearLayout llDoing = ViewBindings.findChildViewById(rootView, id);
      if (llDoing == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAppendAsk;
      TextView tvAppendAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendAsk == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.zcbPullToRefreshLayout;
      // Assigning to PullToRefreshLayout casts the generic result, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      PullToRefreshLayout zcbPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zcbPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zcbRecyclerView;
      PullableRecyclerView zcbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zcbRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only here, after all eight children were found.
      return new OperationActivityInquiryDetailBinding((LinearLayout) rootView, llDoing, llEvaluate,
          titleBar, tvAppendAsk, tvComplete, tvEvaluate, zcbPullToRefreshLayout, zcbRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
