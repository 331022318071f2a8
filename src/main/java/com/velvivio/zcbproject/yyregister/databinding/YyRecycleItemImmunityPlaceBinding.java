/*
 * Binds the yy_recycle_item_immunity_place view tree to typed fields: three ImageViews, three
 * TextViews, a separator View and the nested RelativeLayout groups. Each inflate overload creates
 * the tree and hands it to bind. bind finds the nine children by id in a fixed order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id. The root RelativeLayout is exposed twice, as getRoot() and as the rlContainer
 * field.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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

import com.velvivio.zcbproject.yyregister.R;

public final class YyRecycleItemImmunityPlaceBinding implements ViewBinding {
  /**
   * Root of the item's view tree; rlContainer refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Not a child: bind fills this by casting the root view, so it and getRoot() are one view.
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
   * Private so that instances come only from bind, after every child lookup succeeded.
   */
  private YyRecycleItemImmunityPlaceBinding(@NonNull RelativeLayout rootView,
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
  public static YyRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyRecycleItemImmunityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the item root; attaching is done afterwards only when
    // asked, and needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.yy_recycle_item_immunity_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout, such as a recycled item view; any descendant with a
   * matching id counts, however deeply nested.
   */
  @NonNull
  public static YyRecycleItemImmunityPlaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If ivMap and ivNavigation are found but ivPhone is not, the block is left with id set to
      // R.id.ivPhone and the views after it are never looked up.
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

      // The cast throws ClassCastException when the root is not a RelativeLayout, and does so
      // before rlMap is checked, so a wrong root type hides any later missing view.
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
      View vSeparete = ViewBindings.findChildViewById(rootView, id);
      if (vSeparete == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every @NonNull field holds a view.
      return new YyRecycleItemImmunityPlaceBinding((RelativeLayout) rootView, ivMap, ivNavigation,
          ivPhone, rlContainer, rlMap, rlTop, tvAddress, tvName, tvPhone, vSeparete);
    }
    // A missing vSeparete, for example, yields a message ending in ":id/vSeparete", the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
