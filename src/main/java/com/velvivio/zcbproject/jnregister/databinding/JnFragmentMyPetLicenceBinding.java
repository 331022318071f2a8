/*
 * Binds the jn_fragment_my_pet_licence layout to typed view references. The inflate methods
 * inflate that layout and pass its root to bind, which finds one ImageView and eleven TextViews by
 * ID and gives them to the private constructor. The lookups run in a fixed order, and the first
 * absent view ends the search with a NullPointerException naming its resource, so every field of a
 * returned binding is non-null. The layout root must be a ScrollView, since bind casts it to that
 * type.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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

import com.velvivio.zcbproject.jnregister.R;

public final class JnFragmentMyPetLicenceBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; all other fields are views found below it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPetPhoto;

  /**
   * Field names are camelCase, but several IDs they are read from use underscores, such as
   * R.id.tv_hospital for tvHospital, while others such as R.id.tvName match the field exactly.
   * Renaming an ID in the layout means changing its lookup in bind as well.
   */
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
   * Called only from bind, after every lookup has returned a view, so it stores the references
   * without checking them.
   */
  private JnFragmentMyPetLicenceBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPetPhoto,
      @NonNull TextView tvHospital, @NonNull TextView tvMy, @NonNull TextView tvMz,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetName, @NonNull TextView tvPhone, @NonNull TextView tvPosition,
      @NonNull TextView tvQp, @NonNull TextView tvXp) {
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

  /**
   * Inflates with no parent and leaves the root detached, so the caller must attach it.
   */
  @NonNull
  public static JnFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static JnFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jn_fragment_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnFragmentMyPetLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if tv_order is missing, ivPetPhoto through tvName are found, the break leaves
    // id at R.id.tv_order, and the message names that resource.
    missingId: {
      id = R.id.ivPetPhoto;
      ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      // Lookups search the views below rootView, not rootView itself, so none of these IDs can
      // belong to the root.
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

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new JnFragmentMyPetLicenceBinding((ScrollView) rootView, ivPetPhoto, tvHospital, tvMy,
          tvMz, tvName, tvOrder, tvPetBreed, tvPetName, tvPhone, tvPosition, tvQp, tvXp);
    }
    // Converts the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
