/*
 * Wraps a collected-post list item in a square form, whose root is a FrameLayout. It exposes a
 * RatioImageView, a MyCollectPostStateLayout and a merchant text view. It has the same fields as
 * the horizontal-rectangle item except that it has no video image. inflate inflates the square
 * layout and passes it to bind, which requires all three children and otherwise throws with the
 * first missing id.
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
import com.velvivio.zcbproject.operation.widget.MyCollectPostStateLayout;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationRecycleItemMyCollectPostSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView ivFontImage;

  @NonNull
  public final MyCollectPostStateLayout myCollectPostStateLayout;

  @NonNull
  public final TextView tvMerchant;

  private OperationRecycleItemMyCollectPostSquareBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView ivFontImage,
      @NonNull MyCollectPostStateLayout myCollectPostStateLayout, @NonNull TextView tvMerchant) {
    this.rootView = rootView;
    this.ivFontImage = ivFontImage;
    this.myCollectPostStateLayout = myCollectPostStateLayout;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostSquareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostSquareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-suited LayoutParams without adding the
    // view. The addView step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_collect_post_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostSquareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivFontImage, myCollectPostStateLayout, tvMerchant, stopping at the first miss.
    // With ivFontImage absent, nothing else is searched and that id is reported.
    missingId: {
      id = R.id.ivFontImage;
      RatioImageView ivFontImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFontImage == null) {
        break missingId;
      }

      id = R.id.myCollectPostStateLayout;
      // A view of another class under this id would cause ClassCastException rather than a break.
      MyCollectPostStateLayout myCollectPostStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectPostStateLayout == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new OperationRecycleItemMyCollectPostSquareBinding((FrameLayout) rootView, ivFontImage,
          myCollectPostStateLayout, tvMerchant);
    }
    // The failing id's resource name forms the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
