/*
 * Holds typed references into a pet-licence screen whose root is a ScrollView: one ImageView, two
 * RelativeLayout rows and eleven TextView fields. Callers inflate a new view or bind an existing
 * one, then read the public final fields to fill the screen; nothing changes after construction.
 * bind checks the fourteen child ids in a fixed order and throws on the first absent one, so a
 * partially built binding never escapes.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

public final class StaFragmentMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPetPhoto;

  @NonNull
  public final RelativeLayout rlChipNo;

  @NonNull
  public final RelativeLayout rlYm;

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
   * Private, so instances come only from bind after all fourteen views were found; each argument
   * is non-null by then.
   */
  private StaFragmentMyPetLicenceBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivPetPhoto, @NonNull RelativeLayout rlChipNo,
      @NonNull RelativeLayout rlYm, @NonNull TextView tvHospital, @NonNull TextView tvMy,
      @NonNull TextView tvMz, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvPetBreed, @NonNull TextView tvPetName, @NonNull TextView tvPhone,
      @NonNull TextView tvPosition, @NonNull TextView tvQp, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.ivPetPhoto = ivPetPhoto;
    this.rlChipNo = rlChipNo;
    this.rlYm = rlYm;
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
  public static StaFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The returned root has no parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaFragmentMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the returned view. With true, inflate
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.sta_fragment_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaFragmentMyPetLicenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all fourteen checks a single exit: success returns from inside it,
    // and any break falls through to the throw below.
    missingId: {
      // Field names are the resource ids camelCased, whichever style the id uses. For example,
      // tv_hospital becomes tvHospital, while ivPetPhoto stays as it is.
      id = R.id.ivPetPhoto;
      ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.rlChipNo;
      RelativeLayout rlChipNo = ViewBindings.findChildViewById(rootView, id);
      if (rlChipNo == null) {
        break missingId;
      }

      id = R.id.rlYm;
      RelativeLayout rlYm = ViewBindings.findChildViewById(rootView, id);
      if (rlYm == null) {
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

      // If tvName is absent, the error names that id, and the lookups for tv_order through tv_xp
      // never run.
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

      // The root is cast to ScrollView; any other root type throws ClassCastException rather than
      // the missing-view error.
      return new StaFragmentMyPetLicenceBinding((ScrollView) rootView, ivPetPhoto, rlChipNo, rlYm,
          tvHospital, tvMy, tvMz, tvName, tvOrder, tvPetBreed, tvPetName, tvPhone, tvPosition, tvQp,
          tvXp);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
