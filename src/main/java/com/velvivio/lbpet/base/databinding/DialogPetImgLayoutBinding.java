/*
 * Binds the dialog_pet_img_layout layout to four ImageViews (ivBtnClose, ivPetFront, ivPetLeft,
 * ivPetRight) under a RelativeLayout root. inflate creates the tree from the resource and hands it
 * to bind. bind looks each child up by ID and throws for the first one absent, so a returned
 * binding always holds four non-null views.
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

public final class DialogPetImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivPetFront;

  @NonNull
  public final ImageView ivPetLeft;

  @NonNull
  public final ImageView ivPetRight;

  /**
   * Stores views that bind has already checked; it does no lookups or checks of its own.
   */
  private DialogPetImgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivPetFront, @NonNull ImageView ivPetLeft,
      @NonNull ImageView ivPetRight) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.ivPetFront = ivPetFront;
    this.ivPetLeft = ivPetLeft;
    this.ivPetRight = ivPetRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pet_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run front, left, right after the close button, so if iv_pet_left and iv_pet_right
    // are both missing the exception names only iv_pet_left.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_pet_front;
      ImageView ivPetFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPetFront == null) {
        break missingId;
      }

      id = R.id.iv_pet_left;
      ImageView ivPetLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPetLeft == null) {
        break missingId;
      }

      id = R.id.iv_pet_right;
      ImageView ivPetRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPetRight == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches getRoot's return type; a layout with another root type
      // fails here.
      return new DialogPetImgLayoutBinding((RelativeLayout) rootView, ivBtnClose, ivPetFront,
          ivPetLeft, ivPetRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
