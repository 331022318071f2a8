/*
 * Binds an immunisation detail screen: an ImgSwither, a RecyclerView, a title bar, and ten text
 * views for owner and pet details, under a CustomInsetLayout root. inflate loads the layout and
 * passes its root to bind. bind resolves all thirteen child views by id and casts the root last,
 * so any missing id or wrong type stops construction. Once built, every public field is non-null
 * and points into the same view tree returned by getRoot.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class RizhaoActivityYcelecImmuneBinding implements ViewBinding {
  /**
   * The root is a CustomInsetLayout, not a plain layout, so getRoot returns that type and bind
   * casts the root to it.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * The view with id isImgs must be an ImgSwither. Otherwise the assignment in bind throws
   * ClassCastException.
   */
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

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPhone;

  private RizhaoActivityYcelecImmuneBinding(@NonNull CustomInsetLayout rootView,
      @NonNull ImgSwither isImgs, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAddress, @NonNull TextView tvBirth,
      @NonNull TextView tvMyz, @NonNull TextView tvMz, @NonNull TextView tvName,
      @NonNull TextView tvNextTime, @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetName, @NonNull TextView tvPhone) {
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
    this.tvPetAge = tvPetAge;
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
  public static RizhaoActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and added to parent only afterwards when
    // attachToParent is true. A null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rizhao_activity_ycelec_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view. Success returns
    // from inside, so the code after the block only runs on failure.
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

      // From here several resource ids are in snake case (tv_mz, tv_pet_age, tv_pet_breed,
      // tv_pet_name, tv_phone) while the fields are camel case. A missing one is reported by its
      // resource name.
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

      id = R.id.tv_pet_age;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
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

      // The root is cast only after every child was found. A root of another type throws
      // ClassCastException instead of the missing-id NullPointerException.
      return new RizhaoActivityYcelecImmuneBinding((CustomInsetLayout) rootView, isImgs,
          recyclerView, titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime, tvPetAge,
          tvPetBreed, tvPetName, tvPhone);
    }
    // For example, a layout without tv_phone passes every earlier lookup, breaks at the last one,
    // and reports id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
