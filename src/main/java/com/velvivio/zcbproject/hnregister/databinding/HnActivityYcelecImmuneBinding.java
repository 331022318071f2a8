/*
 * Inflates the hn_activity_ycelec_immune layout and binds twelve views under its LinearLayout root
 * to public final fields: an ImgSwither, a RecyclerView, a CustomTitleBar and nine TextViews. The
 * inflate overloads produce the view tree and pass it to bind. bind checks the twelve ids in a
 * fixed order and stops at the first one that is absent. Several field names differ from their
 * resource ids, such as tvMz, which is bound from tv_mz. An error message therefore shows the id
 * form rather than the field name.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityYcelecImmuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever view carries R.id.isImgs here, so that view in the layout must be an
   * ImgSwither or the assignment throws ClassCastException.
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
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; instances exist only after bind has found all twelve views, so none of these fields
   * is null.
   */
  private HnActivityYcelecImmuneBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params without
    // adding it; the attaching is done next, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hn_activity_ycelec_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the view that failed;
    // if the first four views are found but tvBirth is not, the message names R.id.tvBirth.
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

      // The id is tv_mz while the field is tvMz, so a missing view here is reported as tv_mz.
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

      // This lookup and the next two use ids in the tv_pet_breed form, which is the form the
      // exception message shows.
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

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new HnActivityYcelecImmuneBinding((LinearLayout) rootView, isImgs, recyclerView,
          titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime, tvPetBreed, tvPetName,
          tvPhone);
    }
    // Converts the numeric id that failed into its resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
