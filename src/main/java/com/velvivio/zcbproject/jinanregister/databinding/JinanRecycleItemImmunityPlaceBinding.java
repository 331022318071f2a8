/*
 * Builds one immunity place list row from a RelativeLayout tree. In field order, bind searches by
 * id three ImageViews, two nested RelativeLayouts, three TextViews and a plain View. rlContainer
 * is not searched; it is the root cast to RelativeLayout, so rlContainer and getRoot return the
 * same object. The holder is built only after all nine lookups succeed, and the first absent id
 * ends the block and is reported by resource name.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanRecycleItemImmunityPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Same instance as rootView; bind fills it by casting rather than searching.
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

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View vSeparete;

  private JinanRecycleItemImmunityPlaceBinding(@NonNull RelativeLayout rootView,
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
  public static JinanRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_recycle_item_immunity_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanRecycleItemImmunityPlaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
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

      // Cast without a search, so it cannot take the missing-id path; a root that is not a
      // RelativeLayout fails here with ClassCastException.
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

      // If only vSeparete is missing, all eight earlier views are found and then discarded. The
      // message names vSeparete, because id was set just before this search.
      id = R.id.vSeparete;
      View vSeparete = ViewBindings.findChildViewById(rootView, id);
      if (vSeparete == null) {
        break missingId;
      }

      return new JinanRecycleItemImmunityPlaceBinding((RelativeLayout) rootView, ivMap, ivNavigation,
          ivPhone, rlContainer, rlMap, rlTop, tvAddress, tvName, tvPhone, vSeparete);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
