/*
 * Binds the jn_activity_cert_result_layout layout and exposes twenty-five child views and a
 * RelativeLayout root through final fields. Construction always goes through bind, reached either
 * directly with an inflated tree or through the inflate methods, which inflate the layout,
 * optionally add it to a parent, and then bind it. bind checks every id before building anything,
 * so a binding exists only when the whole layout matches; otherwise a NullPointerException names
 * the first missing id. Unlike the other two bindings in this package, the root is a
 * RelativeLayout rather than a CustomInsetLayout, and every widget except the title bar is a
 * platform class.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

/**
 * Gives typed access to the views, so callers reach, for example, tvStep1 to tvStep3 without
 * findViewById or casts.
 */
public final class JnActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btDhm is a Button while btOne is a TextView; bind fails with ClassCastException if the views
   * with these ids are of other classes.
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

  /**
   * The three step icon rows are separate fields with separate ids, and bind needs all three, so
   * removing any one from the layout makes bind throw.
   */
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

  /**
   * tvfailhint is the last id checked in bind, so it is searched only when all twenty-four earlier
   * views were found.
   */
  @NonNull
  public final TextView tvfailhint;

  /**
   * Takes its twenty-six arguments in the order bind passes them. Many share a type (fourteen
   * TextViews, eight LinearLayouts), so reordering parameters here without updating bind would
   * silently swap views instead of failing to compile.
   */
  private JnActivityCertResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDhm, @NonNull TextView btOne, @NonNull ImageView ivAd,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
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
   * Covariant override that returns a RelativeLayout instead of a View; it is the same object bind
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static JnActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; false means the inflater never attaches,
    // which leaves that to the check below.
    View root = inflater.inflate(R.layout.jn_activity_cert_result_layout, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twenty-five ids in field declaration order, so the work done before a failure
   * grows with position; a missing tvTime, for example, is reported only after twenty-three
   * successful lookups.
   */
  @NonNull
  public static JnActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id on the failing view; the
      // reported name depends on this order.
      id = R.id.btDhm;
      Button btDhm = ViewBindings.findChildViewById(rootView, id);
      if (btDhm == null) {
        break missingId;
      }

      id = R.id.btOne;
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

      // Reached only when none of the lookups broke out; the RelativeLayout cast is the last
      // check.
      return new JnActivityCertResultLayoutBinding((RelativeLayout) rootView, btDhm, btOne, ivAd,
          llAd, llButtom, llFail, llStepIcons1, llStepIcons2, llStepIcons3, llStepTits, llSuccess,
          titbar, tvAdDesc, tvDesc, tvMydAddress, tvMydName, tvMydPhone, tvReason, tvReasonMore,
          tvSjDesc, tvStep1, tvStep2, tvStep3, tvTime, tvfailhint);
    }
    // getResourceName resolves the id through the root's resources, so the exception text gives
    // the entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
