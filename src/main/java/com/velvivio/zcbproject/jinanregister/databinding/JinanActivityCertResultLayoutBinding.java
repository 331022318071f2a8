/*
 * Binds a layout rooted in a FrameLayout and exposes twenty-eight of its descendants as typed
 * fields for the screen that shows it. inflate feeds bind, and bind resolves the ids in the same
 * order as the fields and constructor parameters; only a complete set of views produces an
 * instance. The success and failure containers, the step widget, the ad views and the text fields
 * are all required at once. The binding sets no text or visibility itself, so the code that holds
 * it decides which of them are shown.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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

import com.velvivio.lbpet.base.widgets.StepLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertResultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btDhm;

  @NonNull
  public final Button btMyd;

  /**
   * Typed as TextView, unlike the Button fields beside it, so only TextView methods are reachable
   * without a cast; changing this view's class in the layout means changing this type, the
   * constructor parameter and the lookup in bind together.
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

  /**
   * llFail and llSuccess are both bound whenever bind succeeds, so the layout must contain both
   * even when only one is made visible.
   */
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

  @NonNull
  public final StepLayout2 step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvBill;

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
   * Twenty-nine parameters, most of them TextView, so swapping two same-typed arguments in the
   * call from bind would still compile yet point fields at the wrong views; keep this order
   * aligned with that call.
   */
  private JinanActivityCertResultLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btDhm,
      @NonNull Button btMyd, @NonNull TextView btOne, @NonNull Button btPay,
      @NonNull FrameLayout frameBack, @NonNull ImageView ivAd, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSuccess,
      @NonNull RelativeLayout rlStep1, @NonNull NestedScrollView scrollview, @NonNull StepLayout2 step,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAdDesc, @NonNull TextView tvBill,
      @NonNull TextView tvDesc, @NonNull TextView tvMydAddress, @NonNull TextView tvMydName,
      @NonNull TextView tvMydPhone, @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull TextView tvSjDesc, @NonNull TextView tvStepDesc, @NonNull TextView tvTime,
      @NonNull TextView tvfailhint) {
    this.rootView = rootView;
    this.btDhm = btDhm;
    this.btMyd = btMyd;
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
    this.tvBill = tvBill;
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
    // Typed as FrameLayout, the class bind casts the root to before constructing.
    return rootView;
  }

  @NonNull
  public static JinanActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes have no container to be
    // resolved against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is always false and is handled by
    // addView below.
    View root = inflater.inflate(R.layout.jinan_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root has already been added to parent
    // when attachToParent was true, so the parent keeps that view.
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each call repeats all twenty-eight tree searches in field order and reports only the first
    // miss; holding one instance per inflated view avoids repeating them.
    missingId: {
      id = R.id.btDhm;
      // The generic lookup is assigned to the declared local type, so a layout view of a different
      // class fails here with ClassCastException rather than with the missing-view message below.
      Button btDhm = ViewBindings.findChildViewById(rootView, id);
      if (btDhm == null) {
        break missingId;
      }

      id = R.id.btMyd;
      Button btMyd = ViewBindings.findChildViewById(rootView, id);
      if (btMyd == null) {
        break missingId;
      }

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

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout2 step = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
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

      id = R.id.tvfailhint;
      TextView tvfailhint = ViewBindings.findChildViewById(rootView, id);
      if (tvfailhint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a FrameLayout.
      return new JinanActivityCertResultLayoutBinding((FrameLayout) rootView, btDhm, btMyd, btOne,
          btPay, frameBack, ivAd, ivTopBg, llAd, llButtom, llFail, llResult, llSuccess, rlStep1,
          scrollview, step, titbar, tvAdDesc, tvBill, tvDesc, tvMydAddress, tvMydName, tvMydPhone,
          tvReason, tvReasonMore, tvSjDesc, tvStepDesc, tvTime, tvfailhint);
    }
    // The qualified resource name, ending in a part such as id/tvReason, is appended to the
    // message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
