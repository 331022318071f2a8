/*
 * Binds the vertical my-post item layout, whose root is a FrameLayout, to five required views: a
 * RatioImageView, an ImageView, a MyPostStateLayout and two TextViews. inflate builds the tree and
 * defers to bind, and bind also works on an existing root. All lookups happen once in bind, which
 * throws NullPointerException with the resource name of the first view it fails to find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.MyPostStateLayout;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationRecycleItemMyPostVerticalRectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView ivFontImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final MyPostStateLayout stateLayout;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvReadCount;

  private OperationRecycleItemMyPostVerticalRectBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView ivFontImage, @NonNull ImageView ivVideo,
      @NonNull MyPostStateLayout stateLayout, @NonNull TextView tvMerchant,
      @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.ivFontImage = ivFontImage;
    this.ivVideo = ivVideo;
    this.stateLayout = stateLayout;
    this.tvMerchant = tvMerchant;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMyPostVerticalRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyPostVerticalRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so that inflate always returns the
    // layout's own root. The root is then added manually, which requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_post_vertical_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyPostVerticalRectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path: a break carries out whatever id was set last.
    // If tvReadCount alone is absent, the four earlier lookups succeed and the message names
    // tvReadCount.
    missingId: {
      id = R.id.ivFontImage;
      RatioImageView ivFontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFontImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      MyPostStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException.
      return new OperationRecycleItemMyPostVerticalRectBinding((FrameLayout) rootView, ivFontImage,
          ivVideo, stateLayout, tvMerchant, tvReadCount);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
