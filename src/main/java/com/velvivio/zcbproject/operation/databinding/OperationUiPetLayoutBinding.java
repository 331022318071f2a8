/*
 * Wraps one inflated operation_ui_pet_layout resource and exposes 16 of its child views as typed
 * final fields, with the root available as a LinearLayout. inflate builds the view tree and passes
 * it to bind. bind looks up the ids one after another and either builds the binding or throws for
 * the first id it cannot find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

/**
 * Any instance guarantees that all 16 views were present under the root at bind time.
 */
public final class OperationUiPetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout once every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and assigned only in the constructor, so they never change after bind
   * returns.
   */
  @NonNull
  public final Button btnAddPet;

  @NonNull
  public final Button btnCertPet;

  @NonNull
  public final Button btnCertificate;

  @NonNull
  public final Button btnUnbindDevice;

  @NonNull
  public final LinearLayout llCertInfoContainer;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView tvCardTypeLabel;

  @NonNull
  public final TextView tvCertStatus;

  @NonNull
  public final TextView tvIDCard;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final ViewPagerFixed vpPetList;

  /**
   * Callers reach this only through bind, which supplies views it has already null-checked.
   */
  private OperationUiPetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPet,
      @NonNull Button btnCertPet, @NonNull Button btnCertificate, @NonNull Button btnUnbindDevice,
      @NonNull LinearLayout llCertInfoContainer, @NonNull LinearLayout llDotContainer,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAddress, @NonNull TextView tvBirthDay,
      @NonNull TextView tvCardTypeLabel, @NonNull TextView tvCertStatus, @NonNull TextView tvIDCard,
      @NonNull TextView tvOwnerName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull ViewPagerFixed vpPetList) {
    this.rootView = rootView;
    this.btnAddPet = btnAddPet;
    this.btnCertPet = btnCertPet;
    this.btnCertificate = btnCertificate;
    this.btnUnbindDevice = btnUnbindDevice;
    this.llCertInfoContainer = llCertInfoContainer;
    this.llDotContainer = llDotContainer;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthDay = tvBirthDay;
    this.tvCardTypeLabel = tvCardTypeLabel;
    this.tvCertStatus = tvCertStatus;
    this.tvIDCard = tvIDCard;
    this.tvOwnerName = tvOwnerName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.vpPetList = vpPetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any new lookup.
    return rootView;
  }

  @NonNull
  public static OperationUiPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, and its layout attributes stay
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.operation_ui_pet_layout, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind still leaves an already attached root inside the parent.
    return bind(root);
  }

  @NonNull
  public static OperationUiPetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if btnAddPet and btnCertPet exist but btn_certificate does not, the block exits
    // with id equal to R.id.btn_certificate and skips the remaining 13 lookups.
    missingId: {
      id = R.id.btnAddPet;
      // If a view has this id but is not a Button, the generic lookup throws a ClassCastException
      // instead of returning null.
      Button btnAddPet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPet == null) {
        break missingId;
      }

      id = R.id.btnCertPet;
      Button btnCertPet = ViewBindings.findChildViewById(rootView, id);
      if (btnCertPet == null) {
        break missingId;
      }

      id = R.id.btn_certificate;
      Button btnCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnCertificate == null) {
        break missingId;
      }

      id = R.id.btn_unbind_device;
      Button btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevice == null) {
        break missingId;
      }

      id = R.id.llCertInfoContainer;
      LinearLayout llCertInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCertInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      TextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvCardTypeLabel;
      TextView tvCardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvCertStatus;
      TextView tvCertStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertStatus == null) {
        break missingId;
      }

      id = R.id.tvIDCard;
      TextView tvIDCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCard == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.vp_pet_list;
      // vp_pet_list is the last of the 16 checks, so it is reported only when every earlier id was
      // found.
      ViewPagerFixed vpPetList = ViewBindings.findChildViewById(rootView, id);
      if (vpPetList == null) {
        break missingId;
      }

      // Runs only after all 16 lookups succeed, and the root must be a LinearLayout or the cast
      // throws.
      return new OperationUiPetLayoutBinding((LinearLayout) rootView, btnAddPet, btnCertPet,
          btnCertificate, btnUnbindDevice, llCertInfoContainer, llDotContainer, titbar, tvAddress,
          tvBirthDay, tvCardTypeLabel, tvCertStatus, tvIDCard, tvOwnerName, tvPhone, tvSex,
          vpPetList);
    }
    // id still holds the failed lookup here, and getResourceName converts it into a name that can
    // be read in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised instead of a partial binding being returned, so callers never see a
    // binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
