/*
 * Binds the layout zhuzhou_activity_cert_modif_pet_layout, a LinearLayout root holding twenty-six
 * required views. They include eight LableValueLayout2 rows, three LableFixedImageUploadLayout and
 * one LableImageUploadLayout, and a RadioGroup with two RadioButtons. The rest are plain
 * LinearLayout, ImageView and TextView children. Either inflate overload creates the layout and
 * passes the new root to bind, and bind can also wrap a view inflated elsewhere. bind searches for
 * the ids one at a time in field order and builds the holder only once all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertModifPetLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to LinearLayout, so any other root
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LableValueLayout2 although the id starts with et. The same holds for etNickname
   * and the six tv-prefixed fields from tvImmuneTime to tvPetSex, so code using them needs that
   * widget's own API rather than EditText or TextView methods.
   */
  @NonNull
  public final LableValueLayout2 etMyzNum;

  @NonNull
  public final LableValueLayout2 etNickname;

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
  public final LinearLayout llImmunityCertContent;

  @NonNull
  public final LinearLayout llMyzCommit;

  @NonNull
  public final LinearLayout llMyzContain;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llShowSterilization;

  @NonNull
  public final LinearLayout llSterilization;

  /**
   * Held as fields of their own beside rgSterilization; bind looks each one up by id and does not
   * check that they sit inside that group.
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
  public final LableValueLayout2 tvImmuneTime;

  @NonNull
  public final LableValueLayout2 tvPetBirth;

  @NonNull
  public final LableValueLayout2 tvPetBleed;

  @NonNull
  public final LableValueLayout2 tvPetColor;

  @NonNull
  public final LableValueLayout2 tvPetNature;

  @NonNull
  public final LableValueLayout2 tvPetSex;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final TextView tvUploadMyzTxt;

  /**
   * Takes the root and the twenty-six views in field order. It is private, so bind is the only
   * caller and every argument has already passed a null check.
   */
  private ZhuzhouActivityCertModifPetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etMyzNum, @NonNull LableValueLayout2 etNickname,
      @NonNull ImageView ivSelect, @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LableImageUploadLayout liuPurposeImages,
      @NonNull LinearLayout llImmunityCertContent, @NonNull LinearLayout llMyzCommit,
      @NonNull LinearLayout llMyzContain, @NonNull LinearLayout llPurposeZm,
      @NonNull LinearLayout llShowSterilization, @NonNull LinearLayout llSterilization,
      @NonNull RadioButton rbSterilizationNo, @NonNull RadioButton rbSterilizationYes,
      @NonNull RadioGroup rgSterilization, @NonNull TextView tvChengnuo,
      @NonNull TextView tvCommitLetter, @NonNull LableValueLayout2 tvImmuneTime,
      @NonNull LableValueLayout2 tvPetBirth, @NonNull LableValueLayout2 tvPetBleed,
      @NonNull LableValueLayout2 tvPetColor, @NonNull LableValueLayout2 tvPetNature,
      @NonNull LableValueLayout2 tvPetSex, @NonNull TextView tvPurposeDesc,
      @NonNull TextView tvUploadMyzTxt) {
    this.rootView = rootView;
    this.etMyzNum = etMyzNum;
    this.etNickname = etNickname;
    this.ivSelect = ivSelect;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuPurposeImages = liuPurposeImages;
    this.llImmunityCertContent = llImmunityCertContent;
    this.llMyzCommit = llMyzCommit;
    this.llMyzContain = llMyzContain;
    this.llPurposeZm = llPurposeZm;
    this.llShowSterilization = llShowSterilization;
    this.llSterilization = llSterilization;
    this.rbSterilizationNo = rbSterilizationNo;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.tvChengnuo = tvChengnuo;
    this.tvCommitLetter = tvCommitLetter;
    this.tvImmuneTime = tvImmuneTime;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBleed = tvPetBleed;
    this.tvPetColor = tvPetColor;
    this.tvPetNature = tvPetNature;
    this.tvPetSex = tvPetSex;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvUploadMyzTxt = tvUploadMyzTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityCertModifPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root, not parent, while a given
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_modif_pet_layout, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityCertModifPetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first five views are found but lfiuSterilization is absent, id holds
    // R.id.lfiuSterilization at the break. The remaining twenty lookups are skipped, and the
    // message names lfiuSterilization.
    missingId: {
      id = R.id.etMyzNum;
      // findChildViewById is generic, so the declared local type drives the cast; a view with this
      // id but another class fails with ClassCastException at this assignment rather than reaching
      // the null check.
      LableValueLayout2 etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout2 etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      id = R.id.llImmunityCertContent;
      LinearLayout llImmunityCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityCertContent == null) {
        break missingId;
      }

      id = R.id.llMyzCommit;
      LinearLayout llMyzCommit = ViewBindings.findChildViewById(rootView, id);
      if (llMyzCommit == null) {
        break missingId;
      }

      id = R.id.llMyzContain;
      LinearLayout llMyzContain = ViewBindings.findChildViewById(rootView, id);
      if (llMyzContain == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llShowSterilization;
      LinearLayout llShowSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llShowSterilization == null) {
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

      id = R.id.tvImmuneTime;
      LableValueLayout2 tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
        break missingId;
      }

      id = R.id.tvPetBirth;
      LableValueLayout2 tvPetBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueLayout2 tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPetColor;
      LableValueLayout2 tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout2 tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      LableValueLayout2 tvPetSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSex == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadMyzTxt;
      TextView tvUploadMyzTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMyzTxt == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups return non-null. The argument order must match
      // the constructor, and the compiler cannot catch a swap among the eight LableValueLayout2,
      // six LinearLayout or four TextView arguments.
      return new ZhuzhouActivityCertModifPetLayoutBinding((LinearLayout) rootView, etMyzNum,
          etNickname, ivSelect, lfiuMyz, lfiuPetPhoto, lfiuSterilization, liuPurposeImages,
          llImmunityCertContent, llMyzCommit, llMyzContain, llPurposeZm, llShowSterilization,
          llSterilization, rbSterilizationNo, rbSterilizationYes, rgSterilization, tvChengnuo,
          tvCommitLetter, tvImmuneTime, tvPetBirth, tvPetBleed, tvPetColor, tvPetNature, tvPetSex,
          tvPurposeDesc, tvUploadMyzTxt);
    }
    // getResourceName yields the id's package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
