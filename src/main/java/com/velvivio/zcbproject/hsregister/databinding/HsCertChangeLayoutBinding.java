package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * Holds typed references to the views of the wh_cert_change_layout layout, so callers need no
 * lookups by id. Once an instance exists, every one of the 33 child fields is non-null, because
 * bind builds an instance only after finding all of them.
 */
public final class HsCertChangeLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. Every child field refers to a view somewhere beneath it.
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
  public final LableValueVerticalLayout etContact;

  @NonNull
  public final LableValueVerticalLayout etMyzNum;

  @NonNull
  public final LableValueVerticalLayout etName;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  @NonNull
  public final LableValueVerticalLayout etWork;

  @NonNull
  public final LableValueVerticalLayout etworkUnit;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableFixedImageUploadLayout lfiuMyz;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableFixedImageUploadLayout lfiuSterilization;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuDisability;

  @NonNull
  public final LinearLayout llImmunityPhotoContainer;

  @NonNull
  public final LinearLayout llMyd;

  @NonNull
  public final LinearLayout llSterilization;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbnoDisability;

  @NonNull
  public final RadioButton rbyes;

  @NonNull
  public final RadioButton rbyesDisability;

  @NonNull
  public final RadioGroup rgDisability;

  @NonNull
  public final RadioGroup rgSterilization;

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
  public final LableValueVerticalLayout tvRelation;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * Private, so instances come only from bind, which has already found and type-checked every
   * argument. The arguments are stored exactly as given.
   */
  private HsCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LableValueVerticalLayout etAddressDetail,
      @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etContact,
      @NonNull LableValueVerticalLayout etMyzNum, @NonNull LableValueVerticalLayout etName,
      @NonNull LableValueVerticalLayout etRealname, @NonNull LableValueVerticalLayout etWork,
      @NonNull LableValueVerticalLayout etworkUnit,
      @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableFixedImageUploadLayout lfiuMyz,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto,
      @NonNull LableFixedImageUploadLayout lfiuSterilization,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableImageUploadLayout liuDisability, @NonNull LinearLayout llImmunityPhotoContainer,
      @NonNull LinearLayout llMyd, @NonNull LinearLayout llSterilization,
      @NonNull RadioButton rbno, @NonNull RadioButton rbnoDisability, @NonNull RadioButton rbyes,
      @NonNull RadioButton rbyesDisability, @NonNull RadioGroup rgDisability,
      @NonNull RadioGroup rgSterilization, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday,
      @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPetBleed,
      @NonNull LableValueVerticalLayout tvPolicePoint,
      @NonNull LableValueVerticalLayout tvRelation, @NonNull LableValueVerticalLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etContact = etContact;
    this.etMyzNum = etMyzNum;
    this.etName = etName;
    this.etRealname = etRealname;
    this.etWork = etWork;
    this.etworkUnit = etworkUnit;
    this.lfiuCard = lfiuCard;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuAddressImages = liuAddressImages;
    this.liuDisability = liuDisability;
    this.llImmunityPhotoContainer = llImmunityPhotoContainer;
    this.llMyd = llMyd;
    this.llSterilization = llSterilization;
    this.rbno = rbno;
    this.rbnoDisability = rbnoDisability;
    this.rbyes = rbyes;
    this.rbyesDisability = rbyesDisability;
    this.rgDisability = rgDisability;
    this.rgSterilization = rgSterilization;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBleed = tvPetBleed;
    this.tvPolicePoint = tvPolicePoint;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
  }

  /**
   * Returns the same view that was passed to bind, typed as CustomInsetLayout.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the layout_ attributes on the
   * layout's root are not turned into layout params. The container that later receives the view
   * then decides its size.
   */
  @NonNull
  public static HsCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static HsCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever the caller asked. A non-null parent here
    // only supplies layout params, so the root's layout_ attributes are kept. Attaching happens by
    // hand afterwards.
    View root = inflater.inflate(R.layout.hs_cert_change_layout, parent, false);
    // The view is added before bind runs. If bind then throws for a missing id, the view stays in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view below rootView by id and builds the binding. A missing view causes a
   * NullPointerException naming the first missing id. A view or root of another type causes a
   * ClassCastException. rootView may come from any inflation of this layout, not only from
   * inflate.
   */
  @NonNull
  public static HsCertChangeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The views are checked in field order. When several are missing, only the first in this
      // sequence is reported, so reordering the checks changes which id appears in the message.
      id = R.id.btOne;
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

      id = R.id.etContact;
      LableValueVerticalLayout etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      LableValueVerticalLayout etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueVerticalLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueVerticalLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etWork;
      LableValueVerticalLayout etWork = ViewBindings.findChildViewById(rootView, id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.etworkUnit;
      LableValueVerticalLayout etworkUnit = ViewBindings.findChildViewById(rootView, id);
      if (etworkUnit == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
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

      id = R.id.lfiuSterilization;
      LableFixedImageUploadLayout lfiuSterilization = ViewBindings.findChildViewById(rootView, id);
      if (lfiuSterilization == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.liuDisability;
      LableImageUploadLayout liuDisability = ViewBindings.findChildViewById(rootView, id);
      if (liuDisability == null) {
        break missingId;
      }

      id = R.id.llImmunityPhotoContainer;
      LinearLayout llImmunityPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImmunityPhotoContainer == null) {
        break missingId;
      }

      id = R.id.llMyd;
      LinearLayout llMyd = ViewBindings.findChildViewById(rootView, id);
      if (llMyd == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      id = R.id.rbno;
      RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
      if (rbno == null) {
        break missingId;
      }

      id = R.id.rbnoDisability;
      RadioButton rbnoDisability = ViewBindings.findChildViewById(rootView, id);
      if (rbnoDisability == null) {
        break missingId;
      }

      id = R.id.rbyes;
      RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
      if (rbyes == null) {
        break missingId;
      }

      id = R.id.rbyesDisability;
      RadioButton rbyesDisability = ViewBindings.findChildViewById(rootView, id);
      if (rbyesDisability == null) {
        break missingId;
      }

      id = R.id.rgDisability;
      RadioGroup rgDisability = ViewBindings.findChildViewById(rootView, id);
      if (rgDisability == null) {
        break missingId;
      }

      id = R.id.rgSterilization;
      RadioGroup rgSterilization = ViewBindings.findChildViewById(rootView, id);
      if (rgSterilization == null) {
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

      id = R.id.tvRelation;
      LableValueVerticalLayout tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type.
      return new HsCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne, etAddressDetail,
          etCardNum, etContact, etMyzNum, etName, etRealname, etWork, etworkUnit, lfiuCard, lfiuMyz,
          lfiuPetPhoto, lfiuSterilization, liuAddressImages, liuDisability,
          llImmunityPhotoContainer, llMyd, llSterilization, rbno, rbnoDisability, rbyes,
          rbyesDisability, rgDisability, rgSterilization, titbar, tvAddress, tvBirthday, tvCardType,
          tvImmunityPoint, tvPetBleed, tvPolicePoint, tvRelation, tvSex);
    }
    // Turns the numeric id into its resource name, in the form "package:id/tvSex", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
