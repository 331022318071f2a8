/*
 * Binds the wh_activity_cert_result_layout tree to an object that holds its RelativeLayout root
 * and typed references to twenty-five children. Among these are both an llSuccess and an llFail
 * container, three step texts with three icon rows, and an ad image with its description. Either
 * inflate method ends in bind, and bind resolves all twenty-five ids before constructing anything,
 * so a returned binding has every field set. Because llSuccess and llFail are both required, the
 * layout must contain both at once. Nothing here changes visibility, so choosing which one shows
 * is up to the caller.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be a RelativeLayout or
   * a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDhm;

  /**
   * This field is typed as TextView, not Button as btDhm is. Code that uses it sees only TextView
   * methods, and the layout may declare it as any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llFail;

  /**
   * The three icon rows and tvStep1 to tvStep3 are six separate required fields that bind checks
   * one by one, so the layout must keep all six even when fewer steps are shown.
   */
  @NonNull
  public final LinearLayout llStepIcons1;

  @NonNull
  public final LinearLayout llStepIcons2;

  @NonNull
  public final LinearLayout llStepIcons3;

  @NonNull
  public final LinearLayout llStepTits;

  /**
   * llSuccess and llFail are looked up independently, and both must exist, or bind throws.
   */
  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMydAddress;

  @NonNull
  public final TextView tvMydName;

  @NonNull
  public final TextView tvMydPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final TextView tvSjDesc;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvfailhint;

  /**
   * There are twenty-six positional parameters with the root first. Many share the TextView or
   * LinearLayout type, so two swapped arguments in the call from bind would still compile and
   * would quietly bind the wrong views to these fields.
   */
  private WhActivityCertResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btDhm,
      @NonNull TextView btOne, @NonNull ImageView ivAd, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llSuccess, @NonNull CustomTitleBar titbar, @NonNull TextView tvAdDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvMydAddress, @NonNull TextView tvMydName,
      @NonNull TextView tvMydPhone, @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull TextView tvSjDesc, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvTime, @NonNull TextView tvfailhint) {
    this.rootView = rootView;
    this.btDhm = btDhm;
    this.btOne = btOne;
    this.ivAd = ivAd;
    this.llAd = llAd;
    this.llButtom = llButtom;
    this.llFail = llFail;
    this.llStepIcons1 = llStepIcons1;
    this.llStepIcons2 = llStepIcons2;
    this.llStepIcons3 = llStepIcons3;
    this.llStepTits = llStepTits;
    this.llSuccess = llSuccess;
    this.titbar = titbar;
    this.tvAdDesc = tvAdDesc;
    this.tvDesc = tvDesc;
    this.tvMydAddress = tvMydAddress;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSjDesc = tvSjDesc;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTime = tvTime;
    this.tvfailhint = tvfailhint;
  }

  /**
   * The override narrows the return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false. The root is left detached and without parent layout
   * params until the caller places it.
   */
  @NonNull
  public static WhActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attachment happens only
    // through the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wh_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method accepts a root from any inflation path. It performs up to twenty-five lookups and
   * stops at the first miss.
   */
  @NonNull
  public static WhActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Checks follow field order, so if both tvReason and tvTime are missing, the message names
      // tvReason because it is checked earlier.
      id = R.id.btDhm;
      Button btDhm = ViewBindings.findChildViewById(rootView, id);
      if (btDhm == null) {
        break missingId;
      }

      id = R.id.btOne;
      // This is looked up as a TextView, so a Button with this id passes. A view with this id that
      // is not a TextView throws ClassCastException on assignment.
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.llStepIcons1;
      LinearLayout llStepIcons1 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons1 == null) {
        break missingId;
      }

      id = R.id.llStepIcons2;
      LinearLayout llStepIcons2 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons2 == null) {
        break missingId;
      }

      id = R.id.llStepIcons3;
      LinearLayout llStepIcons3 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons3 == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMydAddress;
      TextView tvMydAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMydAddress == null) {
        break missingId;
      }

      id = R.id.tvMydName;
      TextView tvMydName = ViewBindings.findChildViewById(rootView, id);
      if (tvMydName == null) {
        break missingId;
      }

      id = R.id.tvMydPhone;
      TextView tvMydPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMydPhone == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonMore;
      TextView tvReasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMore == null) {
        break missingId;
      }

      id = R.id.tvSjDesc;
      TextView tvSjDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSjDesc == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvfailhint;
      TextView tvfailhint = ViewBindings.findChildViewById(rootView, id);
      if (tvfailhint == null) {
        break missingId;
      }

      // This is reached only when all twenty-five children are found. The RelativeLayout cast of
      // the root is the last step before construction.
      return new WhActivityCertResultLayoutBinding((RelativeLayout) rootView, btDhm, btOne, ivAd,
          llAd, llButtom, llFail, llStepIcons1, llStepIcons2, llStepIcons3, llStepTits, llSuccess,
          titbar, tvAdDesc, tvDesc, tvMydAddress, tvMydName, tvMydPhone, tvReason, tvReasonMore,
          tvSjDesc, tvStep1, tvStep2, tvStep3, tvTime, tvfailhint);
    }
    // Worked example: if tvfailhint is the only missing view, id equals R.id.tvfailhint and the
    // message ends with id/tvfailhint.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before construction, so no binding with a null field ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
