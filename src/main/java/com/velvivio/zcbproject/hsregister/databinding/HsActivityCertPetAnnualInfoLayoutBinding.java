/*
 * Binds the views of the hs_activity_cert_pet_annual_info_layout layout to typed, non-null fields,
 * so callers reach each widget without repeated lookups. An instance comes either from inflate,
 * which inflates the layout and hands the root to bind, or from bind on a view that is already
 * inflated. bind looks up the 25 child ids one after another and stops at the first one it cannot
 * find, so a returned instance always holds every view. All fields are final and set once, so the
 * binding stays tied to the views found under that root.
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

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Holds one field per id-bearing view that bind requires, plus the root, and nothing else; it
 * carries no listeners or state of its own.
 */
public final class HsActivityCertPetAnnualInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * CustomInsetLayout type instead of a plain View.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Although named like a button, this view is typed as a TextView here, so only TextView methods
   * are reachable without a cast.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final Button btPay;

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
  public final LableValueLayout tvMydAddress;

  @NonNull
  public final TextView tvMydHint;

  @NonNull
  public final LableValueLayout tvMydName;

  @NonNull
  public final LableValueLayout tvMydPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final LableValueLayout tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  private HsActivityCertPetAnnualInfoLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull TextView btOne, @NonNull Button btPay, @NonNull EditTextView etName,
      @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LinearLayout llButtom, @NonNull LinearLayout llContent, @NonNull LinearLayout llFail,
      @NonNull LinearLayout llMyz, @NonNull LinearLayout llReason, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvBodyHeight, @NonNull LableValueLayout tvBodyLength,
      @NonNull LableValueLayout tvCheckState, @NonNull LableValueLayout tvCheckTime,
      @NonNull TextView tvDesc, @NonNull LableValueLayout tvExpectedTime,
      @NonNull LableValueLayout tvMydAddress, @NonNull TextView tvMydHint,
      @NonNull LableValueLayout tvMydName, @NonNull LableValueLayout tvMydPhone,
      @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull LableValueLayout tvSubmitTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btPay = btPay;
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
    this.tvMydAddress = tvMydAddress;
    this.tvMydHint = tvMydHint;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root that was bound, which is the view a caller sets as content or adds to a
   * container.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static HsActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflating, not by the inflater's own attach flag, so the
   * returned binding always wraps the layout root rather than the parent. When attachToParent is
   * true, parent must not be null, since addView is called on it. For example, inflate(inflater,
   * container, true) inflates using container for layout params, adds the new root to container,
   * then binds that root.
   */
  @NonNull
  public static HsActivityCertPetAnnualInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root; the
    // false flag keeps the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.hs_activity_cert_pet_annual_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, so the error names the first absent view in that order.
   * For example, if both tvMydHint and tvTime are missing, the message names tvMydHint and tvTime
   * is never looked up. The lookups search the views under rootView, and a view of the wrong class
   * for a field fails with a ClassCastException rather than the message below.
   */
  @NonNull
  public static HsActivityCertPetAnnualInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // holding the offending resource id. The only way to leave the block normally is the return at
    // its end.
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btPay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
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

      id = R.id.tvMydAddress;
      LableValueLayout tvMydAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMydAddress == null) {
        break missingId;
      }

      id = R.id.tvMydHint;
      TextView tvMydHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMydHint == null) {
        break missingId;
      }

      id = R.id.tvMydName;
      LableValueLayout tvMydName = ViewBindings.findChildViewById(rootView, id);
      if (tvMydName == null) {
        break missingId;
      }

      id = R.id.tvMydPhone;
      LableValueLayout tvMydPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMydPhone == null) {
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

      // The cast requires rootView itself to be a CustomInsetLayout. It runs only after all 25
      // children are found, so a wrong root type surfaces as a ClassCastException and not as a
      // missing-view error.
      return new HsActivityCertPetAnnualInfoLayoutBinding((CustomInsetLayout) rootView, btOne, btPay,
          etName, lfiuMyz, lfiuPetPhoto, llButtom, llContent, llFail, llMyz, llReason, titbar,
          tvBodyHeight, tvBodyLength, tvCheckState, tvCheckTime, tvDesc, tvExpectedTime,
          tvMydAddress, tvMydHint, tvMydName, tvMydPhone, tvReason, tvReasonMore, tvSubmitTime,
          tvTime);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partly bound instance: either every field is filled or this
    // exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
