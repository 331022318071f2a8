/*
 * Binds the hs_activity_cert_modif_petowner_layout resource to an object whose public final fields
 * point at its sixteen child views. inflate builds the tree, optionally attaches it by hand, and
 * then calls bind. bind looks up each id in a fixed order and either constructs the binding from
 * all of them or throws for the first one missing. Callers then use the fields and getRoot without
 * further lookups. getRoot returns the same root view that bind received.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HsActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * Not a public field like the others; callers get it through getRoot, typed as
   * CustomInsetLayout.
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
  public final LableValueVerticalLayout etMobile;

  @NonNull
  public final LableValueVerticalLayout etRealname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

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
   * Reachable only from bind, which guarantees that all seventeen arguments, including the root,
   * are non-null.
   */
  private HsActivityCertModifPetownerLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail,
      @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etMobile,
      @NonNull LableValueVerticalLayout etRealname, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday,
      @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvImmunityPoint,
      @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull LableValueVerticalLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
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
   * The narrower return type lets callers use CustomInsetLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that set the root themselves; the root gets no layout params from any parent.
   */
  @NonNull
  public static HsActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityCertModifPetownerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root. If true were passed,
    // inflate would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.hs_activity_cert_modif_petowner_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens first, a failed bind leaves root already added to parent while
    // the exception propagates.
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere, as long as every id below exists beneath rootView and
   * the root itself is a CustomInsetLayout.
   */
  @NonNull
  public static HsActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so when a break lands here it names exactly the view
    // that was null.
    missingId: {
      // The lookups run in this fixed order, and checking stops at the first absence. If btOne and
      // tvSex are both absent, only btOne is reported.
      id = R.id.btOne;
      // The declared variable type casts the generic result. A view of the wrong class under this
      // id throws ClassCastException here, not the missing-view exception.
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

      // Runs only after all sixteen lookups succeed. A wrong root type surfaces here as
      // ClassCastException.
      return new HsActivityCertModifPetownerLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etMobile, etRealname, lfiuCard, liuAddressImages, llStepIcons,
          llStepTits, titbar, tvAddress, tvBirthday, tvCardType, tvImmunityPoint, tvPolicePoint,
          tvSex);
    }
    // Converts the failing integer id to its resource name, in package:type/entry form, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between this class and the layout as an unchecked exception from bind,
    // and from inflate, which calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
