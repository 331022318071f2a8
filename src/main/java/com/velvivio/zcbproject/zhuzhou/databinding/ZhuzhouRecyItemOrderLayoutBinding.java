/*
 * Binds the order list item layout. inflate inflates the resource and passes the root to bind.
 * bind resolves twelve required children in a fixed order: two LinearLayout containers, six
 * LableValueLayout2 rows, two TextViews, a TimerTextView and a plain View. It constructs the
 * binding only when all twelve are found, so no public field is ever null. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.lbpet.base.widgets.TimerTextView;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouRecyItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a view that bind confirmed
   * non-null.
   */
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llhasCardRedeemCode;

  @NonNull
  public final LableValueLayout2 lvCardType;

  @NonNull
  public final LableValueLayout2 lvCode;

  @NonNull
  public final LableValueLayout2 lvMoney;

  @NonNull
  public final LableValueLayout2 lvOrderNumber;

  @NonNull
  public final LableValueLayout2 lvSum;

  @NonNull
  public final LableValueLayout2 lvTime;

  @NonNull
  public final TextView tvCancelPay;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Typed as TimerTextView, so a view with this id of another type fails at this lookup's implicit
   * cast rather than returning null.
   */
  @NonNull
  public final TimerTextView tvTimer;

  @NonNull
  public final View vlineAboveButton;

  private ZhuzhouRecyItemOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llhasCardRedeemCode,
      @NonNull LableValueLayout2 lvCardType, @NonNull LableValueLayout2 lvCode,
      @NonNull LableValueLayout2 lvMoney, @NonNull LableValueLayout2 lvOrderNumber,
      @NonNull LableValueLayout2 lvSum, @NonNull LableValueLayout2 lvTime,
      @NonNull TextView tvCancelPay, @NonNull TextView tvPayStatus, @NonNull TimerTextView tvTimer,
      @NonNull View vlineAboveButton) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.llhasCardRedeemCode = llhasCardRedeemCode;
    this.lvCardType = lvCardType;
    this.lvCode = lvCode;
    this.lvMoney = lvMoney;
    this.lvOrderNumber = lvOrderNumber;
    this.lvSum = lvSum;
    this.lvTime = lvTime;
    this.tvCancelPay = tvCancelPay;
    this.tvPayStatus = tvPayStatus;
    this.tvTimer = tvTimer;
    this.vlineAboveButton = vlineAboveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouRecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouRecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zhuzhou_recy_item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouRecyItemOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the failing view; the fields are
    // checked in the same order as the constructor parameters.
    missingId: {
      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llhasCardRedeemCode;
      LinearLayout llhasCardRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (llhasCardRedeemCode == null) {
        break missingId;
      }

      id = R.id.lvCardType;
      LableValueLayout2 lvCardType = ViewBindings.findChildViewById(rootView, id);
      if (lvCardType == null) {
        break missingId;
      }

      id = R.id.lvCode;
      LableValueLayout2 lvCode = ViewBindings.findChildViewById(rootView, id);
      if (lvCode == null) {
        break missingId;
      }

      id = R.id.lvMoney;
      LableValueLayout2 lvMoney = ViewBindings.findChildViewById(rootView, id);
      if (lvMoney == null) {
        break missingId;
      }

      id = R.id.lvOrderNumber;
      LableValueLayout2 lvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderNumber == null) {
        break missingId;
      }

      id = R.id.lvSum;
      LableValueLayout2 lvSum = ViewBindings.findChildViewById(rootView, id);
      if (lvSum == null) {
        break missingId;
      }

      id = R.id.lvTime;
      LableValueLayout2 lvTime = ViewBindings.findChildViewById(rootView, id);
      if (lvTime == null) {
        break missingId;
      }

      id = R.id.tvCancelPay;
      TextView tvCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPay == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to TimerTextView at assignment; a
      // mismatched view type throws ClassCastException here.
      id = R.id.tvTimer;
      TimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vlineAboveButton;
      View vlineAboveButton = ViewBindings.findChildViewById(rootView, id);
      if (vlineAboveButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ZhuzhouRecyItemOrderLayoutBinding((LinearLayout) rootView, llPay,
          llhasCardRedeemCode, lvCardType, lvCode, lvMoney, lvOrderNumber, lvSum, lvTime,
          tvCancelPay, tvPayStatus, tvTimer, vlineAboveButton);
    }
    // For example, if the first ten lookups succeed and tvTimer is missing, id still equals
    // R.id.tvTimer, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
