/*
 * Binds the yy_recy_item_order_layout view tree to typed fields: two LinearLayout groups, six
 * LableValueLayout rows, two TextViews and a TimerTextView. inflate creates the tree and passes it
 * to bind. bind looks up all eleven children by id before the constructor runs, so a returned
 * binding has no null field. A missing child ends the lookup and throws a NullPointerException
 * naming the first id not found. The root is not exposed as a public field and is reached only
 * through getRoot.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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
import com.velvivio.zcbproject.yyregister.R;

public final class YyRecyItemOrderLayoutBinding implements ViewBinding {
  /**
   * Root of the item's view tree and the value getRoot returns; it is never searched for, only
   * cast from the view handed to bind.
   */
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
   * Private so that instances come only from bind, after every child has been found.
   */
  private YyRecyItemOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPay,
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
  public static YyRecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyRecyItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the item root rather than the parent, while the parent
    // still provides layout params; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.yy_recy_item_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, such as a recycled item view;
   * ViewBindings.findChildViewById returns null when no descendant has the id, which is what
   * triggers the break.
   */
  @NonNull
  public static YyRecyItemOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error reported: if llPay is present but lvCode is missing, the
      // lookup stops with id holding R.id.lvCode, and lvMoney through tvTimer are never checked.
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
      // The found view is cast to LableValueLayout on assignment; a view of another type under
      // this id throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.tvTimer;
      // tvTimer is cast to TimerTextView on assignment, so the layout must declare that type under
      // this id.
      TimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven lookups; a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new YyRecyItemOrderLayoutBinding((LinearLayout) rootView, llPay, llhasCardRedeemCode,
          lvCardType, lvCode, lvMoney, lvOrderNumber, lvSum, lvTime, tvCancelPay, tvPayStatus,
          tvTimer);
    }
    // The message uses the resource entry name, for example ending in ":id/tvTimer" when that view
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
