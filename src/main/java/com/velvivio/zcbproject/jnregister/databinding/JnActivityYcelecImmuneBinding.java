/*
 * Holds typed references to twelve child views of the jn_activity_ycelec_immune layout: an
 * ImgSwither, a RecyclerView, a CustomTitleBar and nine TextViews, all under a CustomInsetLayout
 * root. inflate creates the tree and hands it to bind. bind looks up each child by ID and, only
 * when all are found, passes them to the private constructor, which fills the final fields once.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ImgSwither;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JnActivityYcelecImmuneBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final ImgSwither isImgs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvMyz;

  /**
   * Bound from the ID tv_mz. tvPetBreed, tvPetName and tvPhone likewise come from underscored IDs,
   * while the other fields match their IDs exactly.
   */
  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPhone;

  private JnActivityYcelecImmuneBinding(@NonNull CustomInsetLayout rootView,
      @NonNull ImgSwither isImgs, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAddress, @NonNull TextView tvBirth,
      @NonNull TextView tvMyz, @NonNull TextView tvMz, @NonNull TextView tvName,
      @NonNull TextView tvNextTime, @NonNull TextView tvPetBreed, @NonNull TextView tvPetName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.isImgs = isImgs;
    this.recyclerView = recyclerView;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirth = tvBirth;
    this.tvMyz = tvMyz;
    this.tvMz = tvMz;
    this.tvName = tvName;
    this.tvNextTime = tvNextTime;
    this.tvPetBreed = tvPetBreed;
    this.tvPetName = tvPetName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jn_activity_ycelec_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, each writing its ID to id first. A break therefore leaves
    // id on the first absent view. For example, with only tv_phone missing, eleven views are found
    // and the message names tv_phone.
    missingId: {
      id = R.id.isImgs;
      ImgSwither isImgs = ViewBindings.findChildViewById(rootView, id);
      if (isImgs == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvMyz;
      TextView tvMyz = ViewBindings.findChildViewById(rootView, id);
      if (tvMyz == null) {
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

      id = R.id.tvNextTime;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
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

      // The cast assumes the root is a CustomInsetLayout; any other root type throws
      // ClassCastException here.
      return new JnActivityYcelecImmuneBinding((CustomInsetLayout) rootView, isImgs, recyclerView,
          titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime, tvPetBreed, tvPetName,
          tvPhone);
    }
    // Converts id to its resource name, so the exception identifies the layout ID rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
