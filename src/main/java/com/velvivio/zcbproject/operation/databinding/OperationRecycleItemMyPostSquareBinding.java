/*
 * Binds the square my-post item layout, a FrameLayout root, to four required children: an image, a
 * MyPostStateLayout and two TextViews. Unlike the rectangle variants it has no video icon field.
 * inflate creates the view tree and passes its root to bind, which resolves every child once or
 * throws NullPointerException naming the first missing one.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.MyPostStateLayout;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationRecycleItemMyPostSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView ivFontImage;

  @NonNull
  public final MyPostStateLayout stateLayout;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvReadCount;

  private OperationRecycleItemMyPostSquareBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView ivFontImage, @NonNull MyPostStateLayout stateLayout,
      @NonNull TextView tvMerchant, @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.ivFontImage = ivFontImage;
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
  public static OperationRecycleItemMyPostSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyPostSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params suited to it without attaching.
    // The explicit addView below then needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_post_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyPostSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to the view just searched. For example, a layout
    // lacking stateLayout reports that ID, and tvMerchant and tvReadCount are not looked up.
    missingId: {
      id = R.id.ivFontImage;
      RatioImageView ivFontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFontImage == null) {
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

      // The root must actually be a FrameLayout, or this cast throws ClassCastException.
      return new OperationRecycleItemMyPostSquareBinding((FrameLayout) rootView, ivFontImage,
          stateLayout, tvMerchant, tvReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
