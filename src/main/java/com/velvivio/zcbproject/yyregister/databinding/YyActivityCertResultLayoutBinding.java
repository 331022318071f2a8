/*
 * Holds typed references to the views of the yy_activity_cert_result_layout resource: a
 * RelativeLayout root plus buttons, an image, text views, linear layouts and a CustomTitleBar.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by id and
 * only then calls the private constructor. Once built, each reference is final, so a binding stays
 * tied to the one view tree it was made from. A missing child stops construction with a
 * NullPointerException naming the absent id.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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
import com.velvivio.zcbproject.yyregister.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was present under
 * the root when the binding was made.
 */
public final class YyActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from the child whose id has the same name as the field, and
   * being final it cannot be re-pointed after construction.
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
   * Stores the views as given, with no checks of its own; it is private so that only bind, which
   * has already rejected every null lookup, can call it.
   */
  private YyActivityCertResultLayoutBinding(@NonNull RelativeLayout rootView,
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
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting; the same instance is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static YyActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view itself rather
    // than the parent, and parent only supplies layout params. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.yy_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout lacking any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static YyActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed lookup leaves id holding the view that was not found and jumps
    // past the return to the error code below; if every lookup succeeds, the block returns and
    // that code is never reached.
    missingId: {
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

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new YyActivityCertResultLayoutBinding((RelativeLayout) rootView, btDhm, btOne, ivAd,
          llAd, llButtom, llFail, llStepIcons1, llStepIcons2, llStepIcons3, llStepTits, llSuccess,
          titbar, tvAdDesc, tvDesc, tvMydAddress, tvMydName, tvMydPhone, tvReason, tvReasonMore,
          tvSjDesc, tvStep1, tvStep2, tvStep3, tvTime, tvfailhint);
    }
    // Example: if btDhm is found but btOne is not, id still holds R.id.btOne, so the message ends
    // with that resource's full package:type/entry name. getResourceName throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
