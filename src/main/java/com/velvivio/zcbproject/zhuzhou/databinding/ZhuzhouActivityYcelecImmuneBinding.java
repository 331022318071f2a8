/*
 * Connects the immunisation record screen's layout to typed references for an image switcher, a
 * title bar, a list, three row containers and a set of text labels. inflate builds the tree from
 * R.layout.zhuzhou_activity_ycelec_immune and passes the root to bind. bind looks up each view in
 * field order, stores the results with the LinearLayout root, and throws at the first missing id.
 * A returned instance therefore has every field non-null. Several fields are looked up under
 * snake_case ids, so the name reported for a missing view can differ in spelling from its field.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityYcelecImmuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImgSwither, so the view with id isImgs must be that widget or a subclass, or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final ImgSwither isImgs;

  @NonNull
  public final LinearLayout llAge;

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
  public final TextView tvDogAge;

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
   * Parameter order matches the argument order in bind's return statement; adding a view means
   * changing the field, this list and that call together.
   */
  private ZhuzhouActivityYcelecImmuneBinding(@NonNull LinearLayout rootView,
      @NonNull ImgSwither isImgs, @NonNull LinearLayout llAge, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llNext, @NonNull TextView myda, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAddress, @NonNull TextView tvBirth,
      @NonNull TextView tvDogAge, @NonNull TextView tvMyz, @NonNull TextView tvMz,
      @NonNull TextView tvName, @NonNull TextView tvNextTime, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.isImgs = isImgs;
    this.llAge = llAge;
    this.llMyz = llMyz;
    this.llNext = llNext;
    this.myda = myda;
    this.recyclerView = recyclerView;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirth = tvBirth;
    this.tvDogAge = tvDogAge;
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

  @NonNull
  public static ZhuzhouActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root only; attaching is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zhuzhou_activity_ycelec_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so with tvBirth and tvPhone both missing only tvBirth is
    // reported.
    missingId: {
      id = R.id.isImgs;
      ImgSwither isImgs = ViewBindings.findChildViewById(rootView, id);
      if (isImgs == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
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

      id = R.id.tvDogAge;
      TextView tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvMyz;
      TextView tvMyz = ViewBindings.findChildViewById(rootView, id);
      if (tvMyz == null) {
        break missingId;
      }

      // The id is tv_mz while the field is tvMz; a missing view is reported as id/tv_mz.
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

      // tv_pet_breed, tv_pet_name and tv_phone likewise map snake_case ids to camelCase fields.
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

      // Runs only after all seventeen lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ZhuzhouActivityYcelecImmuneBinding((LinearLayout) rootView, isImgs, llAge, llMyz,
          llNext, myda, recyclerView, titbar, tvAddress, tvBirth, tvDogAge, tvMyz, tvMz, tvName,
          tvNextTime, tvPetBreed, tvPetName, tvPhone);
    }
    // id is the last value assigned before the break, so a layout without tvNextTime yields a
    // message ending with id/tvNextTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
