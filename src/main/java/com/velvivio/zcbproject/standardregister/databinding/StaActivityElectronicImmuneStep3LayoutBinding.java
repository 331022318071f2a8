/*
 * Binds the sta_activity_electronic_immune_step3_layout tree: inflate creates it from that layout
 * and passes the root to bind, which resolves ivNavigation, ivPhone, rlTop, tvAddress, tvName and
 * tvPhone. A binding is returned only when all six are found, so its fields are never null;
 * otherwise bind throws with the name of the first missing id.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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

import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityElectronicImmuneStep3LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reachable only from bind, which supplies the six views after resolving them.
   */
  private StaActivityElectronicImmuneStep3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivPhone, @NonNull LinearLayout rlTop,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivPhone = ivPhone;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityElectronicImmuneStep3LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityElectronicImmuneStep3LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, because attachToRoot is false; parent, if given, shapes its
    // layout params.
    View root = inflater.inflate(R.layout.sta_activity_electronic_immune_step3_layout, parent, false);
    // addView runs on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityElectronicImmuneStep3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break carries the failed id out of the block. If
    // ivNavigation and ivPhone are found but rlTop is not, id is R.id.rlTop and the three text
    // views are not searched.
    missingId: {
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

      id = R.id.rlTop;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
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

      // Reached after all six lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new StaActivityElectronicImmuneStep3LayoutBinding((LinearLayout) rootView, ivNavigation,
          ivPhone, rlTop, tvAddress, tvName, tvPhone);
    }
    // The resource name of the failed id goes into the message, and the NullPointerException stops
    // bind from returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
