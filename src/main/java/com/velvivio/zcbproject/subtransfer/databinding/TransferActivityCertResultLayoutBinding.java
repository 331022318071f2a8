/*
 * Holds typed references to the views of the certificate-result screen layout, whose root is a
 * FrameLayout. inflate creates the layout and passes its root to bind; bind looks up each required
 * view in turn, and if any is missing it throws NullPointerException naming that view's resource
 * id instead of returning a partial object. Once built, the fields are final and non-null, so
 * callers can use them without null checks.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.StepLayout3;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the views below are all found inside it by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btDhm;

  /**
   * btOne is declared as a TextView, not a Button, so its id must name a TextView or a subclass of
   * it in the layout.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final Button btPay;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * StepLayout3 and CustomTitleBar come from project modules; bind resolves them by id exactly as
   * it does the framework widgets.
   */
  @NonNull
  public final StepLayout3 step;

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
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvfailhint;

  /**
   * Private, so instances come only from bind, which has checked every argument for null;
   * parameters follow the same order as the fields.
   */
  private TransferActivityCertResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btDhm, @NonNull TextView btOne, @NonNull Button btPay,
      @NonNull FrameLayout frameBack, @NonNull ImageView ivAd, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSuccess,
      @NonNull RelativeLayout rlStep1, @NonNull NestedScrollView scrollview,
      @NonNull StepLayout3 step, @NonNull CustomTitleBar titbar, @NonNull TextView tvAdDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvMydAddress, @NonNull TextView tvMydName,
      @NonNull TextView tvMydPhone, @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull TextView tvSjDesc, @NonNull TextView tvStepDesc, @NonNull TextView tvTime,
      @NonNull TextView tvfailhint) {
    this.rootView = rootView;
    this.btDhm = btDhm;
    this.btOne = btOne;
    this.btPay = btPay;
    this.frameBack = frameBack;
    this.ivAd = ivAd;
    this.ivTopBg = ivTopBg;
    this.llAd = llAd;
    this.llButtom = llButtom;
    this.llFail = llFail;
    this.llResult = llResult;
    this.llSuccess = llSuccess;
    this.rlStep1 = rlStep1;
    this.scrollview = scrollview;
    this.step = step;
    this.titbar = titbar;
    this.tvAdDesc = tvAdDesc;
    this.tvDesc = tvDesc;
    this.tvMydAddress = tvMydAddress;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSjDesc = tvSjDesc;
    this.tvStepDesc = tvStepDesc;
    this.tvTime = tvTime;
    this.tvfailhint = tvfailhint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityCertResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards keeps root as the inflated view,
    // which bind needs, rather than the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.transfer_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup; the first lookup that returns null jumps past the
    // return with id still naming that view, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.btDhm;
      Button btDhm = ViewBindings.findChildViewById(rootView, id);
      if (btDhm == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, so the view found at each
      // step lines up with the argument passed for it below.
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btPay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than taking the null path.
      id = R.id.frameBack;
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      // Each lookup repeats the same three steps of setting id, finding the view and breaking out
      // on null; only the variable, the id and the declared class change between them.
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

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rlStep1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, not rootView itself, so views nested
      // inside the scroll view are found by the same call.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout3 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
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

      id = R.id.tvStepDesc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last required view; passing this check means every lookup succeeded and every
      // constructor argument is non-null.
      id = R.id.tvfailhint;
      TextView tvfailhint = ViewBindings.findChildViewById(rootView, id);
      if (tvfailhint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root class throws
      // ClassCastException here, after all lookups have passed.
      return new TransferActivityCertResultLayoutBinding((FrameLayout) rootView, btDhm, btOne,
          btPay, frameBack, ivAd, ivTopBg, llAd, llButtom, llFail, llResult, llSuccess, rlStep1,
          scrollview, step, titbar, tvAdDesc, tvDesc, tvMydAddress, tvMydName, tvMydPhone, tvReason,
          tvReasonMore, tvSjDesc, tvStepDesc, tvTime, tvfailhint);
    }
    // getResourceName turns the numeric id into its resource name so the exception message
    // identifies the missing view; this line is reached only through the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
