/*
 * Binds the operation_fragment_search_recommend layout, whose root is itself a SmartRefreshLayout.
 * The root wraps an ImageView, a LinearLayout, two tag flow layouts, a NestedScrollView, a
 * RelativeLayout and a RecyclerView. inflate builds the tree and passes the root to bind, which
 * looks up seven ids in order and builds the binding, or throws naming the first one missing. The
 * root is exposed twice, through getRoot and through the public smartRefreshLayout field.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

public final class OperationFragmentSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivDoDelete;

  @NonNull
  public final LinearLayout llhotLabel;

  @NonNull
  public final MyTagAdapterFlowLayout localHistoryFlowLayout;

  @NonNull
  public final MyTagFlowLayout merchantTagFlowLayout;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Filled from the root itself rather than by id, so it is never the view an error message names.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private OperationFragmentSearchRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivDoDelete, @NonNull LinearLayout llhotLabel,
      @NonNull MyTagAdapterFlowLayout localHistoryFlowLayout,
      @NonNull MyTagFlowLayout merchantTagFlowLayout, @NonNull NestedScrollView nsvContainer,
      @NonNull RelativeLayout rlHistory, @NonNull RecyclerView rvRecommend,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivDoDelete = ivDoDelete;
    this.llhotLabel = llhotLabel;
    this.localHistoryFlowLayout = localHistoryFlowLayout;
    this.merchantTagFlowLayout = merchantTagFlowLayout;
    this.nsvContainer = nsvContainer;
    this.rlHistory = rlHistory;
    this.rvRecommend = rvRecommend;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind casts to SmartRefreshLayout;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.operation_fragment_search_recommend, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentSearchRecommendBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivDoDelete;
      ImageView ivDoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDoDelete == null) {
        break missingId;
      }

      id = R.id.llhotLabel;
      LinearLayout llhotLabel = ViewBindings.findChildViewById(rootView, id);
      if (llhotLabel == null) {
        break missingId;
      }

      id = R.id.localHistoryFlowLayout;
      // The assignment casts to the flow layout type, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-id branch.
      MyTagAdapterFlowLayout localHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (localHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.merchantTagFlowLayout;
      MyTagFlowLayout merchantTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Cast only after all seven lookups pass. If a child is also missing, a root of the wrong
      // type is reported as that missing child; otherwise it throws ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new OperationFragmentSearchRecommendBinding((SmartRefreshLayout) rootView, ivDoDelete,
          llhotLabel, localHistoryFlowLayout, merchantTagFlowLayout, nsvContainer, rlHistory,
          rvRecommend, smartRefreshLayout);
    }
    // Example: if ivDoDelete and llhotLabel exist but localHistoryFlowLayout does not, id holds
    // R.id.localHistoryFlowLayout and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
