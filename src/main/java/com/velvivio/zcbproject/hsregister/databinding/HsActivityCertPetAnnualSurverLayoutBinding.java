/*
 * Binds the views of the hs_activity_cert_pet_annual_surver_layout layout to typed, non-null
 * fields. Callers get an instance from inflate, which inflates the layout and passes the root to
 * bind, or from bind on a view they already hold. bind looks up the 12 child ids in order, and the
 * first one it cannot find ends the lookup with an exception naming that id, so a returned binding
 * always has every field filled.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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

import com.kyleduo.switchbutton.SwitchButton;
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Holds the root plus one final field per id-bearing view that bind requires, with no other state.
 */
public final class HsActivityCertPetAnnualSurverLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Here btOne is a Button, unlike the TextView of the same name in the info layout binding.
   */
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

  /**
   * Comes from the kyleduo switchbutton library; its resource id is sb_ios while the field is
   * sbIos.
   */
  @NonNull
  public final SwitchButton sbIos;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvDogType;

  @NonNull
  public final TextView tvImPhotoHint;

  /**
   * Private so that only bind, after confirming each view is present, can build an instance.
   */
  private HsActivityCertPetAnnualSurverLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableValueLayout etPetHeight, @NonNull LableValueLayout etPetLength,
      @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LinearLayout llMyz, @NonNull SwitchButton sbIos, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvDogType, @NonNull TextView tvImPhotoHint) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.etPetHeight = etPetHeight;
    this.etPetLength = etPetLength;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llMyz = llMyz;
    this.sbIos = sbIos;
    this.titbar = titbar;
    this.tvDogType = tvDogType;
    this.tvImPhotoHint = tvImPhotoHint;
  }

  /**
   * Returns the bound root with its CustomInsetLayout type.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML root's layout attributes are not applied against any
   * container and the view is left unattached.
   */
  @NonNull
  public static HsActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView after inflating, so the binding wraps the layout root and not
   * the parent. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HsActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_activity_cert_pet_annual_surver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, and the first null result stops the search. Because the id for
   * sbIos is sb_ios, a missing switch produces a message ending in sb_ios, not sbIos. A view of
   * the wrong class for its field fails with a ClassCastException instead.
   */
  @NonNull
  public static HsActivityCertPetAnnualSurverLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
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

      id = R.id.sb_ios;
      SwitchButton sbIos = ViewBindings.findChildViewById(rootView, id);
      if (sbIos == null) {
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

      id = R.id.tvImPhotoHint;
      TextView tvImPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImPhotoHint == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is itself a CustomInsetLayout, and it is reached only
      // after all 12 children are found.
      return new HsActivityCertPetAnnualSurverLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, etNickname, etPetHeight, etPetLength, lfiuMyz, lfiuPetPhoto, llMyz, sbIos, titbar,
          tvDogType, tvImPhotoHint);
    }
    // id still holds the first id that was not found, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
