/*
 * Binds a layout rooted in a LinearLayout with nine required children: a FrameLayout, two
 * ImageViews, a plain View, a nested LinearLayout, a RelativeLayout and three TextViews. inflate
 * creates the tree from the layout resource and delegates to bind, which resolves each child by ID
 * in a fixed order and constructs the binding only when every one is present. Two IDs use
 * underscores (img_cwheadId, tv_cw_name) while their fields are camel case, so renaming a layout
 * ID means changing the matching R.id reference in bind.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;

public final class AppLayoutMyPetCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView imgCwheadId;

  @NonNull
  public final ImageView ivAddPet;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlMyPet;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCwName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private AppLayoutMyPetCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull ImageView imgCwheadId, @NonNull ImageView ivAddPet,
      @NonNull View line, @NonNull LinearLayout llCheck, @NonNull RelativeLayout rlMyPet,
      @NonNull TextView tvAdd, @NonNull TextView tvCwName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.imgCwheadId = imgCwheadId;
    this.ivAddPet = ivAddPet;
    this.line = line;
    this.llCheck = llCheck;
    this.rlMyPet = rlMyPet;
    this.tvAdd = tvAdd;
    this.tvCwName = tvCwName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutMyPetCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutMyPetCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_layout_my_pet_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutMyPetCustomViewBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    // Checked in declaration order; the first null ends the block. Example: with flAdd and
    // img_cwheadId present but ivAddPet absent, id is R.id.ivAddPet at the break and the message
    // names that ID even if later views are also missing.
    missingId: {
      id = R.id.flAdd;
      // The lookup result is cast to the declared local type, so a view of another class under
      // this ID throws ClassCastException instead of returning null.
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.img_cwheadId;
      ImageView imgCwheadId = ViewBindings.findChildViewById(rootView, id);
      if (imgCwheadId == null) {
        break missingId;
      }

      id = R.id.ivAddPet;
      ImageView ivAddPet = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rlMyPet;
      RelativeLayout rlMyPet = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPet == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cw_name;
      TextView tvCwName = ViewBindings.findChildViewById(rootView, id);
      if (tvCwName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root class is reported only once every child has been
      // found.
      return new AppLayoutMyPetCustomViewBinding((LinearLayout) rootView, flAdd, imgCwheadId,
          ivAddPet, line, llCheck, rlMyPet, tvAdd, tvCwName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
