/*
 * Binds the layout yy_activity_cert_pet_annual_info_layout into an object with one final field per
 * required view, including the title bar, several LinearLayout containers, the LableValueLayout
 * rows, the upload widgets and plain text views. Both inflate methods end in bind, which finds
 * each id below the root in turn. The first id that cannot be found ends the search with a
 * NullPointerException naming it. Otherwise bind passes every view to the private constructor, so
 * a returned binding has all its fields set and they stay fixed.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Immutable holder whose only factory is bind; code that uses it can read any field without a null
 * check.
 */
public final class YyActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; it is the same view passed to bind, cast to
   * CustomInsetLayout.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * btOne is typed here as TextView, so only TextView members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView btOne;

  /**
   * The public fields from here on are filled from the ids of the same names in the order bind
   * looks them up; adding a view to the layout as required means adding a field, a constructor
   * argument and a lookup together.
   */
  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvCheckState;

  @NonNull
  public final LableValueLayout tvCheckTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LableValueLayout tvExpectedTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final LableValueLayout tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views exactly as bind found them; it performs no checks of its own because bind has
   * already rejected any missing view.
   */
  private YyActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFail, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llReason, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvCheckState, @NonNull LableValueLayout tvCheckTime,
      @NonNull TextView tvDesc, @NonNull LableValueLayout tvExpectedTime,
      @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull LableValueLayout tvSubmitTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llButtom = llButtom;
    this.llContent = llContent;
    this.llFail = llFail;
    this.llMyz = llMyz;
    this.llReason = llReason;
    this.titbar = titbar;
    this.tvCheckState = tvCheckState;
    this.tvCheckTime = tvCheckTime;
    this.tvDesc = tvDesc;
    this.tvExpectedTime = tvExpectedTime;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the stored root rather than re-finding it, so repeated calls are cheap and return one
   * object.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with no parent and no attach, leaving the returned root detached for the caller
   * to place.
   */
  @NonNull
  public static YyActivityCertPetAnnualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertPetAnnualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root, which bind needs;
    // the parent, when given, is used only for the root's layout params.
    View root = inflater.inflate(R.layout.yy_activity_cert_pet_annual_info_layout, parent, false);
    // Adding the root happens only on request, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required view exists under rootView and wraps them; a layout variant lacking
   * any of these ids cannot be bound and throws.
   */
  @NonNull
  public static YyActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, which is why each lookup first
    // stores its id here.
    int id;
    // Breaking out of this labelled block is the only route to the error code that follows it.
    missingId: {
      id = R.id.btOne;
      // Lookups run in the order of the statements below; if, say, llFail were absent, the ids
      // after it would never be searched.
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvCheckState;
      LableValueLayout tvCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckState == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      LableValueLayout tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpectedTime;
      LableValueLayout tvExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonMore;
      TextView tvReasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMore == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      LableValueLayout tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Here every lookup has returned non-null, and the cast of rootView is the last point where
      // bind can fail.
      return new YyActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason, titbar,
          tvCheckState, tvCheckTime, tvDesc, tvExpectedTime, tvReason, tvReasonMore, tvSubmitTime,
          tvTime);
    }
    // Resolves the id to a name such as package:id/llFail, so the log shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
