/*
 * Wraps the wh_activity_cert_step3_layout view tree in an object that holds its root and seventeen
 * of its descendant views as final fields, so callers reach each widget without doing their own id
 * lookups. Control runs one way. The one-argument inflate delegates to the three-argument inflate,
 * which inflates the layout and passes the root to bind. bind either finds every view and calls
 * the private constructor, or it throws. An instance therefore never exists with a missing view,
 * and its fields never change once built. bind can also be called directly on a view tree inflated
 * elsewhere.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.StepLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot; every field is
 * non-null by construction because bind is the only place that creates instances.
 */
public final class WhActivityCertStep3LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * CustomInsetLayout, the type bind casts the root to.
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
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llSterilization;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  @NonNull
  public final RadioGroup rgSterilization;

  @NonNull
  public final StepLayout step;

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
   * Only stores references; bind, its sole caller, has already done every lookup and null check,
   * so nothing is validated here.
   */
  private WhActivityCertStep3LayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llSterilization, @NonNull RadioButton rbno, @NonNull RadioButton rbyes,
      @NonNull RadioGroup rgSterilization, @NonNull StepLayout step, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvDogAge, @NonNull LableValueLayout tvDogColor,
      @NonNull LableValueLayout tvDogSex, @NonNull LableValueLayout tvDogType) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.llMyz = llMyz;
    this.llSterilization = llSterilization;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgSterilization = rgSterilization;
    this.step = step;
    this.titbar = titbar;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
  }

  /**
   * Returns the same root on every call, typed as CustomInsetLayout so callers can use its members
   * without a cast.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: a null parent and false mean the root gets no layout params from a parent
   * and is attached nowhere.
   */
  @NonNull
  public static WhActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent is dereferenced in
   * that case.
   */
  @NonNull
  public static WhActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachment is
    // always deferred with false; adding the view below keeps root as the inflated view rather
    // than the parent that LayoutInflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.wh_activity_cert_step3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in the order written below and
   * builds the binding only if all are found; otherwise it throws, naming the first id in that
   * order that was absent, even when later ones are missing too.
   */
  @NonNull
  public static WhActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so it already holds the failing id at any break; for example,
      // if etName is absent, the block exits with id equal to R.id.etName and the message names
      // that resource.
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

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      id = R.id.rbno;
      RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
      if (rbno == null) {
        break missingId;
      }

      id = R.id.rbyes;
      RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
      if (rbyes == null) {
        break missingId;
      }

      id = R.id.rgSterilization;
      RadioGroup rgSterilization = ViewBindings.findChildViewById(rootView, id);
      if (rgSterilization == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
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

      // The cast requires the layout root to be a CustomInsetLayout; a tree with another root type
      // fails here with a ClassCastException even though every child was found.
      return new WhActivityCertStep3LayoutBinding((CustomInsetLayout) rootView, btOne, etName,
          etNickname, lfiuMyz, lfiuPetPhoto, lfiuSterilization, llMyz, llSterilization, rbno, rbyes,
          rgSterilization, step, titbar, tvDogAge, tvDogColor, tvDogSex, tvDogType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
