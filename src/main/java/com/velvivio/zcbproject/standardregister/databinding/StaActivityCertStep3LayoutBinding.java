/*
 * Turns the inflated sta_activity_cert_step3_layout into one object that holds a typed, non-null
 * reference to its LinearLayout root and to 34 descendant views found by id. Callers either go
 * through one of the two inflate methods, which both end in bind, or pass an existing view tree
 * straight to bind. bind looks up each id once, in a fixed order. It then either builds the object
 * through the private constructor or throws on the first id it cannot find, so a returned instance
 * has every field set. The fields are final and public, so callers read the views directly and no
 * lookup is repeated later.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class StaActivityCertStep3LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableValueLayout2 etNickname;

  @NonNull
  public final ImageView ivNose1;

  @NonNull
  public final ImageView ivNose2;

  @NonNull
  public final ImageView ivNose3;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final LinearLayout llImmuneHeader;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llMyzCommit;

  @NonNull
  public final LinearLayout llNoseInput;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llSterilization;

  /**
   * rbSterilizationNo, rbSterilizationYes and rgSterilization are looked up independently. bind
   * checks only that each id exists somewhere below the root, not that the two buttons sit inside
   * the group.
   */
  @NonNull
  public final RadioButton rbSterilizationNo;

  @NonNull
  public final RadioButton rbSterilizationYes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final TextView tvChengnuo;

  @NonNull
  public final TextView tvCommitLetter;

  @NonNull
  public final LableValueLayout2 tvDogAge;

  @NonNull
  public final LableValueLayout2 tvDogColor;

  @NonNull
  public final LableValueLayout2 tvDogSex;

  @NonNull
  public final LableValueLayout2 tvDogType;

  @NonNull
  public final TextView tvGotoCapture;

  @NonNull
  public final LableValueLayout2 tvImmuneTime;

  @NonNull
  public final LableValueLayout2 tvPetHeight;

  @NonNull
  public final LableValueLayout2 tvPetLength;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSterilizationDesc;

  @NonNull
  public final TextView tvUploadMyzTxt;

  /**
   * Stores each argument unchanged and performs no checks of its own, relying on bind having
   * rejected null lookups. A new view must be added to the fields, to this parameter list and to
   * bind's final call, in matching positions.
   */
  private StaActivityCertStep3LayoutBinding(@NonNull LinearLayout rootView, @NonNull EditTextView etName,
      @NonNull LableValueLayout2 etNickname, @NonNull ImageView ivNose1, @NonNull ImageView ivNose2,
      @NonNull ImageView ivNose3, @NonNull ImageView ivSelect,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LableImageUploadLayout liuPurposeImages, @NonNull LinearLayout llImmuneHeader,
      @NonNull LinearLayout llMyz, @NonNull LinearLayout llMyzCommit,
      @NonNull LinearLayout llNoseInput, @NonNull LinearLayout llPurposeZm,
      @NonNull LinearLayout llSterilization, @NonNull RadioButton rbSterilizationNo,
      @NonNull RadioButton rbSterilizationYes, @NonNull RadioGroup rgSterilization,
      @NonNull TextView tvChengnuo, @NonNull TextView tvCommitLetter,
      @NonNull LableValueLayout2 tvDogAge, @NonNull LableValueLayout2 tvDogColor,
      @NonNull LableValueLayout2 tvDogSex, @NonNull LableValueLayout2 tvDogType,
      @NonNull TextView tvGotoCapture, @NonNull LableValueLayout2 tvImmuneTime,
      @NonNull LableValueLayout2 tvPetHeight, @NonNull LableValueLayout2 tvPetLength,
      @NonNull LableValueLayout2 tvPetNature, @NonNull TextView tvPurposeDesc,
      @NonNull TextView tvSpace, @NonNull TextView tvSterilizationDesc,
      @NonNull TextView tvUploadMyzTxt) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNickname = etNickname;
    this.ivNose1 = ivNose1;
    this.ivNose2 = ivNose2;
    this.ivNose3 = ivNose3;
    this.ivSelect = ivSelect;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmuneHeader = llImmuneHeader;
    this.llMyz = llMyz;
    this.llMyzCommit = llMyzCommit;
    this.llNoseInput = llNoseInput;
    this.llPurposeZm = llPurposeZm;
    this.llSterilization = llSterilization;
    this.rbSterilizationNo = rbSterilizationNo;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.tvChengnuo = tvChengnuo;
    this.tvCommitLetter = tvCommitLetter;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    this.tvGotoCapture = tvGotoCapture;
    this.tvImmuneTime = tvImmuneTime;
    this.tvPetHeight = tvPetHeight;
    this.tvPetLength = tvPetLength;
    this.tvPetNature = tvPetNature;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSpace = tvSpace;
    this.tvSterilizationDesc = tvSterilizationDesc;
    this.tvUploadMyzTxt = tvUploadMyzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the returned
   * root carries none and stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static StaActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params for the root from
    // parent's type while the attach is left to addView below. As a result this always returns the
    // layout root, never the parent that inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.sta_activity_cert_step3_layout, parent, false);
    // parent is dereferenced directly here, so a null parent is only valid when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id with ViewBindings.findChildViewById, which searches the descendants of
   * rootView but never matches rootView itself. The ids are checked in field order, from etName to
   * tvUploadMyzTxt.
   */
  @NonNull
  public static StaActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a check fails it still holds the id that just failed, and
    // the code after the labeled block reports that value.
    int id;
    // Every null check breaks out of this block to the throw below, and only the return at its end
    // leaves the method normally. Reaching the code after the block therefore always means a
    // lookup failed.
    missingId: {
      id = R.id.etName;
      // findChildViewById is generic, so this assignment inserts a cast to EditTextView. A view
      // that has this id but is of another class throws ClassCastException here instead of being
      // reported as missing.
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout2 etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivNose1;
      ImageView ivNose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNose1 == null) {
        break missingId;
      }

      id = R.id.ivNose2;
      ImageView ivNose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNose2 == null) {
        break missingId;
      }

      id = R.id.ivNose3;
      ImageView ivNose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNose3 == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.lfiuSterilization;
      LableFixedImageUploadLayout lfiuSterilization = ViewBindings.findChildViewById(rootView, id);
      if (lfiuSterilization == null) {
        break missingId;
      }

      id = R.id.liuPurposeImages;
      LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (liuPurposeImages == null) {
        break missingId;
      }

      id = R.id.llImmuneHeader;
      LinearLayout llImmuneHeader = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneHeader == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llMyzCommit;
      LinearLayout llMyzCommit = ViewBindings.findChildViewById(rootView, id);
      if (llMyzCommit == null) {
        break missingId;
      }

      id = R.id.llNoseInput;
      LinearLayout llNoseInput = ViewBindings.findChildViewById(rootView, id);
      if (llNoseInput == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      id = R.id.rbSterilizationNo;
      RadioButton rbSterilizationNo = ViewBindings.findChildViewById(rootView, id);
      if (rbSterilizationNo == null) {
        break missingId;
      }

      id = R.id.rbSterilizationYes;
      RadioButton rbSterilizationYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSterilizationYes == null) {
        break missingId;
      }

      id = R.id.rgSterilization;
      RadioGroup rgSterilization = ViewBindings.findChildViewById(rootView, id);
      if (rgSterilization == null) {
        break missingId;
      }

      id = R.id.tvChengnuo;
      TextView tvChengnuo = ViewBindings.findChildViewById(rootView, id);
      if (tvChengnuo == null) {
        break missingId;
      }

      id = R.id.tvCommitLetter;
      TextView tvCommitLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitLetter == null) {
        break missingId;
      }

      id = R.id.tvDogAge;
      LableValueLayout2 tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvDogColor;
      LableValueLayout2 tvDogColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColor == null) {
        break missingId;
      }

      id = R.id.tvDogSex;
      LableValueLayout2 tvDogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDogSex == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout2 tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvGotoCapture;
      TextView tvGotoCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCapture == null) {
        break missingId;
      }

      id = R.id.tvImmuneTime;
      LableValueLayout2 tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
        break missingId;
      }

      id = R.id.tvPetHeight;
      LableValueLayout2 tvPetHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetHeight == null) {
        break missingId;
      }

      id = R.id.tvPetLength;
      LableValueLayout2 tvPetLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLength == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvSterilizationDesc;
      TextView tvSterilizationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSterilizationDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadMyzTxt;
      TextView tvUploadMyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMyzTxt == null) {
        break missingId;
      }

      // All 34 lookups have succeeded at this point, and the cast to LinearLayout runs last, so a
      // root of another class fails only after every child has been found. The arguments must
      // follow the constructor's parameter order exactly, because many share a type and a swap
      // would still compile.
      return new StaActivityCertStep3LayoutBinding((LinearLayout) rootView, etName, etNickname,
          ivNose1, ivNose2, ivNose3, ivSelect, lfiuMyz, lfiuPetPhoto, lfiuSterilization,
          liuPurposeImages, llImmuneHeader, llMyz, llMyzCommit, llNoseInput, llPurposeZm,
          llSterilization, rbSterilizationNo, rbSterilizationYes, rgSterilization, tvChengnuo,
          tvCommitLetter, tvDogAge, tvDogColor, tvDogSex, tvDogType, tvGotoCapture, tvImmuneTime,
          tvPetHeight, tvPetLength, tvPetNature, tvPurposeDesc, tvSpace, tvSterilizationDesc,
          tvUploadMyzTxt);
    }
    // For example, if the layout has every id up to tvDogType but lacks tvGotoCapture, the break
    // comes with id equal to R.id.tvGotoCapture. getResourceName then turns that id into a name of
    // the form package:id/tvGotoCapture for the message. The label and this local share a name
    // without clashing, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
