/*
 * Holds typed references to the views of the operation_layout_item_wallpaper_img_slider layout: a
 * root FrameLayout and nine required children, including a LoveLayout. Either inflate overload
 * creates the view tree and hands it to bind. bind can also be called on a tree inflated
 * elsewhere. It finds each child by ID in a fixed order and only then calls the private
 * constructor. A built instance therefore never holds a null reference, and a layout missing any
 * listed ID fails in bind with a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.component.shortvideo.widget.LoveLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemWallpaperImgSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoveLayout flPlayLayout;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout ivProgress;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView mThumb;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoadding;

  private OperationLayoutItemWallpaperImgSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LoveLayout flPlayLayout, @NonNull ImageView ivLike,
      @NonNull FrameLayout ivProgress, @NonNull LinearLayout llDownLoad,
      @NonNull LinearLayout llLike, @NonNull ImageView mThumb, @NonNull TextView tvDownLoad,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLoadding) {
    this.rootView = rootView;
    this.container = container;
    this.flPlayLayout = flPlayLayout;
    this.ivLike = ivLike;
    this.ivProgress = ivProgress;
    this.llDownLoad = llDownLoad;
    this.llLike = llLike;
    this.mThumb = mThumb;
    this.tvDownLoad = tvDownLoad;
    this.tvLikeCount = tvLikeCount;
    this.tvLoadding = tvLoadding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemWallpaperImgSliderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemWallpaperImgSliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. attachToRoot stays
    // false so inflate returns the new root rather than the parent, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.operation_layout_item_wallpaper_img_slider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemWallpaperImgSliderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException, not the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      // id is set before each lookup, so a break leaves it holding the ID that was not found. If
      // ivLike is absent, for instance, id equals R.id.ivLike and the seven later IDs are never
      // searched.
      id = R.id.flPlayLayout;
      LoveLayout flPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPlayLayout == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      FrameLayout ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.llDownLoad;
      LinearLayout llDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoad == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.mThumb;
      ImageView mThumb = ViewBindings.findChildViewById(rootView, id);
      if (mThumb == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLoadding;
      TextView tvLoadding = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadding == null) {
        break missingId;
      }

      return new OperationLayoutItemWallpaperImgSliderBinding((FrameLayout) rootView, container,
          flPlayLayout, ivLike, ivProgress, llDownLoad, llLike, mThumb, tvDownLoad, tvLikeCount,
          tvLoadding);
    }
    // getResourceName turns the int ID into its package:id/name form, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
