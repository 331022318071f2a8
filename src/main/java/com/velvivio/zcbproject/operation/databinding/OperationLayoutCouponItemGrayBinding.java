/*
 * Binds a grayed coupon row from operation_layout_coupon_item_gray. It has the same six TextView
 * ids as the coupon item binding above, plus a status ImageView. Both inflate overloads end in
 * bind, which checks ivStatus first and then the six text views in the same order as that binding.
 * On the first absent view it throws with the view's resource name, so a returned instance has
 * every view set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutCouponItemGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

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

  private OperationLayoutCouponItemGrayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvCouponType, @NonNull TextView tvDesc,
      @NonNull TextView tvGotoUse, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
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
  public static OperationLayoutCouponItemGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the row has no container layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutCouponItemGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false so that the row root, not the parent, comes
    // back for bind.
    View root = inflater.inflate(R.layout.operation_layout_coupon_item_gray, parent, false);
    // Attaching by hand after inflation; a null parent with a true flag fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutCouponItemGrayBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it names the absent view. If ivStatus is
    // absent, for instance, the error names ivStatus and no text view is searched.
    missingId: {
      // ivStatus is checked before the text views, so a layout lacking both it and a text view
      // reports ivStatus.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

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

      // All seven lookups have succeeded by this point; the final cast of the root to LinearLayout
      // throws ClassCastException if the root has another type.
      return new OperationLayoutCouponItemGrayBinding((LinearLayout) rootView, ivStatus,
          tvCouponType, tvDesc, tvGotoUse, tvName, tvTime, tvValue);
    }
    // Turns the first absent view's id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
