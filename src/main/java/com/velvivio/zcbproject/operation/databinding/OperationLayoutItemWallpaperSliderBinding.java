/*
 * Binds the operation_layout_item_wallpaper_slider layout, keeping its root FrameLayout and eight
 * required children as final, non-null fields. The inflate overloads create the tree and pass it
 * to bind, which may also receive a tree inflated elsewhere. bind looks up each child by ID in
 * turn and calls the private constructor only after all are found. A missing ID ends bind with a
 * NullPointerException that names it, so no instance with a null field can exist.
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

import com.velvivio.lbpet.component.shortvideo.widget.TikTokView;
import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemWallpaperSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout ivProgress;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoadding;

  private OperationLayoutItemWallpaperSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivLike,
      @NonNull FrameLayout ivProgress, @NonNull LinearLayout llDownLoad,
      @NonNull LinearLayout llLike, @NonNull TikTokView tiktokView,
      @NonNull TextView tvDownLoad, @NonNull TextView tvLikeCount, @NonNull TextView tvLoadding) {
    this.rootView = rootView;
    this.container = container;
    this.ivLike = ivLike;
    this.ivProgress = ivProgress;
    this.llDownLoad = llDownLoad;
    this.llLike = llLike;
    this.tiktokView = tiktokView;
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
  public static OperationLayoutItemWallpaperSliderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes from the XML are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemWallpaperSliderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from it while
    // inflate still returns the root itself, which bind needs. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.operation_layout_item_wallpaper_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemWallpaperSliderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any child is
      // searched.
      FrameLayout container = (FrameLayout) rootView;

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

      // The resource ID here is tiktok_View, not the field's spelling, so the layout must use that
      // exact ID. If only this child is missing, the error names tiktok_View after the four
      // earlier lookups succeeded.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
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

      return new OperationLayoutItemWallpaperSliderBinding((FrameLayout) rootView, container,
          ivLike, ivProgress, llDownLoad, llLike, tiktokView, tvDownLoad, tvLikeCount, tvLoadding);
    }
    // Resolves the last ID tried to its resource name, such as one ending in id/tvLoadding when
    // that is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
