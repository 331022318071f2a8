/*
 * Wraps the inflated wh_activity_cert_pet_annual_surver_layout tree in an object that holds its
 * CustomInsetLayout root and typed references to fifteen child views. Callers can use either
 * inflate method, both of which end in bind, or they can hand an already inflated root straight to
 * bind. bind looks up every child by id and calls the private constructor only after all of them
 * are found, so every public field of a returned instance is non-null. The first missing child
 * stops the lookup and raises an exception that names its id.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class WhActivityCertPetAnnualSurverLayoutBinding implements ViewBinding {
  /**
   * This field is private and is read only through getRoot. bind casts the root to
   * CustomInsetLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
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
  public final LinearLayoutCompat llYears;

  @NonNull
  public final RecyclerView lvAnnualYears;

  @NonNull
  public final LableValueLayout lvCheckFee;

  @NonNull
  public final LableValueLayout lvCheckTime;

  @NonNull
  public final LableValueLayout lvMyd;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvDogType;

  private WhActivityCertPetAnnualSurverLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableValueLayout etPetHeight, @NonNull LableValueLayout etPetLength,
      @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LinearLayout llMyz, @NonNull LinearLayoutCompat llYears,
      @NonNull RecyclerView lvAnnualYears, @NonNull LableValueLayout lvCheckFee,
      @NonNull LableValueLayout lvCheckTime, @NonNull LableValueLayout lvMyd,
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
    this.llYears = llYears;
    this.lvAnnualYears = lvAnnualYears;
    this.lvCheckFee = lvCheckFee;
    this.lvCheckTime = lvCheckTime;
    this.lvMyd = lvMyd;
    this.titbar = titbar;
    this.tvDogType = tvDogType;
  }

  /**
   * The return type narrows ViewBinding's View to CustomInsetLayout through a covariant override,
   * so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent. The root gets no parent layout params and is not attached to
   * anything, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static WhActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertPetAnnualSurverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.wh_activity_cert_pet_annual_surver_layout, parent, false);
    // Attachment is done by hand only on request. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityCertPetAnnualSurverLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed.
    missingId: {
      // Lookups run in field order. If several views are absent, the one reported is the earliest
      // in this sequence: with both llMyz and tvDogType missing, the message names llMyz.
      id = R.id.btOne;
      // findChildViewById searches the descendants of rootView and is generic, so its result is
      // cast to the declared type on assignment. A view with this id but an unrelated class throws
      // ClassCastException instead of giving null.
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

      id = R.id.llYears;
      LinearLayoutCompat llYears = ViewBindings.findChildViewById(rootView, id);
      if (llYears == null) {
        break missingId;
      }

      id = R.id.lvAnnualYears;
      RecyclerView lvAnnualYears = ViewBindings.findChildViewById(rootView, id);
      if (lvAnnualYears == null) {
        break missingId;
      }

      id = R.id.lvCheckFee;
      LableValueLayout lvCheckFee = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckFee == null) {
        break missingId;
      }

      id = R.id.lvCheckTime;
      LableValueLayout lvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckTime == null) {
        break missingId;
      }

      id = R.id.lvMyd;
      LableValueLayout lvMyd = ViewBindings.findChildViewById(rootView, id);
      if (lvMyd == null) {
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

      // This is reached only when all fifteen lookups succeed. The root is cast here, after its
      // children have been checked.
      return new WhActivityCertPetAnnualSurverLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, etNickname, etPetHeight, etPetLength, lfiuMyz, lfiuPetPhoto, llMyz, llYears,
          lvAnnualYears, lvCheckFee, lvCheckTime, lvMyd, titbar, tvDogType);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry. For
    // example, when lvMyd is absent the name ends in id/lvMyd.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child raises the same exception type, so removing or renaming one of these ids
    // in the layout fails at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
