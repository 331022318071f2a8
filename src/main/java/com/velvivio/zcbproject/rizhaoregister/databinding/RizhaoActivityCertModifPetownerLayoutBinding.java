/*
 * Gives typed access to the views of one inflated layout whose root is a CustomInsetLayout. Both
 * inflate methods inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up sixteen child views by ID in a fixed order and hands them, with the root, to the
 * private constructor. An instance therefore exists only when every lookup succeeded, and its
 * fields never change afterwards.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class RizhaoActivityCertModifPetownerLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the View return type of ViewBinding to
   * CustomInsetLayout so callers need no cast.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Each public field is set once by the constructor to the view that bind found under the
   * matching ID. Its declared type is the class that bind's lookup cast to.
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
  public final LableValueVerticalLayout tvPoliceNew;

  @NonNull
  public final LableValueVerticalLayout tvPolicePoint;

  @NonNull
  public final LableValueVerticalLayout tvSex;

  private RizhaoActivityCertModifPetownerLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueVerticalLayout etAddressDetail,
      @NonNull LableValueVerticalLayout etCardNum, @NonNull LableValueVerticalLayout etMobile,
      @NonNull LableValueVerticalLayout etRealname, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueVerticalLayout tvAddress, @NonNull LableValueVerticalLayout tvBirthday,
      @NonNull LableValueVerticalLayout tvCardType,
      @NonNull LableValueVerticalLayout tvPoliceNew,
      @NonNull LableValueVerticalLayout tvPolicePoint, @NonNull LableValueVerticalLayout tvSex) {
    // Stores the arguments as given. bind is the only caller, and it checks each one for null
    // first, in the same order as the parameter list.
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
    this.tvPoliceNew = tvPoliceNew;
    this.tvPolicePoint = tvPolicePoint;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the layout's root element have no parent-specific effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertModifPetownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while still returning the layout's own root. With true it would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_modif_petowner_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertModifPetownerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break, with id naming the first view not found. The String declared later can reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btOne;
      // The result type is inferred from the assignment. A view found under this ID but of an
      // unrelated class therefore fails with ClassCastException rather than producing null.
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

      // Example: if the layout lacks tvBirthday, the eleven lookups above succeed, id is set here,
      // this check breaks out, and the last four views are never searched.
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

      id = R.id.tvPoliceNew;
      LableValueVerticalLayout tvPoliceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceNew == null) {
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

      // The cast requires the passed view to be a CustomInsetLayout. It runs only after all
      // sixteen lookups succeed, so a root of another type fails here with ClassCastException, not
      // with the missing-view message.
      return new RizhaoActivityCertModifPetownerLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etMobile, etRealname, lfiuCard, liuAddressImages,
          llStepIcons, llStepTits, titbar, tvAddress, tvBirthday, tvCardType, tvPoliceNew,
          tvPolicePoint, tvSex);
    }
    // getResourceName returns the full package:type/entry name, so for the case above the message
    // ends in id/tvBirthday rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
