/*
 * Binds a discount coupon card from operation_layout_discount_coupon under a RelativeLayout root.
 * It exposes a tag image, five TextViews and the root again as rlCoupon. Both inflate overloads
 * end in bind, which resolves the tag image and text views in a fixed order and throws on the
 * first absent one. rlCoupon needs no lookup, so the root's own type is the only other thing that
 * can fail.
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

public final class OperationLayoutDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvTime;

  private OperationLayoutDiscountCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTag, @NonNull RelativeLayout rlCoupon,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlCoupon = rlCoupon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvDiscountContent = tvDiscountContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps the return value the card's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.operation_layout_discount_coupon, parent, false);
    // When attaching, the parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: ivTag, tvCouponDesc, tvCouponName, tvCouponType, tvDiscountContent, tvTime.
    // With ivTag and tvCouponDesc present but tvCouponName absent, id names tvCouponName at the
    // break.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // rlCoupon is the root itself, not a child, so it can never be reported missing. A root that
      // is not a RelativeLayout throws ClassCastException here, before the text views are
      // searched.
      RelativeLayout rlCoupon = (RelativeLayout) rootView;

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvDiscountContent;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlCoupon refer to the same object, so getRoot and rlCoupon both reach the
      // card container.
      return new OperationLayoutDiscountCouponBinding((RelativeLayout) rootView, ivTag, rlCoupon,
          tvCouponDesc, tvCouponName, tvCouponType, tvDiscountContent, tvTime);
    }
    // Reached only when a lookup fails; the resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
