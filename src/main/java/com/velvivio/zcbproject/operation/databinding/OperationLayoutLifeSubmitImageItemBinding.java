/*
 * Gives typed access to three ImageViews inside a FrameLayout item. Inflation goes through the
 * layout resource and then bind. bind resolves ivClose, ivVideoFlag and ivVideoThumb in that order
 * and stops at the first one absent, reporting its resource name in a NullPointerException. The
 * binding keeps no state beyond these final references.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutLifeSubmitImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ImageView ivVideoThumb;

  /**
   * The constructor is private, so every instance passes through bind's checks and has non-null
   * fields.
   */
  private OperationLayoutLifeSubmitImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivVideoFlag,
      @NonNull ImageView ivVideoThumb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVideoFlag = ivVideoFlag;
    this.ivVideoThumb = ivVideoThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutLifeSubmitImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutLifeSubmitImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout item and the parent only
    // lends layout params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.operation_layout_life_submit_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutLifeSubmitImageItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches below rootView, not rootView itself, so a root carrying this id
      // does not satisfy the lookup.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found; a root of another
      // type throws ClassCastException here.
      return new OperationLayoutLifeSubmitImageItemBinding((FrameLayout) rootView, ivClose,
          ivVideoFlag, ivVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
