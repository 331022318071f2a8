/*
 * Binds the hs_fragment_my_pet_licence layout, a ScrollView root over one ImageView and thirteen
 * TextViews, into final, non-null fields. The inflate methods create the tree and pass it to bind;
 * callers with an existing tree call bind directly. bind resolves the fourteen ids in field order
 * and either builds the instance or throws NullPointerException naming the first missing id.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.zcbproject.hsregister.R;

public final class HsFragmentMyPetLicenceBinding implements ViewBinding {
  /**
   * A ScrollView holds a single direct child, so every bound id is found inside that child's
   * subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only non-text view bound here; a layout widget that is not an ImageView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivPetPhoto;

  @NonNull
  public final TextView tvAnnualExpectedTime;

  @NonNull
  public final TextView tvCreatTime;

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
   * Stores the references in the order bind passes them, without further checks; the argument
   * order here must match the return in bind.
   */
  private HsFragmentMyPetLicenceBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPetPhoto, @NonNull TextView tvAnnualExpectedTime, @NonNull TextView tvCreatTime, @NonNull TextView tvHospital, @NonNull TextView tvMy, @NonNull TextView tvMz, @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvPetBreed, @NonNull TextView tvPetName, @NonNull TextView tvPhone, @NonNull TextView tvPosition, @NonNull TextView tvQp, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.ivPetPhoto = ivPetPhoto;
    this.tvAnnualExpectedTime = tvAnnualExpectedTime;
    this.tvCreatTime = tvCreatTime;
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
  public static HsFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters, with attach false, and adds the root by hand
    // below when asked.
    View root = inflater.inflate(R.layout.hs_fragment_my_pet_licence, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsFragmentMyPetLicenceBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error path can report which view was missing.
    int id;
    missingId: {
      // Searches below the root, not the root itself; a null result breaks out to the error path.
      id = R.id.ivPetPhoto;
      ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.tvAnnualExpectedTime;
      TextView tvAnnualExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualExpectedTime == null) {
        break missingId;
      }

      id = R.id.tvCreatTime;
      TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvMy;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvMz;
      TextView tvMz = ViewBindings.findChildViewById(rootView, id);
      if (tvMz == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvQp;
      TextView tvQp = ViewBindings.findChildViewById(rootView, id);
      if (tvQp == null) {
        break missingId;
      }

      id = R.id.tvXp;
      TextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a root of the wrong type fails only once
      // every child id has been found.
      return new HsFragmentMyPetLicenceBinding((ScrollView) rootView, ivPetPhoto, tvAnnualExpectedTime, tvCreatTime, tvHospital, tvMy, tvMz, tvName, tvOrder, tvPetBreed, tvPetName, tvPhone, tvPosition, tvQp, tvXp);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown; otherwise its name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
