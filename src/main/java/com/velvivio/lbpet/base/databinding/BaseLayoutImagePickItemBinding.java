/*
 * Binds one inflated base_layout_image_pick_item layout: a RelativeLayout root with two
 * ImageViews, ivClose and ivVideoThumb. Both inflate overloads inflate and delegate to bind. bind
 * resolves the two IDs in order and throws a NullPointerException naming the first one absent, so
 * a built binding never holds null.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutImagePickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoThumb;

  private BaseLayoutImagePickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivVideoThumb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVideoThumb = ivVideoThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutImagePickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutImagePickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attachToRoot stays false; the view is added to it only
    // when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.base_layout_image_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutImagePickItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, ivClose first. If both are missing, the error names ivClose because
      // the block is left at the first failure.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found; another root class
      // fails here with ClassCastException.
      return new BaseLayoutImagePickItemBinding((RelativeLayout) rootView, ivClose, ivVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
