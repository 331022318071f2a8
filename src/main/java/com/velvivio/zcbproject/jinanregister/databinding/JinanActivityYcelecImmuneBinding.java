/*
 * Connects the layout R.layout.jinan_activity_ycelec_immune to typed references: an ImgSwither, a
 * RecyclerView, a title bar and nine text views under a CustomInsetLayout root. inflate creates
 * the tree and hands its root to bind. bind resolves the twelve children one by one, stops at the
 * first that is missing, and otherwise wraps them in an immutable holder. Callers read the views
 * through the public final fields and the root through getRoot, which returns the
 * CustomInsetLayout type directly.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JinanActivityYcelecImmuneBinding implements ViewBinding {
  /**
   * This field is typed as CustomInsetLayout, so getRoot narrows the ViewBinding return type and
   * callers get that class without a cast. bind supplies it by casting the root at the end.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Looked up like the other children. A class mismatch between this field and the view in the
   * layout shows up as ClassCastException in bind, not as the missing-view error.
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
   * Stores exactly the views bind resolved. The parameter order must match the single call at the
   * end of bind, because nine of the parameters share the TextView type and a swap would still
   * compile.
   */
  private JinanActivityYcelecImmuneBinding(@NonNull CustomInsetLayout rootView,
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
  public static JinanActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityYcelecImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its LayoutParams while keeping the
    // returned view as this layout's root. That root is what bind casts to CustomInsetLayout.
    View root = inflater.inflate(R.layout.jinan_activity_ycelec_immune, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in a fixed order. Suppose isImgs and recyclerView are found but titbar is
   * not: id holds R.id.titbar when the block is left, and the exception names that resource even
   * if later views are also missing.
   */
  @NonNull
  public static JinanActivityYcelecImmuneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.isImgs;
      // The generic lookup casts its result to ImgSwither on assignment, so a view of another
      // class under isImgs throws ClassCastException instead of breaking out of the block.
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

      // tv_mz, tv_pet_breed, tv_pet_name and tv_phone are snake-case resource ids stored in
      // camelCase fields. A failure at this step therefore reports a name ending in id/tv_mz, not
      // id/tvMz.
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

      // Reaching this line means all twelve children were found. A root that is not a
      // CustomInsetLayout still throws ClassCastException at this cast.
      return new JinanActivityYcelecImmuneBinding((CustomInsetLayout) rootView, isImgs, recyclerView,
          titbar, tvAddress, tvBirth, tvMyz, tvMz, tvName, tvNextTime, tvPetBreed, tvPetName,
          tvPhone);
    }
    // getResourceName gives the package:type/entry form of the id recorded at the failed step, for
    // example one ending in :id/tvNextTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
