/*
 * Binds the jn_activity_cert_pet_annual_surver_layout layout in the same way as the annual info
 * binding. Both inflate methods lead into bind, which resolves ten child views by id and only then
 * calls the private constructor. The root must be a CustomInsetLayout, and every reference is
 * final once built.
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
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class JnActivityCertPetAnnualSurverLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Typed as Button here, while the info layout's btOne is a TextView; a view with this id that is
   * only a TextView fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final EditTextView etName;

  /**
   * This field and the next two start with et but are LableValueLayout; only etName is an
   * EditTextView, and bind requires each view's class to match its field.
   */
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

  /**
   * Only bind calls this, after each of the ten views has been found.
   */
  private JnActivityCertPetAnnualSurverLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableValueLayout etPetHeight, @NonNull LableValueLayout etPetLength,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llMyz,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvDogType) {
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
  }

  /**
   * Returns the CustomInsetLayout that bind cast from its argument, typed so callers need no cast.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static JnActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when a parent is given, because attaching is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.jn_activity_cert_pet_annual_surver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order from btOne to tvDogType. If only llMyz is absent, the seven
   * views before it are found, the break leaves id at the llMyz id, and titbar and tvDogType are
   * never looked up.
   */
  @NonNull
  public static JnActivityCertPetAnnualSurverLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // All ten views exist at this point; only the root cast can still fail.
      return new JnActivityCertPetAnnualSurverLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, etNickname, etPetHeight, etPetLength, lfiuMyz, lfiuPetPhoto, llMyz, titbar,
          tvDogType);
    }
    // Runs only after a break, when id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
