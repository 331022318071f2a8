/*
 * Binds the recy_item_order_layout tree: two LinearLayouts, six LableValueLayout children, two
 * TextViews and one TimerTextView under a LinearLayout root. inflate inflates the layout and hands
 * it to bind. bind finds all eleven ids in a fixed order and throws on the first one absent, so a
 * returned holder has every field set. No field aliases the root; the root is reached only through
 * getRoot().
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.TimerTextView;
import com.velvivio.zcbproject.csregist.R;

public final class RecyItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llhasCardRedeemCode;

  @NonNull
  public final LableValueLayout lvCardType;

  @NonNull
  public final LableValueLayout lvCode;

  @NonNull
  public final LableValueLayout lvMoney;

  @NonNull
  public final LableValueLayout lvOrderNumber;

  @NonNull
  public final LableValueLayout lvSum;

  @NonNull
  public final LableValueLayout lvTime;

  @NonNull
  public final TextView tvCancelPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TimerTextView tvTimer;

  /**
   * Parameters are positional and six share the type LableValueLayout, so the call in bind must
   * keep this exact order, or values land in the wrong fields without a compile error.
   */
  private RecyItemOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llhasCardRedeemCode, @NonNull LableValueLayout lvCardType,
      @NonNull LableValueLayout lvCode, @NonNull LableValueLayout lvMoney,
      @NonNull LableValueLayout lvOrderNumber, @NonNull LableValueLayout lvSum,
      @NonNull LableValueLayout lvTime, @NonNull TextView tvCancelPay, @NonNull TextView tvPayStatus,
      @NonNull TimerTextView tvTimer) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recy_item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyItemOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below. id is set just before each
    // search, so it names the missing view.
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
      LableValueLayout lvCardType = ViewBindings.findChildViewById(rootView, id);
      if (lvCardType == null) {
        break missingId;
      }

      id = R.id.lvCode;
      LableValueLayout lvCode = ViewBindings.findChildViewById(rootView, id);
      if (lvCode == null) {
        break missingId;
      }

      id = R.id.lvMoney;
      LableValueLayout lvMoney = ViewBindings.findChildViewById(rootView, id);
      if (lvMoney == null) {
        break missingId;
      }

      id = R.id.lvOrderNumber;
      LableValueLayout lvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderNumber == null) {
        break missingId;
      }

      id = R.id.lvSum;
      LableValueLayout lvSum = ViewBindings.findChildViewById(rootView, id);
      if (lvSum == null) {
        break missingId;
      }

      id = R.id.lvTime;
      LableValueLayout lvTime = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup, so reaching the return below means all eleven ids were found.
      id = R.id.tvTimer;
      TimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecyItemOrderLayoutBinding((LinearLayout) rootView, llPay, llhasCardRedeemCode,
          lvCardType, lvCode, lvMoney, lvOrderNumber, lvSum, lvTime, tvCancelPay, tvPayStatus,
          tvTimer);
    }
    // Example: with lvSum absent, the six lookups from llPay through lvOrderNumber pass, id holds
    // R.id.lvSum, and the text ends in package:id/lvSum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
