/*
 * Binds the views of the operation_activity_flash_card_sport_data layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and bind can also
 * be given a root that was inflated elsewhere. bind looks up every required id under the root in a
 * fixed order and stops at the first one that is absent. Only when all ids are found does it call
 * the private constructor, so every field of a returned object is non-null. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.HorizontalSportProgressLayout;

public final class OperationActivityFlashCardSportDataBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed only through getRoot, and bind fills it by
   * casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvator;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBatteryPecent;

  /**
   * Three views of the same custom type, told apart only by their ids sportLayout1 to
   * sportLayout3.
   */
  @NonNull
  public final HorizontalSportProgressLayout sportLayout1;

  @NonNull
  public final HorizontalSportProgressLayout sportLayout2;

  @NonNull
  public final HorizontalSportProgressLayout sportLayout3;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBluetoothScan;

  @NonNull
  public final TextView tvGetBatteryLevel;

  @NonNull
  public final TextView tvLightColor;

  @NonNull
  public final TextView tvLowBatteryHint;

  @NonNull
  public final TextView tvPetBreedAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepHint;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * checked for null.
   */
  private OperationActivityFlashCardSportDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvator, @NonNull ImageView ivAvator, @NonNull ImageView ivBack,
      @NonNull ImageView ivBatteryPecent, @NonNull HorizontalSportProgressLayout sportLayout1,
      @NonNull HorizontalSportProgressLayout sportLayout2,
      @NonNull HorizontalSportProgressLayout sportLayout3, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvBluetoothScan,
      @NonNull TextView tvGetBatteryLevel, @NonNull TextView tvLightColor,
      @NonNull TextView tvLowBatteryHint, @NonNull TextView tvPetBreedAge,
      @NonNull TextView tvPetName, @NonNull TextView tvStepCount, @NonNull TextView tvStepHint) {
    this.rootView = rootView;
    this.flAvator = flAvator;
    this.ivAvator = ivAvator;
    this.ivBack = ivBack;
    this.ivBatteryPecent = ivBatteryPecent;
    this.sportLayout1 = sportLayout1;
    this.sportLayout2 = sportLayout2;
    this.sportLayout3 = sportLayout3;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvBluetoothScan = tvBluetoothScan;
    this.tvGetBatteryLevel = tvGetBatteryLevel;
    this.tvLightColor = tvLightColor;
    this.tvLowBatteryHint = tvLowBatteryHint;
    this.tvPetBreedAge = tvPetBreedAge;
    this.tvPetName = tvPetName;
    this.tvStepCount = tvStepCount;
    this.tvStepHint = tvStepHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFlashCardSportDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFlashCardSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // params for the root and returns the layout's own root. With attachToRoot true it would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.operation_activity_flash_card_sport_data, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFlashCardSportDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before it searches, so a break carries out exactly the id that
    // failed. If flAvator and ivAvator are found but iv_back is not, the block ends with id equal
    // to R.id.iv_back, and the fourteen later lookups never run.
    missingId: {
      id = R.id.flAvator;
      FrameLayout flAvator = ViewBindings.findChildViewById(rootView, id);
      if (flAvator == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBatteryPecent;
      ImageView ivBatteryPecent = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPecent == null) {
        break missingId;
      }

      id = R.id.sportLayout1;
      // The lookup result is cast to the declared type at this assignment. A view of another class
      // under this id throws ClassCastException here instead of breaking out.
      HorizontalSportProgressLayout sportLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sportLayout1 == null) {
        break missingId;
      }

      id = R.id.sportLayout2;
      HorizontalSportProgressLayout sportLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sportLayout2 == null) {
        break missingId;
      }

      id = R.id.sportLayout3;
      HorizontalSportProgressLayout sportLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sportLayout3 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBluetoothScan;
      TextView tvBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothScan == null) {
        break missingId;
      }

      id = R.id.tvGetBatteryLevel;
      TextView tvGetBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvLightColor;
      TextView tvLightColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLightColor == null) {
        break missingId;
      }

      id = R.id.tvLowBatteryHint;
      TextView tvLowBatteryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryHint == null) {
        break missingId;
      }

      id = R.id.tvPetBreedAge;
      TextView tvPetBreedAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreedAge == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvStepHint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new OperationActivityFlashCardSportDataBinding((LinearLayout) rootView, flAvator,
          ivAvator, ivBack, ivBatteryPecent, sportLayout1, sportLayout2, sportLayout3, titleName,
          topBar, tvBluetoothScan, tvGetBatteryLevel, tvLightColor, tvLowBatteryHint, tvPetBreedAge,
          tvPetName, tvStepCount, tvStepHint);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the id as the layout names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
