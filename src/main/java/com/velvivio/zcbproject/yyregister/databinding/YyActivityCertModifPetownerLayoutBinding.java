/*
 * Turns the layout yy_activity_cert_modif_petowner_layout into one object with a typed, final
 * reference to each view the screen needs, so callers skip repeated findViewById calls. The
 * inflate methods build the view tree and pass its root to bind. bind looks up every required id
 * and either calls the private constructor with all the views or throws. Because bind is the only
 * caller of the constructor, an instance only exists once every lookup has succeeded, and its
 * fields never change afterwards.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * Instances come only from bind, because the constructor is private, so each field is assigned
 * exactly once from a lookup that succeeded.
 */
public final class YyActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, handed out through getRoot; bind casts the view it
   * receives to CustomInsetLayout, so a layout whose root is another view type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Each public field below is final and holds the descendant with the same-named id; none can be
   * null in a built instance, since bind throws before construction if any is missing.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueVerticalLayout etAddressDetail;

  @NonNull
  public final LableValueVerticalLayout etCardNum;

  @NonNull
  public final LableValueVerticalLayout etLegalPerson;

  @NonNull
  public final LableValueVerticalLayout etLegalPhone;

  @NonNull
  public final LableValueVerticalLayout etMobile;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  @NonNull
  public final LableValueVerticalLayout etUnitName;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LinearLayout llAddressImages;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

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
  public final LableValueVerticalLayout tvPolicePoint;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * Only bind calls this, after every lookup has succeeded, passing the views in the order the
   * fields are declared; the constructor does nothing but store them.
   */
  private YyActivityCertModifPetownerLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail,
      @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etLegalPerson,
      @NonNull LableValueVerticalLayout etLegalPhone, @NonNull LableValueVerticalLayout etMobile,
      @NonNull LableValueVerticalLayout etRealname, @NonNull LableValueVerticalLayout etUnitName,
      @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llAddressImages,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull LableValueVerticalLayout tvAddress,
      @NonNull LableValueVerticalLayout tvBirthday, @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull LableValueVerticalLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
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
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CustomInsetLayout return type, so callers get
   * the root without a cast; the same object comes back on each call.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build the root's layout params from, so
   * the root gets params only once it is added to some container.
   */
  @NonNull
  public static YyActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for it, but attach is fixed to
    // false; with attach true, LayoutInflater would return the parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.yy_activity_cert_modif_petowner_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the fixed order below and stops at the
   * first one not found; rootView must be this layout's root, because the final step casts it.
   */
  @NonNull
  public static YyActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // This keeps the id of the lookup in progress; after a break it still holds the id of the
    // missing view, which the error message reads.
    int id;
    // The block can only end by returning the binding or by a break, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.btOne;
      // For example, if btOne and etAddressDetail are found but etCardNum is not, the break runs
      // with id equal to R.id.etCardNum and the later lookups are skipped.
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

      id = R.id.etLegalPerson;
      LableValueVerticalLayout etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.etLegalPhone;
      LableValueVerticalLayout etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueVerticalLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueVerticalLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      LableValueVerticalLayout etUnitName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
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

      // This is reached only when all lookups succeeded.
      return new YyActivityCertModifPetownerLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etLegalPerson, etLegalPhone, etMobile, etRealname, etUnitName,
          lfiuCard, liuAddressImages, llAddressImages, llStepIcons, llStepTits, titbar, tvAddress,
          tvBirthday, tvCardType, tvImmunityPoint, tvPolicePoint, tvSex);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so in the
    // example above the message ends with id/etCardNum instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name, and no half-filled binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
