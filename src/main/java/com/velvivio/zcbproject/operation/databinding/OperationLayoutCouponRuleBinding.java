/*
 * Binds a layout consisting of a single TextView root, exposed both as the root and as tvRule. The
 * inflate overloads produce that view and bind wraps it without any child lookup.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutCouponRuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRule;

  private OperationLayoutCouponRuleBinding(@NonNull TextView rootView, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the TextView is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.operation_layout_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutCouponRuleBinding bind(@NonNull View rootView) {
    // The check is needed because a cast of null would pass and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRule and the root are the same object; a non-TextView root throws ClassCastException.
    TextView tvRule = (TextView) rootView;

    return new OperationLayoutCouponRuleBinding((TextView) rootView, tvRule);
  }
}
