/*
 * Binds the hs_recycle_item_immunity_place row, a RelativeLayout root, to ten views: three
 * ImageViews, three RelativeLayouts, three TextViews and a plain View, vSeparete. inflate builds
 * the tree and passes its root to bind. bind resolves nine ids beneath the root in field order and
 * reuses the root itself for the tenth, and the private constructor stores them. getRoot returns
 * the same RelativeLayout that rlContainer holds, and any missing id ends bind with a
 * NullPointerException naming it.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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

import com.velvivio.zcbproject.hsregister.R;

public final class HsRecycleItemImmunityPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Same object as rootView; both fields point at the layout root.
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
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vSeparete;

  private HsRecycleItemImmunityPlaceBinding(@NonNull RelativeLayout rootView,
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
  public static HsRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params. With attachToRoot false the inflater returns the
    // RelativeLayout root, which bind casts and stores in two fields.
    View root = inflater.inflate(R.layout.hs_recycle_item_immunity_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsRecycleItemImmunityPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // rlContainer is the root itself, taken by cast instead of a search, so it has no null
      // check. A root that is not a RelativeLayout fails here with a ClassCastException before
      // rlMap is looked up.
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
      // Because the target type is View, this lookup cannot fail on type; only an absent id breaks
      // out.
      View vSeparete = ViewBindings.findChildViewById(rootView, id);
      if (vSeparete == null) {
        break missingId;
      }

      return new HsRecycleItemImmunityPlaceBinding((RelativeLayout) rootView, ivMap, ivNavigation,
          ivPhone, rlContainer, rlMap, rlTop, tvAddress, tvName, tvPhone, vSeparete);
    }
    // id holds the id of the lookup that broke out. If tvAddress is missing, ivMap through rlTop
    // were found and the message names tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
