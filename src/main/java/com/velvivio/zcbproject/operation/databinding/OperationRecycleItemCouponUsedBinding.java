/*
 * Binds the used coupon item layout, exposing its LinearLayout root twice, as getRoot and as
 * llContainer; no child views are searched for.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

/**
 * Both fields are final and point to the one inflated root.
 */
public final class OperationRecycleItemCouponUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private OperationRecycleItemCouponUsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned view is the item root; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_coupon_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemCouponUsedBinding bind(@NonNull View rootView) {
    // Null is rejected up front because the casts below would accept null and yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llContainer = (LinearLayout) rootView;

    return new OperationRecycleItemCouponUsedBinding((LinearLayout) rootView, llContainer);
  }
}
