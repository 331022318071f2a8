/*
 * Gives typed access to the fifteen required views of a layout whose root is a CustomInsetLayout.
 * inflate turns the layout resource into a view tree and forwards its root to bind, and bind can
 * also be called directly on an existing tree. bind checks each id in declaration order, records
 * the id under test, and calls the private constructor only once every view is present; otherwise
 * it throws a NullPointerException with the name of the first absent id. The resulting object is
 * immutable.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ImmuneSelectLayout;
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Constructed only by bind through its private constructor, so every field is non-null for the
 * object's whole life.
 */
public final class StaActivityCertPetAnnualSurverLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Typed as Button here, so the view under this id must be a Button or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final EditTextView etName;

  /**
   * Declared as LableValueLayout, so its id must resolve to that widget type even though the name
   * starts like the EditTextView field.
   */
  @NonNull
  public final LableValueLayout etNickname;

  @NonNull
  public final ImmuneSelectLayout immuneSelectLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llImmuneInfoContainer;

  @NonNull
  public final LinearLayout llImmuneNoContainer;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final LableValueLayout tvDogType;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores references only; it relies on bind having already confirmed all fifteen views exist.
   */
  private StaActivityCertPetAnnualSurverLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull ImmuneSelectLayout immuneSelectLayout, @NonNull ImageView ivHelp,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llImmuneInfoContainer, @NonNull LinearLayout llImmuneNoContainer,
      @NonNull LinearLayout llMyz, @NonNull CustomTitleBar titbar, @NonNull TextView tvChange,
      @NonNull LableValueLayout tvDogType, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.immuneSelectLayout = immuneSelectLayout;
    this.ivHelp = ivHelp;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llBottom = llBottom;
    this.llImmuneInfoContainer = llImmuneInfoContainer;
    this.llImmuneNoContainer = llImmuneNoContainer;
    this.llMyz = llMyz;
    this.titbar = titbar;
    this.tvChange = tvChange;
    this.tvDogType = tvDogType;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    // Returns the view passed to bind, narrowed by its cast to CustomInsetLayout.
    return rootView;
  }

  @NonNull
  public static StaActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertPetAnnualSurverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind needs; a
    // supplied parent only shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.sta_activity_cert_pet_annual_surver_layout, parent, false);
    // Adding to parent happens after inflation, so the same root reaches bind whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CustomInsetLayout; any missing id is reported
   * before that cast is reached.
   */
  @NonNull
  public static StaActivityCertPetAnnualSurverLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btOne;
      // A null result means no descendant of rootView has this id; later lookups reuse the same
      // pattern after setting id.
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

      id = R.id.immuneSelectLayout;
      ImmuneSelectLayout immuneSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (immuneSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llImmuneInfoContainer;
      LinearLayout llImmuneInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneInfoContainer == null) {
        break missingId;
      }

      id = R.id.llImmuneNoContainer;
      LinearLayout llImmuneNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneNoContainer == null) {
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

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The only path that returns a binding, reached once all fifteen lookups returned a view.
      return new StaActivityCertPetAnnualSurverLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, etNickname, immuneSelectLayout, ivHelp, lfiuMyz, lfiuPetPhoto, llBottom,
          llImmuneInfoContainer, llImmuneNoContainer, llMyz, titbar, tvChange, tvDogType, tvNext);
    }
    // id still names the failed lookup: if btOne and etName are found but etNickname is not, the
    // message carries the etNickname entry's full resource name, and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
