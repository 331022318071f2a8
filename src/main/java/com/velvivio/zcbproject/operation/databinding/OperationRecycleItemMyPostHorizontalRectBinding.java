/*
 * Binds the horizontal my-post item layout, rooted in a FrameLayout, to typed fields for five
 * required children: a RatioImageView, an ImageView, a MyPostStateLayout and two TextViews. Either
 * inflate overload inflates the layout and returns bind's result, and bind also accepts a view
 * inflated elsewhere. Each lookup happens once, up front, so callers reuse the fields without
 * searching again.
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

public final class OperationRecycleItemMyPostHorizontalRectBinding implements ViewBinding {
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

  private OperationRecycleItemMyPostHorizontalRectBinding(@NonNull FrameLayout rootView,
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
  public static OperationRecycleItemMyPostHorizontalRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyPostHorizontalRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_post_horizontal_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyPostHorizontalRectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id left at that view's ID for
    // the message. With ivFontImage, ivVideo and stateLayout present but tvMerchant absent, the
    // exception names tvMerchant and tvReadCount is skipped.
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

      // Casting requires a FrameLayout root; other root types throw ClassCastException.
      return new OperationRecycleItemMyPostHorizontalRectBinding((FrameLayout) rootView,
          ivFontImage, ivVideo, stateLayout, tvMerchant, tvReadCount);
    }
    // getResourceName turns the numeric ID into its resource name so the exception text says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
