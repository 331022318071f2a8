/*
 * Gives typed access to the two views of the operation_activity_shop_list layout, a CustomTitleBar
 * and a TextView, under a LinearLayout root. Both inflate overloads pass the built tree to bind,
 * which looks up titleBar and then tvRangeType and builds the binding only if both exist.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvRangeType;

  /**
   * Private, so only bind creates instances.
   */
  private OperationActivityShopListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvRangeType) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvRangeType = tvRangeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.operation_activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityShopListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: if titleBar is found but tvRangeType is not, id is R.id.tvRangeType at the break
      // and the exception names it.
      id = R.id.tvRangeType;
      TextView tvRangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new OperationActivityShopListBinding((LinearLayout) rootView, titleBar, tvRangeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
