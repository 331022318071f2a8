/*
 * Binds the coupon item layout: inflate loads it, and bind finds one CouponItemLayout child under
 * a LinearLayout root, throwing with its resource name if it is absent.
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

import com.velvivio.lbpet.base.widgets.CouponItemLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; a view with this id of any class other than CouponItemLayout or a
   * subclass throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CouponItemLayout couponItemLayout;

  private OperationRecycleItemCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CouponItemLayout couponItemLayout) {
    this.rootView = rootView;
    this.couponItemLayout = couponItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is the item
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.couponItemLayout;
      CouponItemLayout couponItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponItemLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type.
      return new OperationRecycleItemCouponBinding((LinearLayout) rootView, couponItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
