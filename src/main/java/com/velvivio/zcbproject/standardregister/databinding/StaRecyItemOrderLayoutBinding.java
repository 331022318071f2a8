/*
 * Holds typed references to the views of the sta_recy_item_order_layout layout so callers can
 * reach them without their own lookups. A binding is built only through the static factories.
 * inflate creates the view tree and hands its root to bind. bind looks up each of the twelve child
 * IDs in turn and passes them, with the root, to the private constructor. Every field is final and
 * non-null, so a binding either has all its views or is never created: bind throws on the first ID
 * it cannot find.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.zcbproject.standardregister.R;

public final class StaRecyItemOrderLayoutBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot; its LinearLayout type
   * rests on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TimerTextView tvTimer;

  @NonNull
  public final View vlineAboveButton;

  /**
   * Only bind calls this, and only after every lookup has found a view, so each argument is
   * non-null by the time it is stored.
   */
  private StaRecyItemOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llhasCardRedeemCode, @NonNull LableValueLayout2 lvCardType,
      @NonNull LableValueLayout2 lvCode, @NonNull LableValueLayout2 lvMoney,
      @NonNull LableValueLayout2 lvOrderNumber, @NonNull LableValueLayout2 lvSum,
      @NonNull LableValueLayout2 lvTime, @NonNull TextView tvCancelPay,
      @NonNull TextView tvPayStatus, @NonNull TimerTextView tvTimer,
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

  /**
   * With a null parent, the inflater ignores the root's layout_* attributes, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static StaRecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaRecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so the root's layout params are
    // generated from it. Because the add is done by hand below, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sta_recy_item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaRecyItemOrderLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and breaks out of the block, it
    // still holds the ID that was missing.
    int id;
    // A lookup that returns null breaks out of this labelled block and skips the return, so
    // falling past the block means some view was absent. Lookups run in a fixed order and only the
    // first missing ID is reported. For example, with llPay and llhasCardRedeemCode present but
    // lvCardType absent, the break at lvCardType leaves id as R.id.lvCardType.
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

      // The cast requires the passed view to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new StaRecyItemOrderLayoutBinding((LinearLayout) rootView, llPay, llhasCardRedeemCode,
          lvCardType, lvCode, lvMoney, lvOrderNumber, lvSum, lvTime, tvCancelPay, tvPayStatus,
          tvTimer, vlineAboveButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/lvCardType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
