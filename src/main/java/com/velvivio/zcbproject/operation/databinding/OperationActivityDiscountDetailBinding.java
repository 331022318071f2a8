/*
 * Binds the operation_activity_discount_detail layout, a LinearLayout root, to twelve typed
 * fields: back, right and background images, a top bar and title, a NestedScrollView with coupon
 * and rules containers, and three text views. inflate builds the tree and passes it to bind. bind
 * resolves eleven fields by id in order and throws on the first absent one. llRoot is not looked
 * up; it is the root view itself, so rootView and llRoot refer to the same LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityDiscountDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCoupons;

  /**
   * Same view as rootView, exposed publicly so callers can reach the root through a field as well
   * as through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final NestedScrollView nsvCoupons;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHasGet;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, and called only by bind after its checks; rootView and llRoot arrive as the same
   * reference.
   */
  private OperationActivityDiscountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBG, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llCoupons, @NonNull LinearLayout llRoot, @NonNull LinearLayout llRules,
      @NonNull NestedScrollView nsvCoupons, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvGet, @NonNull TextView tvHasGet,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llCoupons = llCoupons;
    this.llRoot = llRoot;
    this.llRules = llRules;
    this.nsvCoupons = nsvCoupons;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvGet = tvGet;
    this.tvHasGet = tvHasGet;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root, which bind needs; attaching is done below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityDiscountDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the first missing view's id; falling through to the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      // The ids mix styles: iv_back, iv_right and top_bar are snake case, while titleName is camel
      // case in this layout.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root is taken by cast
      // instead; this step has no null check and never breaks out.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llRules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.nsvCoupons;
      NestedScrollView nsvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (nsvCoupons == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvHasGet;
      TextView tvHasGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHasGet == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Both the first argument and llRoot are casts of the same rootView, so the two fields end
      // up identical.
      return new OperationActivityDiscountDetailBinding((LinearLayout) rootView, ivBG, ivBack,
          ivRight, llCoupons, llRoot, llRules, nsvCoupons, titleName, topBar, tvGet, tvHasGet,
          tvRule);
    }
    // Reached only through a break; names the first id in check order that was not found, for
    // example package:id/tvRule if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
