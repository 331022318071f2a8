/*
 * Wraps the item_car_pet_list_layout view tree, whose root is a LinearLayout, and holds typed
 * references to one image, one nested LinearLayout and four text views. Both inflate overloads
 * build the tree and pass the root to bind. bind looks up each child by id and then calls the
 * private constructor, so callers never search the tree themselves. bind can also wrap a view
 * inflated elsewhere, provided it has the same root type and ids.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class ItemCarPetListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvGuradian;

  @NonNull
  public final TextView tvUserName;

  private ItemCarPetListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvBreed, @NonNull TextView tvCurrent,
      @NonNull TextView tvGuradian, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llSwitch = llSwitch;
    this.tvBreed = tvBreed;
    this.tvCurrent = tvCurrent;
    this.tvGuradian = tvGuradian;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while the
    // attach itself is done by addView below; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_car_pet_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPetListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each failure leaves the block with id still holding the id
    // that was not found; for example, if tvBreed is absent, id is R.id.tvBreed after ivUser and
    // llSwitch have already been found.
    missingId: {
      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvGuradian;
      TextView tvGuradian = ViewBindings.findChildViewById(rootView, id);
      if (tvGuradian == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws a
      // ClassCastException instead of the NullPointerException below.
      return new ItemCarPetListLayoutBinding((LinearLayout) rootView, ivUser, llSwitch, tvBreed,
          tvCurrent, tvGuradian, tvUserName);
    }
    // The numeric id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
