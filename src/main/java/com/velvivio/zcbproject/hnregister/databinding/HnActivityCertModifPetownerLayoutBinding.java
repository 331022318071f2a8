/*
 * Wraps the inflated layout whose root is a CustomInsetLayout and exposes 25 of its child views as
 * typed, non-null public fields. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by resource ID before the private constructor runs, so an instance only
 * exists when all 25 views were found; otherwise it throws. After construction the object holds
 * nothing but these final references, and getRoot returns the same root every time.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HnActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after its cast, and the value getRoot returns.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and never reassigned; it is a
   * descendant of rootView found under the ID of the same name, so reading it never repeats a
   * lookup.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueVerticalLayout etAddressDetail;

  @NonNull
  public final LableValueVerticalLayout etCardNum;

  @NonNull
  public final LableValueVerticalLayout etMobile;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  @NonNull
  public final EditText etUseXxplain;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LinearLayout llLiuAddressImages;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LableFixedImageUploadLayout lpLegalPerson;

  @NonNull
  public final LableValueVerticalLayout lvUnitName;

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

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LableImageUploadLayout unitAddressImages;

  @NonNull
  public final LableImageUploadLayout unitManagerImages;

  @NonNull
  public final LableImageUploadLayout unitRegistImages;

  /**
   * Private so that bind is the only entry point, which guarantees every argument was found before
   * any field is set.
   */
  private HnActivityCertModifPetownerLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail,
      @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etMobile,
      @NonNull LableValueVerticalLayout etRealname, @NonNull EditText etUseXxplain,
      @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LinearLayout llLiuAddressImages, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull LinearLayout llUnit,
      @NonNull LableFixedImageUploadLayout lpLegalPerson,
      @NonNull LableValueVerticalLayout lvUnitName, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday,
      @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull LableValueVerticalLayout tvSex,
      @NonNull TextView tvValue, @NonNull LableImageUploadLayout unitAddressImages,
      @NonNull LableImageUploadLayout unitManagerImages,
      @NonNull LableImageUploadLayout unitRegistImages) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.etUseXxplain = etUseXxplain;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.llLiuAddressImages = llLiuAddressImages;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.llUnit = llUnit;
    this.lpLegalPerson = lpLegalPerson;
    this.lvUnitName = lvUnitName;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
    this.tvValue = tvValue;
    this.unitAddressImages = unitAddressImages;
    this.unitManagerImages = unitManagerImages;
    this.unitRegistImages = unitRegistImages;
  }

  /**
   * Returns CustomInsetLayout instead of plain View, narrowing the ViewBinding contract so callers
   * need no cast to use the root's own type.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build the root's layout parameters from
   * and the tree stays detached.
   */
  @NonNull
  public static HnActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * below dereferences it directly.
   */
  @NonNull
  public static HnActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters; attaching is
    // forced off here and done by hand below, so the root is added once.
    View root = inflater.inflate(R.layout.hn_activity_cert_modif_petowner_layout, parent, false);
    if (attachToParent) {
      // The root is attached before the child lookups run, so if bind then throws, the root
      // remains a child of parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing ID fails the same way whether the caller inflated
    // or supplied the view.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; a child of it or another layout fails either on a
   * missing ID or on the final cast to CustomInsetLayout.
   */
  @NonNull
  public static HnActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the ID that failed.
    missingId: {
      // id is set before each lookup so that at a break it names the view not found; lookups run
      // in field order and stop at the first miss.
      id = R.id.btOne;
      // findChildViewById returns a generic type, so assigning to Button is an unchecked cast: a
      // view with this ID but another class fails with ClassCastException rather than yielding
      // null.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only missing-view signal; the break defers to the shared error path
      // instead of throwing here.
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

      id = R.id.llLiuAddressImages;
      LinearLayout llLiuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (llLiuAddressImages == null) {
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
      LableValueVerticalLayout lvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (lvUnitName == null) {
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

      // Reached only when all 25 lookups succeeded; the cast assumes rootView is a
      // CustomInsetLayout and throws ClassCastException if it is not.
      return new HnActivityCertModifPetownerLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etMobile, etRealname, etUseXxplain, lfiuCard,
          liuAddressImages, llLiuAddressImages, llStepIcons, llStepTits, llUnit, lpLegalPerson,
          lvUnitName, titbar, tvAddress, tvBirthday, tvCardType, tvImmunityPoint, tvPolicePoint,
          tvSex, tvValue, unitAddressImages, unitManagerImages, unitRegistImages);
    }
    // Turns the numeric ID left in id into its full resource name; if the etMobile lookup returned
    // null, id still equals R.id.etMobile and the message names it, while the lookups after it
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, so once it is restored the next run may report a
    // later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
