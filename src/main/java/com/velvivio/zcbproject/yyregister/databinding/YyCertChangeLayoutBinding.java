/*
 * Wraps a view tree whose root is a CustomInsetLayout and exposes 28 of the views beneath it as
 * final fields, so callers can reach them without their own findViewById calls. A caller gets an
 * instance from inflate, which builds the tree from R.layout.yy_cert_change_layout and hands its
 * root to bind, or from bind directly on a tree it already holds. bind looks up every view by id
 * before it constructs anything, so an instance exists only when all 28 lookups succeeded. On the
 * first missing id it throws, and no partial binding is returned. No field changes after
 * construction.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class YyCertChangeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot. bind casts the view
   * it receives to CustomInsetLayout, so a layout whose top element is another class fails there
   * with ClassCastException.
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
  public final LableValueVerticalLayout etLegalPerson;

  @NonNull
  public final LableValueLayout etLegalPhone;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  @NonNull
  public final LableValueLayout etUnitName;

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
  public final LableImageUploadLayout liuPurposeImages;

  @NonNull
  public final LinearLayout llPurposeZm;

  @NonNull
  public final LinearLayout llSterilization;

  @NonNull
  public final RadioButton rbSterilizationYes;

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
  public final LableValueLayout tvImmuneTime;

  @NonNull
  public final LableValueVerticalLayout tvImmunityPoint;

  @NonNull
  public final LableValueVerticalLayout tvPetBleed;

  @NonNull
  public final LableValueLayout tvPetNature;

  @NonNull
  public final LableValueVerticalLayout tvPolicePoint;

  @NonNull
  public final TextView tvPurposeDesc;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given
   * without checking them and relies on bind to pass non-null views in parameter order. Many
   * parameters share a type, so swapped arguments would still compile and would put a view in the
   * wrong field.
   */
  private YyCertChangeLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail, @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etLegalPerson, @NonNull LableValueLayout etLegalPhone, @NonNull LableValueVerticalLayout etRealname, @NonNull LableValueLayout etUnitName, @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LableFixedImageUploadLayout lfiuMyz, @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableFixedImageUploadLayout lfiuSterilization, @NonNull LableImageUploadLayout liuAddressImages, @NonNull LableImageUploadLayout liuPurposeImages, @NonNull LinearLayout llPurposeZm, @NonNull LinearLayout llSterilization, @NonNull RadioButton rbSterilizationYes, @NonNull RadioGroup rgSterilization, @NonNull CustomTitleBar titbar, @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday, @NonNull LableValueVerticalLayout tvCardType, @NonNull LableValueLayout tvImmuneTime, @NonNull LableValueVerticalLayout tvImmunityPoint, @NonNull LableValueVerticalLayout tvPetBleed, @NonNull LableValueLayout tvPetNature, @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull TextView tvPurposeDesc, @NonNull LableValueVerticalLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPhone = etLegalPhone;
    this.etRealname = etRealname;
    this.etUnitName = etUnitName;
    this.lfiuCard = lfiuCard;
    this.lfiuMyz = lfiuMyz;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.lfiuSterilization = lfiuSterilization;
    this.liuAddressImages = liuAddressImages;
    this.liuPurposeImages = liuPurposeImages;
    this.llPurposeZm = llPurposeZm;
    this.llSterilization = llSterilization;
    this.rbSterilizationYes = rbSterilizationYes;
    this.rgSterilization = rgSterilization;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvImmuneTime = tvImmuneTime;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPetBleed = tvPetBleed;
    this.tvPetNature = tvPetNature;
    this.tvPolicePoint = tvPolicePoint;
    this.tvPurposeDesc = tvPurposeDesc;
    this.tvSex = tvSex;
  }

  /**
   * Returns the same root object on every call. This is the view to pass to setContentView or to
   * add to a container, and every other field is a view found beneath it.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Because LayoutInflater then has no parent to
   * build layout params from, the root element's layout_width and layout_height are not applied
   * until the caller adds the root somewhere with params of its own.
   */
  @NonNull
  public static YyCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyCertChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root. Passing false while
    // still handing over parent lets the root's layout params be built, and the explicit addView
    // below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.yy_cert_change_layout, parent, false);
    // parent is declared @Nullable but is dereferenced here, so attachToParent true requires a
    // non-null parent; true with null ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyCertChangeLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup under way. After a break it still names the view that
    // was not found, and the error below reports that id.
    int id;
    // Each failed lookup leaves this labelled block with break, so all of them share one error
    // path. The return at the end of the block runs only when every lookup succeeded, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.btOne;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment. A view with this id but an unrelated class therefore fails
      // with ClassCastException instead of giving null.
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
      LableValueLayout etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueVerticalLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etUnitName;
      LableValueLayout etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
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

      id = R.id.liuPurposeImages;
      LableImageUploadLayout liuPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (liuPurposeImages == null) {
        break missingId;
      }

      id = R.id.llPurposeZm;
      LinearLayout llPurposeZm = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeZm == null) {
        break missingId;
      }

      id = R.id.llSterilization;
      LinearLayout llSterilization = ViewBindings.findChildViewById(rootView, id);
      if (llSterilization == null) {
        break missingId;
      }

      id = R.id.rbSterilizationYes;
      RadioButton rbSterilizationYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSterilizationYes == null) {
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

      id = R.id.tvImmuneTime;
      LableValueLayout tvImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImmuneTime == null) {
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

      id = R.id.tvPetNature;
      LableValueLayout tvPetNature = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNature == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      LableValueVerticalLayout tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvPurposeDesc;
      TextView tvPurposeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDesc == null) {
        break missingId;
      }

      // Example: if the layout has no tvSex, the 27 earlier lookups succeed and id is R.id.tvSex
      // when the break happens, so the exception message ends with that resource's full name in
      // package:id/tvSex form.
      id = R.id.tvSex;
      LableValueVerticalLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Lookups run in field-name order and stop at the first null. If both etCardNum and tvSex
      // were missing, only etCardNum would be reported.
      return new YyCertChangeLayoutBinding((CustomInsetLayout) rootView, btOne, etAddressDetail, etCardNum, etLegalPerson, etLegalPhone, etRealname, etUnitName, lfiuCard, lfiuMyz, lfiuPetPhoto, lfiuSterilization, liuAddressImages, liuPurposeImages, llPurposeZm, llSterilization, rbSterilizationYes, rgSterilization, titbar, tvAddress, tvBirthday, tvCardType, tvImmuneTime, tvImmunityPoint, tvPetBleed, tvPetNature, tvPolicePoint, tvPurposeDesc, tvSex);
    }
    // getResourceName turns the numeric id into the readable package:type/entry name. It runs only
    // on this failure path, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name. A caller that
    // catches it has no binding, and the views already found are not kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
