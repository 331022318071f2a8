/*
 * Gives typed access to the twenty-six child views of one layout whose root is a RelativeLayout.
 * The inflate methods produce the root view and forward it to bind. bind resolves every child by
 * ID in declaration order and stops at the first one that is absent. Only a fully resolved set
 * reaches the private constructor, so every field of an instance refers to a real view for the
 * binding's lifetime.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;

/**
 * A view binding for the activity <code>rizhao_activity_cert_result_layout</code>.
 */
public final class RizhaoActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types record the class bind casts each lookup to. btDhm must be a Button, while btOne
   * below is only required to be a TextView.
   */
  @NonNull
  public final Button btDhm;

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

  @NonNull
  public final LinearLayout llStepIcons1;

  @NonNull
  public final LinearLayout llStepIcons2;

  @NonNull
  public final LinearLayout llStepIcons3;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetShare;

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
   * Reachable only through bind. Arguments arrive in lookup order and are stored without further
   * checks.
   */
  private RizhaoActivityCertResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDhm, @NonNull TextView btOne, @NonNull ImageView ivAd,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llSuccess, @NonNull CustomTitleBar titbar, @NonNull TextView tvAdDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvGetShare, @NonNull TextView tvMydAddress,
      @NonNull TextView tvMydName, @NonNull TextView tvMydPhone, @NonNull TextView tvReason,
      @NonNull TextView tvReasonMore, @NonNull TextView tvSjDesc, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTime,
      @NonNull TextView tvfailhint) {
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
    this.tvGetShare = tvGetShare;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller receives the binding and decides
    // where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, comes back and can be cast
    // in bind. Parent is still passed so that layout parameters are built for it.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_result_layout, parent, false);
    // A true flag with a null parent throws here, because parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Leaving this block by break is the only way to reach the error code below. Completing every
    // lookup returns from inside it.
    missingId: {
      id = R.id.btDhm;
      // The search looks below rootView and casts the match to the assigned type. A view with the
      // right ID but an incompatible class throws ClassCastException instead of leading to the
      // missing-view path.
      Button btDhm = ViewBindings.findChildViewById(rootView, id);
      if (btDhm == null) {
        break missingId;
      }

      id = R.id.btOne;
      // Because btOne is read as a TextView, a Button under this ID also passes, since Button
      // extends TextView.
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

      // The three step-icon containers are separate IDs. Each is required on its own, and a
      // missing one stops the lookup at that point.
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

      id = R.id.tvGetShare;
      TextView tvGetShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGetShare == null) {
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

      // Example: a layout lacking only tvfailhint passes the first twenty-five lookups, fails on
      // this last one, and the exception then names tvfailhint.
      id = R.id.tvfailhint;
      TextView tvfailhint = ViewBindings.findChildViewById(rootView, id);
      if (tvfailhint == null) {
        break missingId;
      }

      // The root cast is checked only after all child lookups succeed. A complete layout whose
      // root is not a RelativeLayout fails here with ClassCastException.
      return new RizhaoActivityCertResultLayoutBinding((RelativeLayout) rootView, btDhm, btOne,
          ivAd, llAd, llButtom, llFail, llStepIcons1, llStepIcons2, llStepIcons3, llStepTits,
          llSuccess, titbar, tvAdDesc, tvDesc, tvGetShare, tvMydAddress, tvMydName, tvMydPhone,
          tvReason, tvReasonMore, tvSjDesc, tvStep1, tvStep2, tvStep3, tvTime, tvfailhint);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
