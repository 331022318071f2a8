/*
 * Binds the pet-food list item layout, whose root is a RelativeLayout, to six required children.
 * These are a CustomImageView, three status ImageViews, a separator view and a TextView. inflate
 * creates the tree and passes it to bind, and bind can also take a root inflated elsewhere. bind
 * searches each child once, in the order its fields are declared, and throws NullPointerException
 * naming the first view it cannot find.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemPetFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView imgFood;

  @NonNull
  public final ImageView imgStatusOne;

  @NonNull
  public final ImageView imgStatusThrid;

  @NonNull
  public final ImageView imgStatusTwo;

  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView tvFoodName;

  private OperationRecycleItemPetFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView imgFood, @NonNull ImageView imgStatusOne,
      @NonNull ImageView imgStatusThrid, @NonNull ImageView imgStatusTwo,
      @NonNull View separateLine, @NonNull TextView tvFoodName) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.imgStatusOne = imgStatusOne;
    this.imgStatusThrid = imgStatusThrid;
    this.imgStatusTwo = imgStatusTwo;
    this.separateLine = separateLine;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemPetFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemPetFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives parent-based layout params without attaching. The manual
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_pet_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemPetFoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imgFood, imgStatusOne, imgStatusThrid, then imgStatusTwo, not numeric order.
    // So if both imgStatusThrid and imgStatusTwo are absent, id stops at imgStatusThrid and the
    // message names that one.
    missingId: {
      id = R.id.imgFood;
      CustomImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.imgStatusOne;
      ImageView imgStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusOne == null) {
        break missingId;
      }

      id = R.id.imgStatusThrid;
      ImageView imgStatusThrid = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusThrid == null) {
        break missingId;
      }

      id = R.id.imgStatusTwo;
      ImageView imgStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusTwo == null) {
        break missingId;
      }

      id = R.id.separateLine;
      // Typed as plain View, so any view type carrying this ID satisfies the lookup.
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new OperationRecycleItemPetFoodBinding((RelativeLayout) rootView, imgFood,
          imgStatusOne, imgStatusThrid, imgStatusTwo, separateLine, tvFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
