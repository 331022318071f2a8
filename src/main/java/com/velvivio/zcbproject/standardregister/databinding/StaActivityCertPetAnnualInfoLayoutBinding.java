/*
 * Gives typed access to the eighteen required views of a layout whose root is a CustomInsetLayout.
 * The two inflate methods inflate the layout resource and pass its root to bind, and bind can also
 * be called on an already inflated view. bind resolves each child by id in declaration order,
 * keeps the current id in a local so a failure can be reported, and builds the instance through
 * the private constructor only after every view is found. All fields are final and set once.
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

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * A private constructor means an instance exists only after bind succeeded, so none of the public
 * fields is ever null.
 */
public final class StaActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Declared as TextView, so the view found under this id may be any TextView subclass, including
   * a Button.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final EditTextView etName;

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
   * Must be a CustomTitleBar or subclass; a view of another type under this id makes the
   * assignment in bind throw a ClassCastException rather than yield null.
   */
  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvCheckState;

  @NonNull
  public final LableValueLayout tvCheckTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LableValueLayout tvExpectedTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final LableValueLayout tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Only copies references; all checking happens in bind before this runs.
   */
  private StaActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFail, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llReason, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvCheckState, @NonNull LableValueLayout tvCheckTime,
      @NonNull TextView tvDesc, @NonNull LableValueLayout tvExpectedTime, @NonNull TextView tvReason,
      @NonNull TextView tvReasonMore, @NonNull LableValueLayout tvSubmitTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llButtom = llButtom;
    this.llContent = llContent;
    this.llFail = llFail;
    this.llMyz = llMyz;
    this.llReason = llReason;
    this.titbar = titbar;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvDesc = tvDesc;
    this.tvExpectedTime = tvExpectedTime;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent,
    // when given, is used for the root's LayoutParams.
    View root = inflater.inflate(R.layout.sta_activity_cert_pet_annual_info_layout, parent, false);
    // Adding the view here rather than through the inflater keeps the value passed to bind the
    // layout root in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a CustomInsetLayout; lookups cover its descendants and
   * the cast happens only after they all succeed.
   */
  @NonNull
  public static StaActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btOne;
      // A null result means no descendant has this id; breaking out skips every later lookup and
      // leaves id at this entry.
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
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

      // Runs only when all eighteen views were found; it is the single exit that returns a
      // binding.
      return new StaActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason, titbar,
          tvCheckState, tvCheckTime, tvDesc, tvExpectedTime, tvReason, tvReasonMore, tvSubmitTime,
          tvTime);
    }
    // Here id holds the first id whose lookup failed, so if btOne was found but etName was not,
    // the message names the etName entry as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
