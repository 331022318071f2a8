/*
 * Holds typed references to the root LinearLayout and to 20 child views with ids in the
 * zhuzhou_activity_cert_modif_petowner_layout resource, so callers read them as fields instead of
 * looking each one up by id. Each inflate overload inflates the layout and passes the root to
 * bind. bind resolves every id under that root and only then calls the private constructor, so a
 * binding never holds a null view. If any id is absent, bind stops with a NullPointerException
 * that names it.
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
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.zhuzhou.R;

/**
 * Instances never change: every field is final, each is set once in the private constructor, and
 * no method writes to them.
 */
public final class ZhuzhouActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind does not look it up by id, because it is
   * the view passed to bind, cast to LinearLayout after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  /**
   * etEmergencyName and etEmergencyPhone are LableValueLayout, unlike most neighbouring fields,
   * which are LableValueLayout2; the layout must declare views of a matching class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LableValueLayout etEmergencyName;

  @NonNull
  public final LableValueLayout etEmergencyPhone;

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
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final TextView tvMyd;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final LableValueLayout2 tvSex;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind: many parameters share the type LableValueLayout2, so swapping two of them
   * would still compile but bind the wrong views.
   */
  private ZhuzhouActivityCertModifPetownerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout etEmergencyName, @NonNull LableValueLayout etEmergencyPhone,
      @NonNull LableValueLayout2 etLegalPerson, @NonNull LableValueLayout2 etLegalPhone,
      @NonNull LableValueLayout2 etMobile, @NonNull LableValueLayout2 etRealname,
      @NonNull LableValueLayout2 etUnitName, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llAddressImages,
      @NonNull LinearLayout llMyd, @NonNull LableValueLayout2 tvAddress,
      @NonNull LableValueLayout2 tvBirthday, @NonNull LableValueLayout2 tvCardType,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull TextView tvMyd,
      @NonNull LableValueLayout2 tvPolicePoint, @NonNull LableValueLayout2 tvSex) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etEmergencyName = etEmergencyName;
    this.etEmergencyPhone = etEmergencyPhone;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPhone = etLegalPhone;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.etUnitName = etUnitName;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.llAddressImages = llAddressImages;
    this.llMyd = llMyd;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvMyd = tvMyd;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as one
   * without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root is not added to any container, and its
   * layout_ attributes produce no LayoutParams until some container adds it.
   */
  @NonNull
  public static ZhuzhouActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams that fit it, and attach is
    // always false here. Inflating with attach true would return the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_modif_petowner_layout, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails during inflation
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Also accepts a view that is already inflated, but it must be this layout's root LinearLayout,
   * not a child of it.
   */
  @NonNull
  public static ZhuzhouActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed. The lookups run in field order, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.etAddressDetail;
      // The search runs below rootView, and the result is cast to the declared type on assignment.
      // A view with this id but of another class therefore throws ClassCastException here instead
      // of taking the missing-id path.
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etEmergencyName;
      LableValueLayout etEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyName == null) {
        break missingId;
      }

      id = R.id.etEmergencyPhone;
      LableValueLayout etEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyPhone == null) {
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

      // Reached only when all 20 lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new ZhuzhouActivityCertModifPetownerLayoutBinding((LinearLayout) rootView,
          etAddressDetail, etCardNum, etEmergencyName, etEmergencyPhone, etLegalPerson,
          etLegalPhone, etMobile, etRealname, etUnitName, lfiuCard, liuAddressImages,
          llAddressImages, llMyd, tvAddress, tvBirthday, tvCardType, tvImmunityPoint, tvMyd,
          tvPolicePoint, tvSex);
    }
    // Example: if only tvSex is absent, the first 19 lookups pass, id still equals R.id.tvSex, and
    // the message ends with a name of the form package:id/tvSex. getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of inflate and bind need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
