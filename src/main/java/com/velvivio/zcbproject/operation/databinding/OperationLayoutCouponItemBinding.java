/*
 * Binds a coupon row from operation_layout_coupon_item: six TextViews under a LinearLayout root,
 * for type, description, go-to-use action, name, time and value. Both inflate overloads hand the
 * inflated root to bind. bind looks the six views up in a fixed order and stops at the first
 * absent one, throwing with its resource name. A returned binding therefore always holds all six
 * views.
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

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGotoUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private OperationLayoutCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponType, @NonNull TextView tvDesc, @NonNull TextView tvGotoUse,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvCouponType = tvCouponType;
    this.tvDesc = tvDesc;
    this.tvGotoUse = tvGotoUse;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params and still returns the
    // row's own root for bind to search.
    View root = inflater.inflate(R.layout.operation_layout_coupon_item, parent, false);
    // The parent is required when attaching, as it is dereferenced directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvCouponType, tvDesc, tvGotoUse, tvName, tvTime, tvValue. With the
    // first three present and tvName absent, id holds tvName at the break, and the last two are
    // never searched.
    missingId: {
      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGotoUse;
      TextView tvGotoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoUse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a wrong root
      // type throws ClassCastException rather than a missing-view error.
      return new OperationLayoutCouponItemBinding((LinearLayout) rootView, tvCouponType, tvDesc,
          tvGotoUse, tvName, tvTime, tvValue);
    }
    // Only a break reaches this; the message names the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
