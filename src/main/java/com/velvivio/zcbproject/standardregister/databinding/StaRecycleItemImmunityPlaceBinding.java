/*
 * Binds the sta_recycle_item_immunity_place layout, giving typed access to its image views, nested
 * RelativeLayouts, text views and a separator view. inflate builds the view tree and passes its
 * root to bind. bind resolves each child ID in order and hands the results to the private
 * constructor, so a binding exists only when all lookups succeed. Unlike the other fields,
 * rlContainer is not looked up: bind reuses the root for it, so rlContainer and getRoot() refer to
 * the same object.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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

import com.velvivio.zcbproject.standardregister.R;

public final class StaRecycleItemImmunityPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Not found by ID; it is the root cast to RelativeLayout, so any change made through it is a
   * change to the root.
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

  private StaRecycleItemImmunityPlaceBinding(@NonNull RelativeLayout rootView,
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
  public static StaRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself; the parent only supplies layout
    // params, and a true attachToParent with a null parent cannot be honoured by the addView
    // below.
    View root = inflater.inflate(R.layout.sta_recycle_item_immunity_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaRecycleItemImmunityPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id naming the lookup that failed. Lookups run
    // top to bottom, so a layout missing both ivPhone and tvName reports only ivPhone.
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

      // The root view itself is the container
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // findChildViewById searches only below the root, which is why rlContainer above takes the
      // root directly, while rlMap and rlTop must be descendants.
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
      View vSeparete = ViewBindings.findChildViewById(rootView, id);
      if (vSeparete == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. A root that is not a RelativeLayout
      // already fails earlier, at the rlContainer cast, with ClassCastException, so later missing
      // views are then never reported.
      return new StaRecycleItemImmunityPlaceBinding((RelativeLayout) rootView, ivMap, ivNavigation,
          ivPhone, rlContainer, rlMap, rlTop, tvAddress, tvName, tvPhone, vSeparete);
    }
    // Reached only through a break; getResourceName gives the ID's package:type/entry name for the
    // message, for example "<package>:id/rlTop" when rlTop was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
