/*
 * Holds typed references to the CustomInsetLayout root and to 18 child views with ids in the
 * zhuzhou_activity_cert_pet_annual_info_layout resource. Each inflate overload inflates that
 * layout and passes its root to bind. bind looks up each id in a fixed order and builds the object
 * only after every lookup succeeds, so each public field is non-null for the life of the binding.
 * The first id that cannot be found ends bind with a NullPointerException carrying that id's
 * resource name.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Every field is final and set only by the private constructor, so a binding refers to one
 * inflated view tree for its whole life.
 */
public final class ZhuzhouActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a CustomInsetLayout, so bind
   * requires the view it receives to be one.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * btOne is typed as a plain TextView here. The layout may use any TextView subclass for this id,
   * but the field offers only TextView methods.
   */
  @NonNull
  public final TextView btOne;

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
   * Reachable only from bind, which has already checked each argument for null. Several parameters
   * share a type (LinearLayout, LableValueLayout, TextView), so a change in argument order would
   * still compile and silently mix up views.
   */
  private ZhuzhouActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LinearLayout llButtom, @NonNull LinearLayout llContent, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llMyz, @NonNull LinearLayout llReason, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvCheckState, @NonNull LableValueLayout tvCheckTime,
      @NonNull TextView tvDesc, @NonNull LableValueLayout tvExpectedTime, @NonNull TextView tvReason,
      @NonNull TextView tvReasonMore, @NonNull LableValueLayout tvSubmitTime,
      @NonNull TextView tvTime) {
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
   * Returns the root as CustomInsetLayout rather than plain View, so callers can use that type
   * without a cast.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller decides where the root goes, for example by
   * passing getRoot to setContentView.
   */
  @NonNull
  public static ZhuzhouActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false even when the caller wants attaching: with true the inflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_pet_annual_info_layout, parent, false);
    // parent is annotated Nullable, but it must be non-null when attachToParent is true, because
    // addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id is reported at this point, before the caller can touch a field.
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still set to the failed id. Example: if llFail is missing, the lookups for btOne through
    // llContent succeed, the llFail check breaks out, and the message names llFail.
    missingId: {
      id = R.id.btOne;
      // The result is cast to TextView on assignment; a view with this id that is not a TextView
      // raises ClassCastException rather than the missing-id error.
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

      // All 18 lookups have passed by now. The cast to CustomInsetLayout throws ClassCastException
      // if bind was given some other root, such as a child view of the layout.
      return new ZhuzhouActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason, titbar,
          tvCheckState, tvCheckTime, tvDesc, tvExpectedTime, tvReason, tvReasonMore, tvSubmitTime,
          tvTime);
    }
    // Turns the numeric id into a readable name of the form package:id/entry. getResourceName
    // throws Resources.NotFoundException if the id is not present in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
