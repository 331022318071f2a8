/*
 * Binds the views of the hn_cert_change_layout resource to typed final fields, so callers reach
 * each input, radio button, image upload widget and the title bar without their own findViewById
 * calls. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * every child ID in a fixed order and throws as soon as one is absent, so a binding it returns has
 * every field non-null. The root view must be a CustomInsetLayout, and getRoot returns it.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HnCertChangeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to CustomInsetLayout.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueVerticalLayout etAddressDetail;

  @NonNull
  public final LableValueVerticalLayout etCardNum;

  @NonNull
  public final LableValueVerticalLayout etMyzNum;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  /**
   * Unlike the other et-prefixed fields, which are LableValueVerticalLayout instances, this one is
   * a bare EditText, so EditText methods apply to it directly; the prefix does not fix the type.
   */
  @NonNull
  public final EditText etUseXxplain;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LinearLayout llHasInoculation;

  @NonNull
  public final LinearLayout llImmunityPhotoContainer;

  @NonNull
  public final LinearLayout llLiuAddressImages;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LableFixedImageUploadLayout lpLegalPerson;

  /**
   * A LableValueLayout, not the LableValueVerticalLayout type used by the tv- and et-prefixed
   * fields.
   */
  @NonNull
  public final LableValueLayout lvUnitName;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  /**
   * The group and each of rbyes and rbno are looked up by their own IDs and held as separate
   * fields.
   */
  @NonNull
  public final RadioGroup rgInoculation;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueVerticalLayout tvAddress;

  @NonNull
  public final LableValueVerticalLayout tvBirthday;

  @NonNull
  public final LableValueVerticalLayout tvCardType;

  @NonNull
  public final LableValueVerticalLayout tvImmunityPoint;

  @NonNull
  public final LableValueVerticalLayout tvPetBleed;

  @NonNull
  public final LableValueVerticalLayout tvPolicePoint;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * A plain TextView, unlike the other tv-prefixed fields above, which are
   * LableValueVerticalLayout instances.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LableImageUploadLayout unitAddressImages;

  @NonNull
  public final LableImageUploadLayout unitManagerImages;

  @NonNull
  public final LableImageUploadLayout unitRegistImages;

  @NonNull
  public final LinearLayout unitUseXxplain;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself only stores the references and validates nothing.
   */
  private HnCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LableValueVerticalLayout etAddressDetail, @NonNull LableValueVerticalLayout etCardNum,
      @NonNull LableValueVerticalLayout etMyzNum, @NonNull LableValueVerticalLayout etRealname,
      @NonNull EditText etUseXxplain, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableImageUploadLayout liuMyz, @NonNull LinearLayout llHasInoculation,
      @NonNull LinearLayout llImmunityPhotoContainer, @NonNull LinearLayout llLiuAddressImages,
      @NonNull LinearLayout llUnit, @NonNull LableFixedImageUploadLayout lpLegalPerson,
      @NonNull LableValueLayout lvUnitName, @NonNull RadioButton rbno, @NonNull RadioButton rbyes,
      @NonNull RadioGroup rgInoculation, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday,
      @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPetBleed,
      @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull LableValueVerticalLayout tvSex,
      @NonNull TextView tvValue, @NonNull LableImageUploadLayout unitAddressImages,
      @NonNull LableImageUploadLayout unitManagerImages,
      @NonNull LableImageUploadLayout unitRegistImages,
      @NonNull LinearLayout unitUseXxplain) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMyzNum = etMyzNum;
    this.etRealname = etRealname;
    this.etUseXxplain = etUseXxplain;
    this.lfiuCard = lfiuCard;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuAddressImages = liuAddressImages;
    this.liuMyz = liuMyz;
    this.llHasInoculation = llHasInoculation;
    this.llImmunityPhotoContainer = llImmunityPhotoContainer;
    this.llLiuAddressImages = llLiuAddressImages;
    this.llUnit = llUnit;
    this.lpLegalPerson = lpLegalPerson;
    this.lvUnitName = lvUnitName;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgInoculation = rgInoculation;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBleed = tvPetBleed;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
    this.tvValue = tvValue;
    this.unitAddressImages = unitAddressImages;
    this.unitManagerImages = unitManagerImages;
    this.unitRegistImages = unitRegistImages;
    this.unitUseXxplain = unitUseXxplain;
  }

  /**
   * Returns the root stored at construction, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static HnCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static HnCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent; passing parent still lets LayoutInflater build layout
    // params for that root.
    View root = inflater.inflate(R.layout.hn_cert_change_layout, parent, false);
    // Attachment is done here by hand after inflation, and the inflated root, not parent, is what
    // goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as one an activity or fragment holds;
   * lookups search within rootView, so the IDs must belong to its descendants.
   */
  @NonNull
  public static HnCertChangeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next. Any null triggers break, which skips the
    // return and reaches the throw below with id still set to the ID that failed.
    missingId: {
      // The order of these lookups decides which ID is reported: if both btOne and titbar were
      // absent, only btOne would be named, because its check runs first.
      id = R.id.btOne;
      // findChildViewById is generic and the declared variable type drives the cast, so a view
      // with this ID but of another class throws ClassCastException here instead of yielding null.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      LableValueVerticalLayout etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueVerticalLayout etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      LableValueVerticalLayout etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueVerticalLayout etRealname = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.liuMyz;
      LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
      if (liuMyz == null) {
        break missingId;
      }

      id = R.id.llHasInoculation;
      LinearLayout llHasInoculation = ViewBindings.findChildViewById(rootView, id);
      if (llHasInoculation == null) {
        break missingId;
      }

      id = R.id.llImmunityPhotoContainer;
      LinearLayout llImmunityPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityPhotoContainer == null) {
        break missingId;
      }

      id = R.id.llLiuAddressImages;
      LinearLayout llLiuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (llLiuAddressImages == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.lpLegalPerson;
      LableFixedImageUploadLayout lpLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (lpLegalPerson == null) {
        break missingId;
      }

      id = R.id.lvUnitName;
      LableValueLayout lvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (lvUnitName == null) {
        break missingId;
      }

      id = R.id.rbno;
      RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
      if (rbno == null) {
        break missingId;
      }

      id = R.id.rbyes;
      RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
      if (rbyes == null) {
        break missingId;
      }

      id = R.id.rgInoculation;
      RadioGroup rgInoculation = ViewBindings.findChildViewById(rootView, id);
      if (rgInoculation == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      LableValueVerticalLayout tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      LableValueVerticalLayout tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueVerticalLayout tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueVerticalLayout tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      LableValueVerticalLayout tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueVerticalLayout tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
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

      // The last check in the chain; its ID can be reported only when every earlier lookup
      // succeeded.
      id = R.id.unitUseXxplain;
      LinearLayout unitUseXxplain = ViewBindings.findChildViewById(rootView, id);
      if (unitUseXxplain == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast to
      // CustomInsetLayout only here, so a root of another type throws ClassCastException, and only
      // after all lookups have succeeded.
      return new HnCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne, etAddressDetail,
          etCardNum, etMyzNum, etRealname, etUseXxplain, lfiuCard, lfiuPetPhoto, liuAddressImages,
          liuMyz, llHasInoculation, llImmunityPhotoContainer, llLiuAddressImages, llUnit,
          lpLegalPerson, lvUnitName, rbno, rbyes, rgInoculation, titbar, tvAddress, tvBirthday,
          tvCardType, tvImmunityPoint, tvPetBleed, tvPolicePoint, tvSex, tvValue, unitAddressImages,
          unitManagerImages, unitRegistImages, unitUseXxplain);
    }
    // Turns the numeric ID into its full resource name, in Android's package:type/entry form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Execution arrives here only through a break out of the labeled block, never after a
    // successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
