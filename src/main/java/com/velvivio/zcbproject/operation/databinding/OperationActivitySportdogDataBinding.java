/*
 * Binds the operation_activity_sportdog_data layout to typed view references. The inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind looks up each
 * required child by id and passes them all to the private constructor, which stores them as final
 * public fields. Because nothing is reassigned after construction, one binding object stays tied
 * to the single view tree it was built from. A tree missing any required id makes bind throw
 * instead of returning a partial binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.view.CommonCicleProgressLayout;
import com.velvivio.zcj_common_libs.view.CommonSportVerticalProgressLayout;

/**
 * Holds one reference per looked-up child id plus the root, so callers reach views through these
 * fields instead of searching the tree again.
 */
public final class OperationActivitySportdogDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCicleProgressLayout cicleProgress;

  @NonNull
  public final CustomTitleBar custom;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The seven sportPro fields are separate instances of the same vertical progress widget, one per
   * id, declared in alphabetical order of name.
   */
  @NonNull
  public final CommonSportVerticalProgressLayout sportProFive;

  @NonNull
  public final CommonSportVerticalProgressLayout sportProFour;

  @NonNull
  public final CommonSportVerticalProgressLayout sportProOne;

  @NonNull
  public final CommonSportVerticalProgressLayout sportProSix;

  @NonNull
  public final CommonSportVerticalProgressLayout sportProThird;

  @NonNull
  public final CommonSportVerticalProgressLayout sportProToday;

  @NonNull
  public final CommonSportVerticalProgressLayout sportProTwo;

  @NonNull
  public final TextView startSPort;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OperationActivitySportdogDataBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCicleProgressLayout cicleProgress, @NonNull CustomTitleBar custom,
      @NonNull ImageView ivPet, @NonNull LinearLayout llRoot,
      @NonNull CommonSportVerticalProgressLayout sportProFive,
      @NonNull CommonSportVerticalProgressLayout sportProFour,
      @NonNull CommonSportVerticalProgressLayout sportProOne,
      @NonNull CommonSportVerticalProgressLayout sportProSix,
      @NonNull CommonSportVerticalProgressLayout sportProThird,
      @NonNull CommonSportVerticalProgressLayout sportProToday,
      @NonNull CommonSportVerticalProgressLayout sportProTwo, @NonNull TextView startSPort,
      @NonNull TextView tvDescribe, @NonNull TextView tvPetAge, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.cicleProgress = cicleProgress;
    this.custom = custom;
    this.ivPet = ivPet;
    this.llRoot = llRoot;
    this.sportProFive = sportProFive;
    this.sportProFour = sportProFour;
    this.sportProOne = sportProOne;
    this.sportProSix = sportProSix;
    this.sportProThird = sportProThird;
    this.sportProToday = sportProToday;
    this.sportProTwo = sportProTwo;
    this.startSPort = startSPort;
    this.tvDescribe = tvDescribe;
    this.tvPetAge = tvPetAge;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySportdogDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySportdogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attaching is left false, so the inflater can build layout params
    // suited to the parent while the attach step stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.operation_activity_sportdog_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySportdogDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // failed; a tree lacking ivPet leaves id at R.id.ivPet, and the later lookups never run.
    missingId: {
      id = R.id.cicleProgress;
      CommonCicleProgressLayout cicleProgress = ViewBindings.findChildViewById(rootView, id);
      if (cicleProgress == null) {
        break missingId;
      }

      id = R.id.custom;
      CustomTitleBar custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.ivPet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      // llRoot is the root view itself, taken by a cast rather than a child lookup, so it needs no
      // null check; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Checks run in alphabetical field order, so if both sportProOne and sportProFive are
      // missing, the error reports sportProFive, the earlier check.
      id = R.id.sportProFive;
      CommonSportVerticalProgressLayout sportProFive = ViewBindings.findChildViewById(rootView, id);
      if (sportProFive == null) {
        break missingId;
      }

      id = R.id.sportProFour;
      CommonSportVerticalProgressLayout sportProFour = ViewBindings.findChildViewById(rootView, id);
      if (sportProFour == null) {
        break missingId;
      }

      id = R.id.sportProOne;
      CommonSportVerticalProgressLayout sportProOne = ViewBindings.findChildViewById(rootView, id);
      if (sportProOne == null) {
        break missingId;
      }

      id = R.id.sportProSix;
      CommonSportVerticalProgressLayout sportProSix = ViewBindings.findChildViewById(rootView, id);
      if (sportProSix == null) {
        break missingId;
      }

      id = R.id.sportProThird;
      CommonSportVerticalProgressLayout sportProThird = ViewBindings.findChildViewById(rootView, id);
      if (sportProThird == null) {
        break missingId;
      }

      id = R.id.sportProToday;
      CommonSportVerticalProgressLayout sportProToday = ViewBindings.findChildViewById(rootView, id);
      if (sportProToday == null) {
        break missingId;
      }

      id = R.id.sportProTwo;
      CommonSportVerticalProgressLayout sportProTwo = ViewBindings.findChildViewById(rootView, id);
      if (sportProTwo == null) {
        break missingId;
      }

      id = R.id.startSPort;
      TextView startSPort = ViewBindings.findChildViewById(rootView, id);
      if (startSPort == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPetAge;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned views; rootView is cast again for
      // the root field, so getRoot() and llRoot return the same object.
      return new OperationActivitySportdogDataBinding((LinearLayout) rootView, cicleProgress,
          custom, ivPet, llRoot, sportProFive, sportProFour, sportProOne, sportProSix,
          sportProThird, sportProToday, sportProTwo, startSPort, tvDescribe, tvPetAge, tvPetName);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name, so the message says which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
