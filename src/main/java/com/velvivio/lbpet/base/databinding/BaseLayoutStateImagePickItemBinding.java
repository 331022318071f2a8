/*
 * Binds the base_layout_state_image_pick_item layout, a RelativeLayout root holding two
 * ImageViews, ivState and ivVideoThumb. Both inflate overloads inflate the layout and hand its
 * root to bind, which also accepts an already inflated root. bind resolves ivState and then
 * ivVideoThumb by ID and throws on the first one that is absent.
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

public final class BaseLayoutStateImagePickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVideoThumb;

  private BaseLayoutStateImagePickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivState, @NonNull ImageView ivVideoThumb) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.ivVideoThumb = ivVideoThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutStateImagePickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutStateImagePickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps parent's LayoutParams on the root while
    // letting attachToParent decide whether the root is actually added.
    View root = inflater.inflate(R.layout.base_layout_state_image_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutStateImagePickItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // If ivState was missing, this lookup is skipped and the exception names ivState.
      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      return new BaseLayoutStateImagePickItemBinding((RelativeLayout) rootView, ivState,
          ivVideoThumb);
    }
    // id keeps the last ID assigned before the break, for example ivVideoThumb's ID when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
