/*
 * Wraps one merchant-case list item, whose root is a RelativeLayout, and exposes two image views
 * and a name text view. inflate inflates the item layout and passes it to bind. bind resolves the
 * three children in order ivAfter, ivBefore, tvCaseName and builds the instance only when all are
 * present.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemMerchantCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final TextView tvCaseName;

  private OperationRecycleItemMerchantCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAfter, @NonNull ImageView ivBefore, @NonNull TextView tvCaseName) {
    this.rootView = rootView;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.tvCaseName = tvCaseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMerchantCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMerchantCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching LayoutParams. Attaching
    // happens below, and with attachToParent true a null parent fails in addView.
    View root = inflater.inflate(R.layout.operation_recycle_item_merchant_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMerchantCaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view. If ivAfter is found but ivBefore
    // is not, the message names ivBefore and tvCaseName is not searched.
    missingId: {
      id = R.id.ivAfter;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.ivBefore;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.tvCaseName;
      TextView tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new OperationRecycleItemMerchantCaseBinding((RelativeLayout) rootView, ivAfter,
          ivBefore, tvCaseName);
    }
    // The resource name of the failing id becomes the exception text, so the missing view can be
    // identified without the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
