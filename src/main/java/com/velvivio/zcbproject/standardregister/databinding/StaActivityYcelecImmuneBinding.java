/*
 * Binds the sta_activity_ycelec_immune layout, a LinearLayout root, to 15 typed public fields: an
 * ImgSwither, a RecyclerView, a title bar, two LinearLayouts and ten TextViews. inflate builds the
 * tree and hands it to bind. bind looks up each child by ID in field declaration order and creates
 * the binding only after all fifteen are found; otherwise it throws a NullPointerException naming
 * the first missing ID. The constructor is private, so bind is the only path that creates an
 * instance.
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

import com.velvivio.lbpet.base.widgets.ImgSwither;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityYcelecImmuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the com.velvivio.lbpet.base.widgets package, while the title bar comes
   * from com.velvivio.zcbproject.common.widgets, so this binding depends on both packages.
   */
  @NonNull
  public final ImgSwither isImgs;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView myda;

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

  /**
   * Ten TextView parameters appear here, and the call in bind must keep the same order; swapping
   * any two of them still compiles but binds the wrong view to a field.
   */
  private StaActivityYcelecImmuneBinding(@NonNull LinearLayout rootView,
      @NonNull ImgSwither isImgs, @NonNull LinearLayout llMyz, @NonNull LinearLayout llNext,
      @NonNull TextView myda, @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirth, @NonNull TextView tvMyz,
      @NonNull TextView tvMz, @NonNull TextView tvName, @NonNull TextView tvNextTime,
      @NonNull TextView tvPetBreed, @NonNull TextView tvPetName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.isImgs = isImgs;
    this.llMyz = llMyz;
    this.llNext = llNext;
    this.myda = myda;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static StaActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root; passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.sta_activity_ycelec_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. The cast happens only in the return, after all fifteen lookups,
   * so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static StaActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Every failed lookup jumps to the shared error path after this block; the block's only normal
    // exit is the return.
    missingId: {
      id = R.id.isImgs;
      ImgSwither isImgs = ViewBindings.findChildViewById(rootView, id);
      if (isImgs == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.myda;
      TextView myda = ViewBindings.findChildViewById(rootView, id);
      if (myda == null) {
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

      // The resource ID is tv_mz while the field is tvMz; the same holds for tv_pet_breed,
      // tv_pet_name and tv_phone, and error messages use the resource names.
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

      return new StaActivityYcelecImmuneBinding((LinearLayout) rootView, isImgs, llMyz, llNext,
          myda, recyclerView, titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime,
          tvPetBreed, tvPetName, tvPhone);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, a layout
    // missing tvBirth gives a message ending in :id/tvBirth, and the seven lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
