/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each widget through a final field instead of repeated id lookups. An instance
 * comes from either inflate method, which inflates the layout resource and hands its root to bind,
 * or from calling bind directly on a view inflated elsewhere. bind looks up each required child by
 * id in a fixed order and passes them to the private constructor only when all are found. The
 * first absent one ends the call with a NullPointerException naming that id. Once built, the
 * object keeps no changing state.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.standardregister.R;

/**
 * Instances can only come from bind, because the constructor is private, so every field below is
 * known to be non-null when a caller sees it.
 */
public final class StaActivityCertModifPetownerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etLegalPerson;

  @NonNull
  public final LableValueLayout2 etLegalPhone;

  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etRealname;

  @NonNull
  public final LableValueLayout2 etUnitName;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LinearLayout llAddressImages;

  @NonNull
  public final LinearLayout llMyd;

  @NonNull
  public final LinearLayout llSelectMyd;

  @NonNull
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  /**
   * The only field here typed as a plain TextView; the view found under its id must be a TextView
   * or subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvMyd;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final LableValueLayout2 tvSex;

  /**
   * Stores the references it is given and performs no lookup itself; bind has already rejected any
   * missing view before calling it.
   */
  private StaActivityCertModifPetownerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etLegalPerson, @NonNull LableValueLayout2 etLegalPhone,
      @NonNull LableValueLayout2 etMobile, @NonNull LableValueLayout2 etRealname,
      @NonNull LableValueLayout2 etUnitName, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llAddressImages,
      @NonNull LinearLayout llMyd, @NonNull LinearLayout llSelectMyd,
      @NonNull LableValueLayout2 tvAddress, @NonNull LableValueLayout2 tvBirthday,
      @NonNull LableValueLayout2 tvCardType, @NonNull LableValueLayout2 tvImmunityPoint,
      @NonNull TextView tvMyd, @NonNull LableValueLayout2 tvPolicePoint,
      @NonNull LableValueLayout2 tvSex) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPhone = etLegalPhone;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.etUnitName = etUnitName;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.llAddressImages = llAddressImages;
    this.llMyd = llMyd;
    this.llSelectMyd = llSelectMyd;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvMyd = tvMyd;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.sta_activity_cert_modif_petowner_layout, parent, false);
    // Attachment is done by hand after inflation, so bind receives the inflated root whether or
    // not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.etAddressDetail;
      // findChildViewById searches rootView's descendants and yields null when no view carries the
      // id; each later lookup first overwrites id, so id always names the view currently being
      // checked.
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etLegalPerson;
      LableValueLayout2 etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.etLegalPhone;
      LableValueLayout2 etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      LableValueLayout2 etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.llAddressImages;
      LinearLayout llAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (llAddressImages == null) {
        break missingId;
      }

      id = R.id.llMyd;
      LinearLayout llMyd = ViewBindings.findChildViewById(rootView, id);
      if (llMyd == null) {
        break missingId;
      }

      id = R.id.llSelectMyd;
      LinearLayout llSelectMyd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMyd == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      LableValueLayout2 tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      LableValueLayout2 tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout2 tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout2 tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvMyd;
      TextView tvMyd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyd == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueLayout2 tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout2 tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, which is the only path that builds
      // an instance.
      return new StaActivityCertModifPetownerLayoutBinding((LinearLayout) rootView, etAddressDetail,
          etCardNum, etLegalPerson, etLegalPhone, etMobile, etRealname, etUnitName, lfiuCard,
          liuAddressImages, llAddressImages, llMyd, llSelectMyd, tvAddress, tvBirthday, tvCardType,
          tvImmunityPoint, tvMyd, tvPolicePoint, tvSex);
    }
    // Reached only through a break, with id still holding the failed lookup: if etAddressDetail is
    // found but etCardNum is not, id is R.id.etCardNum and the message ends with its full resource
    // name in package:type/entry form. The views after it are never checked, so one call reports
    // at most one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
