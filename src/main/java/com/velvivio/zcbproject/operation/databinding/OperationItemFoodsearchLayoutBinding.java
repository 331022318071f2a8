/*
 * Binds the operation_item_foodsearch_layout resource, whose root is a RelativeLayout rather than
 * a LinearLayout. Its children are a CustomImageView imgFood, three status ImageViews, a plain
 * View separateLine and a TextView tvFoodName. inflate builds the root and optionally attaches it,
 * and bind checks all six children in order before calling the private constructor.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class OperationItemFoodsearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView imgFood;

  @NonNull
  public final ImageView imgStatusOne;

  @NonNull
  public final ImageView imgStatusThrid;

  @NonNull
  public final ImageView imgStatusTwo;

  /**
   * separateLine is typed as a plain View, so any view class carrying that id satisfies the
   * lookup; only its presence is checked.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView tvFoodName;

  private OperationItemFoodsearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView imgFood, @NonNull ImageView imgStatusOne,
      @NonNull ImageView imgStatusThrid, @NonNull ImageView imgStatusTwo,
      @NonNull View separateLine, @NonNull TextView tvFoodName) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.imgStatusOne = imgStatusOne;
    this.imgStatusThrid = imgStatusThrid;
    this.imgStatusTwo = imgStatusTwo;
    this.separateLine = separateLine;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemFoodsearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemFoodsearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. attachToRoot false keeps the returned view as the
    // RelativeLayout root that bind casts, and attaching is done below, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.operation_item_foodsearch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemFoodsearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookup order is imgFood, imgStatusOne, imgStatusThrid, imgStatusTwo, separateLine,
    // tvFoodName. With imgStatusTwo and tvFoodName both absent, the exception names imgStatusTwo.
    missingId: {
      id = R.id.imgFood;
      CustomImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.imgStatusOne;
      ImageView imgStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusOne == null) {
        break missingId;
      }

      id = R.id.imgStatusThrid;
      ImageView imgStatusThrid = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusThrid == null) {
        break missingId;
      }

      id = R.id.imgStatusTwo;
      ImageView imgStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusTwo == null) {
        break missingId;
      }

      id = R.id.separateLine;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      // This line is reached only when all six children exist. The cast then throws
      // ClassCastException if the root is not a RelativeLayout.
      return new OperationItemFoodsearchLayoutBinding((RelativeLayout) rootView, imgFood,
          imgStatusOne, imgStatusThrid, imgStatusTwo, separateLine, tvFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
