/*
 * Binds the base_layout_round_image layout, a FrameLayout root holding a RatioImageView, ivFont,
 * and four ImageViews named by corner. Both inflate overloads inflate the layout and pass its root
 * to bind, which can also be used on a view inflated elsewhere. bind resolves the five children by
 * ID in a fixed order and constructs the binding only after all of them are found.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class BaseLayoutRoundImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView ivFont;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivRightTop;

  private BaseLayoutRoundImageBinding(@NonNull FrameLayout rootView, @NonNull RatioImageView ivFont,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop,
      @NonNull ImageView ivRightBottom, @NonNull ImageView ivRightTop) {
    this.rootView = rootView;
    this.ivFont = ivFont;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only, since attachToRoot is false. addView then attaches
    // on request, and a null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.base_layout_round_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutRoundImageBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order is ivFont, ivLeftBottom, ivLeftTop, ivRightBottom, ivRightTop. The first miss
      // ends the block, so if ivLeftTop and ivRightTop are both absent, only ivLeftTop is
      // reported.
      id = R.id.ivFont;
      RatioImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ivLeftBottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftTop;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.ivRightBottom;
      ImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.ivRightTop;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast throws ClassCastException
      // if the view is not a FrameLayout.
      return new BaseLayoutRoundImageBinding((FrameLayout) rootView, ivFont, ivLeftBottom, ivLeftTop,
          ivRightBottom, ivRightTop);
    }
    // getResourceName gives the package-qualified name for id, which is used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
