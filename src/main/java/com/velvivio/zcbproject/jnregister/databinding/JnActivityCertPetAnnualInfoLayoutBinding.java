/*
 * Holds typed references to the views of the jn_activity_cert_pet_annual_info_layout layout, so
 * callers reach twenty child views and the root without repeated lookups. An instance comes either
 * from one of the two inflate methods, which both end in bind, or from calling bind on a view tree
 * that is already inflated. bind resolves every child by id in one fixed order and builds the
 * object only when all of them are present, so a constructed binding never holds a null field.
 * Once built, no reference changes: every field is final and set once by the private constructor.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Implementing ViewBinding lets generic code take any binding and reach its root through getRoot.
 */
public final class JnActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CustomInsetLayout, so the layout's root element must be of
   * that class.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Typed as TextView here, so the view with this id must be a TextView or a subclass; a view of
   * another class fails with a ClassCastException when bind assigns it.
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
  public final LableValueLayout tvBodyHeight;

  @NonNull
  public final LableValueLayout tvBodyLength;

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
   * Private, and bind is its only caller; bind passes each argument only after checking it is
   * non-null, so the NonNull annotations hold for every instance.
   */
  private JnActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFail, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llReason, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvBodyHeight, @NonNull LableValueLayout tvBodyLength,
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
    this.tvBodyHeight = tvBodyHeight;
    this.tvBodyLength = tvBodyLength;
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
   * Narrows the ViewBinding return type from View to CustomInsetLayout, so callers can use the
   * root's own methods without a cast; it returns the same object that bind received.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until one adds it;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static JnActivityCertPetAnnualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertPetAnnualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false stops the
    // inflater from attaching; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.jn_activity_cert_pet_annual_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown when the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Checks the twenty child ids in the order the fields are declared; the first null result ends
   * the search, so only one missing view is reported even when several are absent.
   */
  @NonNull
  public static JnActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break fires it still holds the id that
      // just failed. For example, if btOne is found but etName is not, id equals the etName id,
      // and lfiuMyz and the later views are never searched.
      id = R.id.btOne;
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

      id = R.id.tvBodyHeight;
      LableValueLayout tvBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeight == null) {
        break missingId;
      }

      id = R.id.tvBodyLength;
      LableValueLayout tvBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyLength == null) {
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

      // Reached only when all twenty lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a CustomInsetLayout.
      return new JnActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne,
          etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason, titbar,
          tvBodyHeight, tvBodyLength, tvCheckState, tvCheckTime, tvDesc, tvExpectedTime, tvReason,
          tvReasonMore, tvSubmitTime, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with NullPointerException instead of producing a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
