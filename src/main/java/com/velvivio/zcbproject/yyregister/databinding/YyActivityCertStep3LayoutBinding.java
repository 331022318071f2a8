/*
 * Maps the yy_activity_cert_step3_layout view tree onto twenty-four typed public fields, covering
 * text labels, fixed and free image upload widgets, a radio group with its two buttons, and
 * several containers. inflate builds the tree from the layout resource and then calls bind, while
 * bind can also wrap a tree that something else has already inflated. bind looks up each id in
 * turn and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. As a result, no instance exists with a null field, and the root is always
 * a CustomInsetLayout.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class YyActivityCertStep3LayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is not one of the looked-up children, so
   * bind takes it from its argument instead of searching for it.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * Unlike the other et-prefixed fields here, this one is an EditTextView rather than a
   * LableValueLayout, so code that reads or writes its text must use that widget's own methods.
   */
  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableValueLayout etNickname;

  /**
   * lfiuMyz, lfiuPetPhoto and lfiuSterilization share the LableFixedImageUploadLayout type, while
   * liuPurposeImages below uses LableImageUploadLayout, so the two kinds of upload field cannot be
   * handled through the same field type.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llSterilization;

  /**
   * The two radio buttons and rgSterilization are looked up separately, and each one must be
   * present; a missing button fails bind even if the group is found.
   */
  @NonNull
  public final RadioButton rbSterilizationNo;

  @NonNull
  public final RadioButton rbSterilizationYes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvDogAge;

  @NonNull
  public final LableValueLayout tvDogColor;

  @NonNull
  public final LableValueLayout tvDogSex;

  @NonNull
  public final LableValueLayout tvDogType;

  @NonNull
  public final LableValueLayout tvImmuneTime;

  @NonNull
  public final LableValueLayout tvPetNature;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final TextView tvSterilizationDesc;

  /**
   * Only bind calls this, after confirming every view exists; the argument order must match the
   * order bind passes them in, because several parameters share a type and a swap would still
   * compile.
   */
  private YyActivityCertStep3LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LableImageUploadLayout liuPurposeImages, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llPurposeZm, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull LinearLayout llSterilization,
      @NonNull RadioButton rbSterilizationNo, @NonNull RadioButton rbSterilizationYes,
      @NonNull RadioGroup rgSterilization, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvDogAge, @NonNull LableValueLayout tvDogColor,
      @NonNull LableValueLayout tvDogSex, @NonNull LableValueLayout tvDogType,
      @NonNull LableValueLayout tvImmuneTime, @NonNull LableValueLayout tvPetNature,
      @NonNull TextView tvPurposeDesc, @NonNull TextView tvSterilizationDesc) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuPurposeImages = liuPurposeImages;
    this.llMyz = llMyz;
    this.llPurposeZm = llPurposeZm;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.llSterilization = llSterilization;
    this.rbSterilizationNo = rbSterilizationNo;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.titbar = titbar;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    this.tvImmuneTime = tvImmuneTime;
    this.tvPetNature = tvPetNature;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSterilizationDesc = tvSterilizationDesc;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    // Declared as CustomInsetLayout rather than View, so callers can use that type's methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static YyActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so inflate returns the layout's own root
    // for bind while the layout params still come from parent.
    View root = inflater.inflate(R.layout.yy_activity_cert_step3_layout, parent, false);
    // Attaching is done by hand; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view's id, so breaking out leaves id pointing at the
    // first missing view; if btOne, etName and etNickname are found but lfiuMyz is not, the
    // exception names lfiuMyz and no later id is checked.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      // When both radio buttons are absent, the one checked first, rbSterilizationNo, is the one
      // reported.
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

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvDogAge;
      LableValueLayout tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvDogColor;
      LableValueLayout tvDogColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColor == null) {
        break missingId;
      }

      id = R.id.tvDogSex;
      LableValueLayout tvDogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDogSex == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvImmuneTime;
      LableValueLayout tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
        break missingId;
      }

      id = R.id.tvPetNature;
      LableValueLayout tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      id = R.id.tvSterilizationDesc;
      TextView tvSterilizationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSterilizationDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the cast throws ClassCastException if
      // rootView is some other view type, such as the root of a different layout.
      return new YyActivityCertStep3LayoutBinding((CustomInsetLayout) rootView, btOne, etName,
          etNickname, lfiuMyz, lfiuPetPhoto, lfiuSterilization, liuPurposeImages, llMyz,
          llPurposeZm, llStepIcons, llStepTits, llSterilization, rbSterilizationNo,
          rbSterilizationYes, rgSterilization, titbar, tvDogAge, tvDogColor, tvDogSex, tvDogType,
          tvImmuneTime, tvPetNature, tvPurposeDesc, tvSterilizationDesc);
    }
    // The local String shares its name with the block label, which is allowed because labels and
    // variables live in separate namespaces; getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
