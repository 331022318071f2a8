/*
 * Binds the operation_activity_coupon_detail layout, a LinearLayout root, to eight typed view
 * fields: a QR code image and its container, the content and rules containers, a title bar and
 * three text views. inflate creates the tree from the layout resource and hands it to bind. bind
 * finds each view by id in declaration order and either returns a fully populated instance or
 * throws. The fields are public and final, so callers read views directly, and the binding keeps
 * no other state.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityCouponDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQRCodeContent;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvGotoMerchantList;

  @NonNull
  public final TextView tvQRCodeTitle;

  @NonNull
  public final TextView tvRedeemCode;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private OperationActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llQRCodeContent, @NonNull LinearLayout llRules,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvGotoMerchantList,
      @NonNull TextView tvQRCodeTitle, @NonNull TextView tvRedeemCode) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.llContent = llContent;
    this.llQRCodeContent = llQRCodeContent;
    this.llRules = llRules;
    this.titleBar = titleBar;
    this.tvGotoMerchantList = tvGotoMerchantList;
    this.tvQRCodeTitle = tvQRCodeTitle;
    this.tvRedeemCode = tvRedeemCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the result is detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root; with true it would return parent, and
    // the cast in bind would see the wrong view. Because addView is called on parent afterwards,
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out of this block with id set to that view's resource id; reaching the
    // return means all eight were found.
    missingId: {
      // Checks run in field order, so if both ivQRCode and tvRedeemCode were absent, the exception
      // would name ivQRCode.
      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llQRCodeContent;
      LinearLayout llQRCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llQRCodeContent == null) {
        break missingId;
      }

      id = R.id.llRules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGotoMerchantList;
      TextView tvGotoMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoMerchantList == null) {
        break missingId;
      }

      id = R.id.tvQRCodeTitle;
      TextView tvQRCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQRCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRedeemCode;
      TextView tvRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type would throw
      // ClassCastException here, not the missing-view exception.
      return new OperationActivityCouponDetailBinding((LinearLayout) rootView, ivQRCode, llContent,
          llQRCodeContent, llRules, titleBar, tvGotoMerchantList, tvQRCodeTitle, tvRedeemCode);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
