/*
 * Binds the views of the cs_activity_ycelec_immune layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves twelve required children by id in a fixed order. Only when all twelve are found does it
 * call the private constructor, so every public field of a returned instance is non-null. The root
 * must be a CustomInsetLayout, because bind casts it to that type.
 */
package com.velvivio.zcbproject.csregist.databinding;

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
import com.velvivio.zcbproject.csregist.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class CsActivityYcelecImmuneBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it as a CustomInsetLayout
   * rather than a plain View.
   */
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
   * Private, so instances come only from bind, after each reference has been checked against null;
   * it stores them without further checks.
   */
  private CsActivityYcelecImmuneBinding(@NonNull CustomInsetLayout rootView,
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
  public static CsActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params, and addView below
    // attaches the root only when asked; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.cs_activity_ycelec_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, it still names the view that was tried when a lookup
    // returns null, and the break skips every later lookup. For example, if titbar and tvPhone are
    // both absent, isImgs and recyclerView are found, id becomes R.id.titbar, and only titbar is
    // reported.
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a CustomInsetLayout.
      return new CsActivityYcelecImmuneBinding((CustomInsetLayout) rootView, isImgs, recyclerView,
          titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime, tvPetBreed, tvPetName,
          tvPhone);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
