/*
 * Gives typed, non-null access to the views of the hs_activity_cert_result_layout resource, whose
 * root is a RelativeLayout. Callers either inflate the resource through one of the two inflate
 * methods or wrap an already inflated view with bind. Both paths end in bind, which looks up every
 * child ID in a fixed order and builds the binding only when all thirty-one views are found. The
 * binding keeps the views in public final fields, so code that reads them after construction never
 * repeats a lookup, and getRoot hands back the root view for placing on screen.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.zcbproject.hsregister.R;

/**
 * Each instance belongs to one inflated view tree and holds nothing but references into it; there
 * is no way to rebind or clear them once it is built.
 */
public final class HsActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDhm;

  @NonNull
  public final Button btMyd;

  /**
   * Typed as a TextView, unlike the other bt fields, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final Button btPay;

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
  public final LinearLayout llUpdatePetNo;

  @NonNull
  public final LinearLayout llmyd1;

  @NonNull
  public final LinearLayout llmyd2;

  @NonNull
  public final LinearLayout llmyd3;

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
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor just stores references and checks nothing itself.
   */
  private HsActivityCertResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btDhm,
      @NonNull Button btMyd, @NonNull TextView btOne, @NonNull Button btPay, @NonNull ImageView ivAd,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llButtom, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llSuccess, @NonNull LinearLayout llUpdatePetNo, @NonNull LinearLayout llmyd1,
      @NonNull LinearLayout llmyd2, @NonNull LinearLayout llmyd3, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvAdDesc, @NonNull TextView tvDesc, @NonNull TextView tvMydAddress,
      @NonNull TextView tvMydName, @NonNull TextView tvMydPhone, @NonNull TextView tvReason,
      @NonNull TextView tvReasonMore, @NonNull TextView tvSjDesc, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTime,
      @NonNull TextView tvfailhint) {
    this.rootView = rootView;
    this.btDhm = btDhm;
    this.btMyd = btMyd;
    this.btOne = btOne;
    this.btPay = btPay;
    this.ivAd = ivAd;
    this.llAd = llAd;
    this.llButtom = llButtom;
    this.llFail = llFail;
    this.llStepIcons1 = llStepIcons1;
    this.llStepIcons2 = llStepIcons2;
    this.llStepIcons3 = llStepIcons3;
    this.llStepTits = llStepTits;
    this.llSuccess = llSuccess;
    this.llUpdatePetNo = llUpdatePetNo;
    this.llmyd1 = llmyd1;
    this.llmyd2 = llmyd2;
    this.llmyd3 = llmyd3;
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
   * Returns the same root view that bind received, so callers add this view to the screen rather
   * than any single child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static HsActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.hs_activity_cert_result_layout, parent, false);
    // Attaching is done separately after inflation, so a caller that sets attachToParent must also
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not check the IDs; bind does, so a layout that lacks a required view fails
    // here with an exception rather than later with a null field.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere; the root must
   * be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static HsActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before its lookup, so after a break it
    // names exactly the view that was not found.
    int id;
    // Labelled block used as the single exit for every failed lookup: a break jumps past the
    // return to the error code below, while the success path returns from inside the block.
    missingId: {
      id = R.id.btDhm;
      // findChildViewById searches below rootView for the ID and returns null when it is absent;
      // the result is cast to the type of the local variable, so a view of another class fails
      // with ClassCastException instead of breaking.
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

      id = R.id.llUpdatePetNo;
      LinearLayout llUpdatePetNo = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePetNo == null) {
        break missingId;
      }

      id = R.id.llmyd1;
      LinearLayout llmyd1 = ViewBindings.findChildViewById(rootView, id);
      if (llmyd1 == null) {
        break missingId;
      }

      id = R.id.llmyd2;
      LinearLayout llmyd2 = ViewBindings.findChildViewById(rootView, id);
      if (llmyd2 == null) {
        break missingId;
      }

      id = R.id.llmyd3;
      LinearLayout llmyd3 = ViewBindings.findChildViewById(rootView, id);
      if (llmyd3 == null) {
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

      // Reached only when all thirty-one lookups returned non-null, which is what lets every field
      // be annotated @NonNull.
      return new HsActivityCertResultLayoutBinding((RelativeLayout) rootView, btDhm, btMyd, btOne,
          btPay, ivAd, llAd, llButtom, llFail, llStepIcons1, llStepIcons2, llStepIcons3,
          llStepTits, llSuccess, llUpdatePetNo, llmyd1, llmyd2, llmyd3, titbar, tvAdDesc, tvDesc,
          tvMydAddress, tvMydName, tvMydPhone, tvReason, tvReasonMore, tvSjDesc, tvStep1, tvStep2,
          tvStep3, tvTime, tvfailhint);
    }
    // Converts the numeric ID into its full resource name for the message. Example: if llFail is
    // absent, the lookups for btDhm through llButtom succeed, id still holds R.id.llFail at the
    // break, and the message ends with id/llFail.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so when several are missing, only the earliest in the
    // order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
