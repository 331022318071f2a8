/*
 * Binds a layout whose root is a CustomInsetLayout to 27 typed child fields, so callers can reach
 * a title bar, buttons, text views, label-value rows, image upload widgets and containers without
 * looking them up. Both inflate overloads end in bind. bind looks up each required id in a fixed
 * order, and the first one that is absent breaks out of a labelled block to a NullPointerException
 * naming that id. When every child is found, bind hands them all to the private constructor. After
 * construction the instance holds only final references, and getRoot returns the root that bind
 * received.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class JinanActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, cast from the view given to bind; getRoot returns this exact
   * object.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Declared as TextView despite the bt prefix, so the layout may place any TextView subclass at
   * this id.
   */
  @NonNull
  public final TextView btOne;

  /**
   * This is the only child typed as Button; the other clickable-looking fields are TextViews.
   */
  @NonNull
  public final Button btPay;

  /**
   * Typed as the library's EditTextView rather than android.widget.EditText, so the layout must
   * use that class or a subclass at this id.
   */
  @NonNull
  public final EditTextView etName;

  /**
   * One of two LableFixedImageUploadLayout fields; lfiuPetPhoto is the other.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Custom title bar from the common widgets package; it is looked up like any other child, so the
   * layout must contain it under this id.
   */
  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvBill;

  /**
   * The label-value fields in this binding all use LableValueLayout; none of them use
   * LableValueLayout2.
   */
  @NonNull
  public final LableValueLayout tvBodyHeight;

  @NonNull
  public final LableValueLayout tvBodyLength;

  @NonNull
  public final LableValueLayout tvCheckState;

  @NonNull
  public final LableValueLayout tvCheckTime;

  @NonNull
  public final TextView tvCompleteHint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LableValueLayout tvExpectedTime;

  @NonNull
  public final LableValueLayout tvMydAddress;

  @NonNull
  public final TextView tvMydHint;

  @NonNull
  public final LableValueLayout tvMydName;

  @NonNull
  public final LableValueLayout tvMydPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final LableValueLayout tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null and correctly typed.
   */
  private JinanActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull Button btPay, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFail, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llReason, @NonNull CustomTitleBar titbar, @NonNull TextView tvBill,
      @NonNull LableValueLayout tvBodyHeight, @NonNull LableValueLayout tvBodyLength,
      @NonNull LableValueLayout tvCheckState, @NonNull LableValueLayout tvCheckTime,
      @NonNull TextView tvCompleteHint, @NonNull TextView tvDesc,
      @NonNull LableValueLayout tvExpectedTime, @NonNull LableValueLayout tvMydAddress,
      @NonNull TextView tvMydHint, @NonNull LableValueLayout tvMydName,
      @NonNull LableValueLayout tvMydPhone, @NonNull TextView tvReason,
      @NonNull TextView tvReasonMore, @NonNull LableValueLayout tvSubmitTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btPay = btPay;
    this.etName = etName;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llButtom = llButtom;
    this.llContent = llContent;
    this.llFail = llFail;
    this.llMyz = llMyz;
    this.llReason = llReason;
    this.titbar = titbar;
    this.tvBill = tvBill;
    this.tvBodyHeight = tvBodyHeight;
    this.tvBodyLength = tvBodyLength;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvCompleteHint = tvCompleteHint;
    this.tvDesc = tvDesc;
    this.tvExpectedTime = tvExpectedTime;
    this.tvMydAddress = tvMydAddress;
    this.tvMydHint = tvMydHint;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CustomInsetLayout return type, so callers can
   * use that widget's API without casting.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach: the root is left
   * detached, and parent-dependent layout params are not resolved.
   */
  @NonNull
  public static JinanActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent reaches parent.addView on null and throws a
   * NullPointerException, so callers that attach must supply the container.
   */
  @NonNull
  public static JinanActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive LayoutParams. With false, the call returns the
    // layout root itself rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.jinan_activity_cert_pet_annual_info_layout, parent, false);
    // Adding the view manually after inflation keeps root pointing at the layout root, so bind and
    // getRoot behave the same whether or not the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the generic findChildViewById result to a typed local. A view present
   * under the right id but of an incompatible class therefore throws a ClassCastException at that
   * line instead of being reported as missing. When several ids are absent, only the earliest in
   * this order is named.
   */
  @NonNull
  public static JinanActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block jumps past the return to the throw, and id still holds the last
    // id tried. For instance, if btOne, btPay and etName are found but lfiuMyz is absent, the
    // error names R.id.lfiuMyz.
    missingId: {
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

      id = R.id.etName;
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lfiuMyz;
      LableFixedImageUploadLayout lfiuMyz = ViewBindings.findChildViewById(rootView, id);
      if (lfiuMyz == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvBodyHeight;
      LableValueLayout tvBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tvBodyLength;
      LableValueLayout tvBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyLength == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      LableValueLayout tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      LableValueLayout tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvCompleteHint;
      TextView tvCompleteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteHint == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpectedTime;
      LableValueLayout tvExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tvMydAddress;
      LableValueLayout tvMydAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMydAddress == null) {
        break missingId;
      }

      id = R.id.tvMydHint;
      TextView tvMydHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMydHint == null) {
        break missingId;
      }

      id = R.id.tvMydName;
      LableValueLayout tvMydName = ViewBindings.findChildViewById(rootView, id);
      if (tvMydName == null) {
        break missingId;
      }

      id = R.id.tvMydPhone;
      LableValueLayout tvMydPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvSubmitTime;
      LableValueLayout tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all 27 children have been found, so a root of the wrong
      // class fails here with a ClassCastException.
      return new JinanActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne,
          btPay, etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason, titbar,
          tvBill, tvBodyHeight, tvBodyLength, tvCheckState, tvCheckTime, tvCompleteHint, tvDesc,
          tvExpectedTime, tvMydAddress, tvMydHint, tvMydName, tvMydPhone, tvReason, tvReasonMore,
          tvSubmitTime, tvTime);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the exception
    // message identifies the view; an id these resources do not know would throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
