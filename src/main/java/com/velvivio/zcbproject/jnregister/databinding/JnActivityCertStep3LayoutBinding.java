/*
 * Wraps the third-step layout resource in a holder of thirteen typed child views under a
 * CustomInsetLayout root. inflate creates the tree and hands it to bind, which resolves ids in
 * field order and stops at the first absent one with a NullPointerException naming it. Only bind
 * calls the private constructor, so a returned holder has no null fields. The lookup types vary:
 * etName is an EditTextView while etNickname and the tv fields are LableValueLayout, so the prefix
 * does not tell the class.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class JnActivityCertStep3LayoutBinding implements ViewBinding {
  /**
   * Same object as getRoot returns. bind casts the root it is given to CustomInsetLayout, so a
   * root of another class fails before construction.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableValueLayout etNickname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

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

  /**
   * Receives only views that bind has already confirmed non-null. No checks are repeated here.
   */
  private JnActivityCertStep3LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LinearLayout llMyz, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvDogAge, @NonNull LableValueLayout tvDogColor,
      @NonNull LableValueLayout tvDogSex, @NonNull LableValueLayout tvDogType) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llMyz = llMyz;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag give a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view, which bind requires. parent, when
    // given, only shapes the root's LayoutParams. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.jn_activity_cert_step3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id identifies exactly the view that
      // was not found.
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etName;
      // The generic lookup is cast to EditTextView at this assignment. A view with this id of
      // another class throws ClassCastException here rather than reaching the missing-id message.
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuMyz;
      // liuMyz and lfiuPetPhoto come from different classes. A class mismatch at either id fails
      // at its own assignment.
      LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
      if (liuMyz == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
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

      // Reached only after all thirteen lookups succeeded. The root cast to CustomInsetLayout is
      // checked here.
      return new JnActivityCertStep3LayoutBinding((CustomInsetLayout) rootView, btOne, etName,
          etNickname, lfiuPetPhoto, liuMyz, llMyz, llStepIcons, llStepTits, titbar, tvDogAge,
          tvDogColor, tvDogSex, tvDogType);
    }
    // Worked case: with btOne through llMyz found and llStepIcons absent, the break leaves id as
    // R.id.llStepIcons, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
