/*
 * Gives typed access to the views of the operation_activity_share_dog_sport layout: a FrameLayout
 * root, eight ImageViews, two LinearLayouts and five TextViews. Both inflate overloads build the
 * tree and pass it to bind, and bind can also be called on a tree the caller already has. bind
 * looks up each child by ID in a fixed order and calls the private constructor only when all
 * fifteen are found, so a returned binding has no null field.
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

public final class OperationActivityShareDogSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBgPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivReSelect;

  @NonNull
  public final ImageView ivSaveFile;

  @NonNull
  public final ImageView ivShareFriends;

  @NonNull
  public final ImageView ivShareMoments;

  @NonNull
  public final LinearLayout llSelectPhoto;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesUnit;

  @NonNull
  public final TextView tvDiatance;

  @NonNull
  public final TextView tvStepLabel;

  @NonNull
  public final TextView tvSteps;

  /**
   * Private, so only bind creates instances. Most parameters share a type, so a swapped argument
   * in bind's call would still compile but wire the wrong view to a field.
   */
  private OperationActivityShareDogSportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivBgPhoto, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivReSelect, @NonNull ImageView ivSaveFile,
      @NonNull ImageView ivShareFriends, @NonNull ImageView ivShareMoments,
      @NonNull LinearLayout llSelectPhoto, @NonNull LinearLayout llShare,
      @NonNull TextView tvCalories, @NonNull TextView tvCaloriesUnit, @NonNull TextView tvDiatance,
      @NonNull TextView tvStepLabel, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivBgPhoto = ivBgPhoto;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivReSelect = ivReSelect;
    this.ivSaveFile = ivSaveFile;
    this.ivShareFriends = ivShareFriends;
    this.ivShareMoments = ivShareMoments;
    this.llSelectPhoto = llSelectPhoto;
    this.llShare = llShare;
    this.tvCalories = tvCalories;
    this.tvCaloriesUnit = tvCaloriesUnit;
    this.tvDiatance = tvDiatance;
    this.tvStepLabel = tvStepLabel;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityShareDogSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root stays unattached and gets no layout params from a parent;
    // the caller must add getRoot() to a hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityShareDogSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the inflated root, and bind needs the root. A non-null parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.operation_activity_share_dog_sport, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static OperationActivityShareDogSportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ivAlbum;
      // The local's declared type fixes the generic result of findChildViewById. A view with this
      // ID but another class therefore fails here with ClassCastException, not with the
      // missing-view exception.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivBgPhoto;
      ImageView ivBgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivReSelect;
      ImageView ivReSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReSelect == null) {
        break missingId;
      }

      id = R.id.ivSaveFile;
      ImageView ivSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveFile == null) {
        break missingId;
      }

      id = R.id.ivShareFriends;
      ImageView ivShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriends == null) {
        break missingId;
      }

      id = R.id.ivShareMoments;
      ImageView ivShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMoments == null) {
        break missingId;
      }

      id = R.id.llSelectPhoto;
      LinearLayout llSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPhoto == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Example: if every view from ivAlbum to llShare is found but tvCalories is not, id is
      // R.id.tvCalories at the break, and the views after it are never searched.
      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvCaloriesUnit;
      TextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.tvDiatance;
      TextView tvDiatance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiatance == null) {
        break missingId;
      }

      id = R.id.tvStepLabel;
      TextView tvStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // Runs only once all fifteen children are found; a root that is not a FrameLayout then
      // throws ClassCastException here.
      return new OperationActivityShareDogSportBinding((FrameLayout) rootView, ivAlbum, ivBgPhoto,
          ivClose, ivConfirm, ivReSelect, ivSaveFile, ivShareFriends, ivShareMoments, llSelectPhoto,
          llShare, tvCalories, tvCaloriesUnit, tvDiatance, tvStepLabel, tvSteps);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout ID. id is
    // always assigned here because each break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
