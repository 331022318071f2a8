/*
 * Turns the sta_activity_electronic_immune_card layout into one object that holds typed references
 * to its root LinearLayout and fourteen child views. Both inflate overloads finish in bind, so
 * every instance comes from the same lookup, and bind can also wrap a view tree inflated
 * elsewhere. bind either finds all fourteen ids or throws, so a returned instance never holds a
 * null view. The object keeps no other state: callers read its public final fields and getRoot.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class StaActivityElectronicImmuneCardBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etAddress;

  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etName;

  @NonNull
  public final LableValueLayout2 etPetBreed;

  @NonNull
  public final LableValueLayout2 etPetNickname;

  @NonNull
  public final LableValueLayout2 etPetType;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RatioImageView rivPhoto;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LableValueLayout2 tvDogAge;

  @NonNull
  public final LableValueLayout2 tvNextTime;

  @NonNull
  public final LableValueLayout2 tvQuarantineNo;

  @NonNull
  public final TextView tvQuarantineRecord;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it only stores
   * what it is given.
   */
  private StaActivityElectronicImmuneCardBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddress, @NonNull LableValueLayout2 etMobile,
      @NonNull LableValueLayout2 etName, @NonNull LableValueLayout2 etPetBreed,
      @NonNull LableValueLayout2 etPetNickname, @NonNull LableValueLayout2 etPetType,
      @NonNull LinearLayout llEmpty, @NonNull RatioImageView rivPhoto,
      @NonNull RecyclerView rvItems, @NonNull CustomTitleBar titleBar,
      @NonNull LableValueLayout2 tvDogAge, @NonNull LableValueLayout2 tvNextTime,
      @NonNull LableValueLayout2 tvQuarantineNo, @NonNull TextView tvQuarantineRecord) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPetBreed = etPetBreed;
    this.etPetNickname = etPetNickname;
    this.etPetType = etPetType;
    this.llEmpty = llEmpty;
    this.rivPhoto = rivPhoto;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
    this.tvDogAge = tvDogAge;
    this.tvNextTime = tvNextTime;
    this.tvQuarantineNo = tvQuarantineNo;
    this.tvQuarantineRecord = tvQuarantineRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere, so the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static StaActivityElectronicImmuneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityElectronicImmuneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; with true, inflate would
    // return the parent instead. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.sta_activity_electronic_immune_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityElectronicImmuneCardBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left it still holds the id that was
    // not found.
    int id;
    // Each break skips the return and falls to the error path below. Lookups run in field order
    // and stop at the first failure, so only one missing view is reported: if etAddress is found
    // and etMobile is not, id equals R.id.etMobile and no later view is searched.
    missingId: {
      id = R.id.etAddress;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      LableValueLayout2 etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueLayout2 etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPetBreed;
      LableValueLayout2 etPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (etPetBreed == null) {
        break missingId;
      }

      id = R.id.etPetNickname;
      LableValueLayout2 etPetNickname = ViewBindings.findChildViewById(rootView, id);
      if (etPetNickname == null) {
        break missingId;
      }

      id = R.id.etPetType;
      LableValueLayout2 etPetType = ViewBindings.findChildViewById(rootView, id);
      if (etPetType == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rivPhoto;
      RatioImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDogAge;
      LableValueLayout2 tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      LableValueLayout2 tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvQuarantineNo;
      LableValueLayout2 tvQuarantineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineNo == null) {
        break missingId;
      }

      id = R.id.tvQuarantineRecord;
      TextView tvQuarantineRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarantineRecord == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new StaActivityElectronicImmuneCardBinding((LinearLayout) rootView, etAddress,
          etMobile, etName, etPetBreed, etPetNickname, etPetType, llEmpty, rivPhoto, rvItems,
          titleBar, tvDogAge, tvNextTime, tvQuarantineNo, tvQuarantineRecord);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
