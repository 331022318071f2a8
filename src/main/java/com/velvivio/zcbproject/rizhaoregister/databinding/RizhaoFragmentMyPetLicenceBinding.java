/*
 * Binds the rizhao_fragment_my_pet_licence layout, whose root is a ScrollView, and exposes typed
 * references to the twelve views found inside it. There are two entry points. The inflate
 * overloads create the view tree and then delegate to bind. Calling bind directly works on a tree
 * the caller already holds. bind looks up every required view exactly once and throws before
 * building anything if one is absent, so every public field of a returned binding is non-null. The
 * binding keeps no state beyond these references and the root.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.rizhaoregister.R;

/**
 * Holds only view references. Any number of bindings can wrap different inflations of the same
 * layout without sharing anything.
 */
public final class RizhaoFragmentMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPetPhoto;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQp;

  @NonNull
  public final TextView tvXp;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private RizhaoFragmentMyPetLicenceBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivPetPhoto, @NonNull TextView tvHospital, @NonNull TextView tvMy,
      @NonNull TextView tvMz, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvPetBreed, @NonNull TextView tvPetName, @NonNull TextView tvPhone,
      @NonNull TextView tvPosition, @NonNull TextView tvQp, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.ivPetPhoto = ivPetPhoto;
    this.tvHospital = tvHospital;
    this.tvMy = tvMy;
    this.tvMz = tvMz;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPetBreed = tvPetBreed;
    this.tvPetName = tvPetName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvQp = tvQp;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Here parent only supplies layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.rizhao_fragment_my_pet_licence, parent, false);
    // parent must be non-null whenever attachToParent is true, or the addView call below has no
    // object to act on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoFragmentMyPetLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If tv_order and tv_xp are both absent, the block exits at
      // tv_order, and only that id is reported.
      id = R.id.ivPetPhoto;
      ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_mz;
      TextView tvMz = ViewBindings.findChildViewById(rootView, id);
      if (tvMz == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pet_breed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_qp;
      TextView tvQp = ViewBindings.findChildViewById(rootView, id);
      if (tvQp == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      TextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new RizhaoFragmentMyPetLicenceBinding((ScrollView) rootView, ivPetPhoto, tvHospital, tvMy,
          tvMz, tvName, tvOrder, tvPetBreed, tvPetName, tvPhone, tvPosition, tvQp, tvXp);
    }
    // Converts the numeric id of the first absent view into its full resource name, in the form
    // package:id/tv_hospital, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
