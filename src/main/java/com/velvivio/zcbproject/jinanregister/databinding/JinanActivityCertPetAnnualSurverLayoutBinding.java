/*
 * Wraps one inflated layout whose root is a CustomInsetLayout and exposes thirteen of its
 * descendants as typed final fields, so screen code can reach them without its own lookups. Both
 * inflate overloads end in bind, and bind is the only way to get an instance because the
 * constructor is private. bind looks up each required id in a fixed order, stops at the first
 * absent one and throws, so a returned binding never holds a null field. Nothing is cached between
 * calls: each bind call searches the view tree again and returns a new object.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class JinanActivityCertPetAnnualSurverLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableValueLayout etNickname;

  @NonNull
  public final LableValueLayout etPetHeight;

  @NonNull
  public final LableValueLayout etPetLength;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvDogType;

  @NonNull
  public final LableValueLayout tvImmunityAddress;

  @NonNull
  public final LableValueLayout tvImmunityPhone;

  @NonNull
  public final LableValueLayout tvImmunityPoint;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null;
   * the parameter order must match the argument order at the call in bind.
   */
  private JinanActivityCertPetAnnualSurverLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableValueLayout etPetHeight, @NonNull LableValueLayout etPetLength,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llMyz,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvDogType,
      @NonNull LableValueLayout tvImmunityAddress, @NonNull LableValueLayout tvImmunityPhone,
      @NonNull LableValueLayout tvImmunityPoint) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.etPetHeight = etPetHeight;
    this.etPetLength = etPetLength;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llMyz = llMyz;
    this.titbar = titbar;
    this.tvDogType = tvDogType;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPhone = tvImmunityPhone;
    this.tvImmunityPoint = tvImmunityPoint;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    // Returns the same object bind received, so attaching it shows exactly the views the public
    // fields point to.
    return rootView;
  }

  @NonNull
  public static JinanActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching is
    // always false here and is done by addView below when asked.
    View root = inflater.inflate(R.layout.jinan_activity_cert_pet_annual_surver_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertPetAnnualSurverLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked top to bottom and the block exits on the first miss, so only one missing
    // view is reported; if both etName and titbar were absent, the message would name etName.
    missingId: {
      id = R.id.btOne;
      // findChildViewById searches the descendants of rootView, so an id placed on the root itself
      // would not be found here.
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

      id = R.id.etPetHeight;
      LableValueLayout etPetHeight = ViewBindings.findChildViewById(rootView, id);
      if (etPetHeight == null) {
        break missingId;
      }

      id = R.id.etPetLength;
      LableValueLayout etPetLength = ViewBindings.findChildViewById(rootView, id);
      if (etPetLength == null) {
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

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvImmunityAddress;
      LableValueLayout tvImmunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityAddress == null) {
        break missingId;
      }

      id = R.id.tvImmunityPhone;
      LableValueLayout tvImmunityPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPhone == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // bind was given a root that is not a CustomInsetLayout.
      return new JinanActivityCertPetAnnualSurverLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, etNickname, etPetHeight, etPetLength, lfiuMyz, lfiuPetPhoto, llMyz, titbar,
          tvDogType, tvImmunityAddress, tvImmunityPhone, tvImmunityPoint);
    }
    // getResourceName turns the numeric id into its qualified name, ending in a part such as
    // id/lfiuPetPhoto, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
