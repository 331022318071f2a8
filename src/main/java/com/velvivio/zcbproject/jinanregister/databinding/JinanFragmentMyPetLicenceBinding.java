/*
 * Binds the pet licence layout jinan_fragment_my_pet_licence: a ScrollView root holding one
 * ImageView and eleven TextViews, exposed as final public fields. inflate builds the view tree and
 * hands it to bind. bind looks each child up in a fixed order and constructs the holder only once
 * all twelve are found, so a holder never has a null field.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanFragmentMyPetLicenceBinding implements ViewBinding {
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

  private JinanFragmentMyPetLicenceBinding(@NonNull ScrollView rootView,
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
  public static JinanFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params, so use the
    // three-argument form when the container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the ScrollView itself. The
    // parent, when given, only shapes its layout params until the addView call below.
    View root = inflater.inflate(R.layout.jinan_fragment_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanFragmentMyPetLicenceBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, when a break leaves the labeled block, it
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivPetPhoto;
      ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      // Example: if tv_hospital and tv_phone are both absent, the break here leaves id at
      // tv_hospital's value, so only tv_hospital is named in the exception. Lookup order decides
      // which missing view is reported.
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

      // The cast assumes the layout root is a ScrollView. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new JinanFragmentMyPetLicenceBinding((ScrollView) rootView, ivPetPhoto, tvHospital,
          tvMy, tvMz, tvName, tvOrder, tvPetBreed, tvPetName, tvPhone, tvPosition, tvQp, tvXp);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name, so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
