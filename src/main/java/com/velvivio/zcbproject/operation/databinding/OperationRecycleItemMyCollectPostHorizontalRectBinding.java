/*
 * Wraps a collected-post list item in a horizontal-rectangle form, whose root is a FrameLayout. It
 * exposes a RatioImageView, a video ImageView, a MyCollectPostStateLayout and a merchant text
 * view. inflate inflates the matching layout and passes it to bind. bind looks up all four
 * children by id and returns a binding only when each is present, so callers can use every field
 * without null checks.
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

public final class OperationRecycleItemMyCollectPostHorizontalRectBinding implements ViewBinding {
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

  private OperationRecycleItemMyCollectPostHorizontalRectBinding(@NonNull FrameLayout rootView,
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
  public static OperationRecycleItemMyCollectPostHorizontalRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostHorizontalRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but attachToRoot false. addView below does the
    // attach, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_collect_post_horizontal_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostHorizontalRectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out reports exactly the view that failed. For
    // example, with ivFontImage and ivVideo found but myCollectPostStateLayout absent, the message
    // names myCollectPostStateLayout and tvMerchant is never searched.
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
      // The found view is returned as MyCollectPostStateLayout; a view of another type under this
      // id would fail with ClassCastException.
      MyCollectPostStateLayout myCollectPostStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectPostStateLayout == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new OperationRecycleItemMyCollectPostHorizontalRectBinding((FrameLayout) rootView,
          ivFontImage, ivVideo, myCollectPostStateLayout, tvMerchant);
    }
    // The resource name, not the numeric id, goes into the message so the failing layout entry is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
