/*
 * Binds the vertical collect-post item layout, a FrameLayout root, to typed fields for its four
 * required child views. The inflate overloads build the layout and hand the root to bind, which
 * can also take a view inflated elsewhere. bind looks each child up once and throws
 * NullPointerException naming the first one it cannot find.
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
import com.velvivio.zcbproject.operation.widget.MyCollectPostStateLayout;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationRecycleItemMyCollectPostVerticalRectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView ivFontImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final MyCollectPostStateLayout myCollectPostStateLayout;

  @NonNull
  public final TextView tvMerchant;

  private OperationRecycleItemMyCollectPostVerticalRectBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView ivFontImage, @NonNull ImageView ivVideo,
      @NonNull MyCollectPostStateLayout myCollectPostStateLayout, @NonNull TextView tvMerchant) {
    this.rootView = rootView;
    this.ivFontImage = ivFontImage;
    this.ivVideo = ivVideo;
    this.myCollectPostStateLayout = myCollectPostStateLayout;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostVerticalRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostVerticalRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds layout params from it without adding the view.
    // Attaching happens on the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_collect_post_vertical_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostVerticalRectBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break leaves id at the ID that failed. If ivFontImage and ivVideo
    // are found but myCollectPostStateLayout is not, the message names that resource, and
    // tvMerchant is never searched.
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

      id = R.id.myCollectPostStateLayout;
      MyCollectPostStateLayout myCollectPostStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectPostStateLayout == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // The root of the bound view must be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new OperationRecycleItemMyCollectPostVerticalRectBinding((FrameLayout) rootView,
          ivFontImage, ivVideo, myCollectPostStateLayout, tvMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
