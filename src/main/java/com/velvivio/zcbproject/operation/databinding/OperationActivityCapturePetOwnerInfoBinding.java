/*
 * Binds the pet owner info layout, whose root is a FrameLayout, to ten typed fields. These cover
 * text views, containers, a NestedScrollView, a ViewPager and a CustomTitleBar from the common
 * widgets package. Callers get an instance from either inflate method or by passing an already
 * inflated tree to bind, so every path ends in bind. bind resolves the views one at a time in a
 * fixed order and builds the binding only if none is missing, so a returned object never holds a
 * null field.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityCapturePetOwnerInfoBinding implements ViewBinding {
  /**
   * The tree's outermost view. getRoot returns it as FrameLayout, narrowing the View that the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvPetOwner;

  @NonNull
  public final ViewPager viewpagerPhotos;

  private OperationActivityCapturePetOwnerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull FrameLayout flContent, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nsv,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvBreed, @NonNull TextView tvIndicator,
      @NonNull TextView tvPetOwner, @NonNull ViewPager viewpagerPhotos) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContent = flContent;
    this.ivTopBg = ivTopBg;
    this.llContainer = llContainer;
    this.nsv = nsv;
    this.titleBar = titleBar;
    this.tvBreed = tvBreed;
    this.tvIndicator = tvIndicator;
    this.tvPetOwner = tvPetOwner;
    this.viewpagerPhotos = viewpagerPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityCapturePetOwnerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityCapturePetOwnerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and attaching, when asked for, happens by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_capture_pet_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityCapturePetOwnerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found. Lookups run from btnConfirm to viewpagerPhotos and stop at
    // the first gap.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvPetOwner;
      TextView tvPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwner == null) {
        break missingId;
      }

      id = R.id.viewpagerPhotos;
      ViewPager viewpagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPhotos == null) {
        break missingId;
      }

      // Only reached when all ten views exist; rootView must be a FrameLayout or this cast throws
      // ClassCastException.
      return new OperationActivityCapturePetOwnerInfoBinding((FrameLayout) rootView, btnConfirm,
          flContent, ivTopBg, llContainer, nsv, titleBar, tvBreed, tvIndicator, tvPetOwner,
          viewpagerPhotos);
    }
    // The String named missingId sits beside the label of the same name without clashing, since
    // Java keeps labels and variables apart. Example: a layout lacking only tvIndicator passes the
    // first seven checks and breaks with id equal to R.id.tvIndicator, and the exception reports
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
