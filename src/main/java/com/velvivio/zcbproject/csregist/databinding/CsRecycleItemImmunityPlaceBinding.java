/*
 * Binds the cs_recycle_item_immunity_place layout, whose RelativeLayout root holds three
 * ImageViews, two nested RelativeLayouts, three TextViews and a plain View. bind finds nine
 * children by id; the tenth reference, rlContainer, is the root itself. inflate ends in bind, and
 * the first missing id stops the lookups and raises a NullPointerException. Only a complete set
 * reaches the private constructor.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.csregist.R;

public final class CsRecycleItemImmunityPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The same object as rootView; both references reach the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vSeparete;

  /**
   * rootView and rlContainer receive the same reference from bind.
   */
  private CsRecycleItemImmunityPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMap, @NonNull ImageView ivNavigation, @NonNull ImageView ivPhone,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull View vSeparete) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivNavigation = ivNavigation;
    this.ivPhone = ivPhone;
    this.rlContainer = rlContainer;
    this.rlMap = rlMap;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vSeparete = vSeparete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cs_recycle_item_immunity_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsRecycleItemImmunityPlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If rlMap is absent, the three image lookups pass, the container step runs, id becomes
    // R.id.rlMap, and the break skips rlTop and everything after it.
    missingId: {
      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, and id is not updated here, so the container can
      // never be the reported missing view; a root of another type throws ClassCastException
      // before rlMap is searched.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlMap;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vSeparete;
      // Looked up as a plain View, so a view of any type with this id passes the check.
      View vSeparete = ViewBindings.findChildViewById(rootView, id);
      if (vSeparete == null) {
        break missingId;
      }

      // The root is cast again here, and the constructor receives the same object as rlContainer.
      return new CsRecycleItemImmunityPlaceBinding((RelativeLayout) rootView, ivMap, ivNavigation,
          ivPhone, rlContainer, rlMap, rlTop, tvAddress, tvName, tvPhone, vSeparete);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
