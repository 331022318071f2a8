/*
 * Binds a layout whose root is a LinearLayout to typed fields, one for each required child view,
 * so callers reach each widget directly instead of looking it up by id again. Both inflate
 * overloads end in bind. bind looks up the child ids in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that carries that id's resource name. When every
 * child is found, bind passes all of them to the private constructor. An instance holds only these
 * final references, and getRoot hands back the root view that bind received.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the view given to bind, cast to LinearLayout, and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etRealname;

  /**
   * Unlike the other et-prefixed fields, this one is a plain EditText rather than a
   * LableValueLayout2, so it is read and written through the EditText API.
   */
  @NonNull
  public final EditText etUseXxplain;

  /**
   * This is the only LableFixedImageUploadLayout in this binding; the other image fields use
   * LableImageUploadLayout.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llUseContainer;

  @NonNull
  public final LableValueLayout2 lvUnitName;

  /**
   * Declared as LableValueLayout, not LableValueLayout2 like its neighbours, so the view in the
   * layout must be of that exact class or a subclass.
   */
  @NonNull
  public final LableValueLayout lvlIdCard;

  @NonNull
  public final LableValueLayout2 tvAddress;

  @NonNull
  public final LableValueLayout2 tvBirthday;

  @NonNull
  public final LableValueLayout2 tvCardType;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final LableValueLayout2 tvJurisdictionUnit;

  @NonNull
  public final LableValueLayout2 tvPolicePoint;

  @NonNull
  public final LableValueLayout2 tvSex;

  /**
   * Plain TextView, so a custom label widget placed at this id would still be accepted only if it
   * extends TextView.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LableImageUploadLayout unitAddressImages;

  @NonNull
  public final LableImageUploadLayout unitKennelPic;

  @NonNull
  public final LableImageUploadLayout unitManagerImages;

  @NonNull
  public final LableImageUploadLayout unitRegistImages;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling this.
   */
  private JinanActivityCertModifPetownerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddressDetail, @NonNull LableValueLayout2 etCardNum,
      @NonNull LableValueLayout2 etMobile, @NonNull LableValueLayout2 etRealname,
      @NonNull EditText etUseXxplain, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llUnit,
      @NonNull LinearLayout llUseContainer, @NonNull LableValueLayout2 lvUnitName,
      @NonNull LableValueLayout lvlIdCard, @NonNull LableValueLayout2 tvAddress,
      @NonNull LableValueLayout2 tvBirthday, @NonNull LableValueLayout2 tvCardType,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull LableValueLayout2 tvJurisdictionUnit,
      @NonNull LableValueLayout2 tvPolicePoint, @NonNull LableValueLayout2 tvSex,
      @NonNull TextView tvValue, @NonNull LableImageUploadLayout unitAddressImages,
      @NonNull LableImageUploadLayout unitKennelPic,
      @NonNull LableImageUploadLayout unitManagerImages,
      @NonNull LableImageUploadLayout unitRegistImages) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.etUseXxplain = etUseXxplain;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.llUnit = llUnit;
    this.llUseContainer = llUseContainer;
    this.lvUnitName = lvUnitName;
    this.lvlIdCard = lvlIdCard;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvJurisdictionUnit = tvJurisdictionUnit;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
    this.tvValue = tvValue;
    this.unitAddressImages = unitAddressImages;
    this.unitKennelPic = unitKennelPic;
    this.unitManagerImages = unitManagerImages;
    this.unitRegistImages = unitRegistImages;
  }

  /**
   * Satisfies ViewBinding with the covariant LinearLayout type, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflated root has no parent and any layout
   * params from the layout file are not resolved against a container.
   */
  @NonNull
  public static JinanActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView dereferences
   * null and throws a NullPointerException.
   */
  @NonNull
  public static JinanActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; passing false
    // keeps the returned view as the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.jinan_activity_cert_modif_petowner_layout, parent, false);
    // Attaching happens after inflation, so even in this case bind receives the layout root and
    // not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing: only the first
   * absent one in this sequence is named. If a view exists under an id but has an incompatible
   * type, the typed assignment throws a ClassCastException instead.
   */
  @NonNull
  public static JinanActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block skips the return and reaches the throw below, with id still
    // holding the id that failed. For example, if etAddressDetail and etCardNum are found but
    // etMobile is not, id is R.id.etMobile when control leaves the block.
    missingId: {
      id = R.id.etAddressDetail;
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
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

      id = R.id.etUseXxplain;
      EditText etUseXxplain = ViewBindings.findChildViewById(rootView, id);
      if (etUseXxplain == null) {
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

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.llUseContainer;
      LinearLayout llUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUseContainer == null) {
        break missingId;
      }

      id = R.id.lvUnitName;
      LableValueLayout2 lvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (lvUnitName == null) {
        break missingId;
      }

      id = R.id.lvlIdCard;
      LableValueLayout lvlIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lvlIdCard == null) {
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

      id = R.id.tvJurisdictionUnit;
      LableValueLayout2 tvJurisdictionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJurisdictionUnit == null) {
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

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.unitAddressImages;
      LableImageUploadLayout unitAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (unitAddressImages == null) {
        break missingId;
      }

      id = R.id.unitKennelPic;
      LableImageUploadLayout unitKennelPic = ViewBindings.findChildViewById(rootView, id);
      if (unitKennelPic == null) {
        break missingId;
      }

      id = R.id.unitManagerImages;
      LableImageUploadLayout unitManagerImages = ViewBindings.findChildViewById(rootView, id);
      if (unitManagerImages == null) {
        break missingId;
      }

      id = R.id.unitRegistImages;
      LableImageUploadLayout unitRegistImages = ViewBindings.findChildViewById(rootView, id);
      if (unitRegistImages == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than a missing-view error.
      return new JinanActivityCertModifPetownerLayoutBinding((LinearLayout) rootView,
          etAddressDetail, etCardNum, etMobile, etRealname, etUseXxplain, lfiuCard,
          liuAddressImages, llUnit, llUseContainer, lvUnitName, lvlIdCard, tvAddress, tvBirthday,
          tvCardType, tvImmunityPoint, tvJurisdictionUnit, tvPolicePoint, tvSex, tvValue,
          unitAddressImages, unitKennelPic, unitManagerImages, unitRegistImages);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; an id unknown to these resources would raise Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
