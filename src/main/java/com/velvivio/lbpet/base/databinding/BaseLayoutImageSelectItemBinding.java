/*
 * Wraps one inflated base_layout_image_select_item layout: a FrameLayout root and three
 * ImageViews, ivClose, ivVideoFlag and ivVideoThumb. The inflate overloads inflate and call bind.
 * bind looks the three up in that order and throws a NullPointerException naming the first ID not
 * found, so a built binding holds all three views.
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

public final class BaseLayoutImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ImageView ivVideoThumb;

  private BaseLayoutImageSelectItemBinding(@NonNull FrameLayout rootView,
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
  public static BaseLayoutImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view joins the parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search so that a break leaves the failing one in id; for
    // example, with ivClose present but ivVideoFlag absent, id ends as R.id.ivVideoFlag and
    // ivVideoThumb is never searched.
    missingId: {
      id = R.id.ivClose;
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

      // The FrameLayout cast is applied only after all three children are found, so a wrong root
      // type fails here with ClassCastException.
      return new BaseLayoutImageSelectItemBinding((FrameLayout) rootView, ivClose, ivVideoFlag,
          ivVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
