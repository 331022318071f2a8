/*
 * Binds the dialog_change_image_layout resource to its LinearLayout root and four TextViews,
 * either inflating the layout or wrapping an existing view. Both inflate overloads delegate to
 * bind, the only caller of the private constructor. bind looks the four views up in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned binding always has
 * all four set.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogChangeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvChoosePhotoAgain;

  @NonNull
  public final TextView tvShootPhoto;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded.
   */
  private DialogChangeImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvChoosePhotoAgain, @NonNull TextView tvShootPhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvChoosePhotoAgain = tvChoosePhotoAgain;
    this.tvShootPhoto = tvShootPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is done separately below so it
    // follows the flag alone.
    View root = inflater.inflate(R.layout.dialog_change_image_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the view being searched when the break happens: with tv_cancel and tv_choose_photo
    // found but tv_choose_photo_again missing, the message names tv_choose_photo_again and
    // tv_shoot_photo is not checked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo_again;
      TextView tvChoosePhotoAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhotoAgain == null) {
        break missingId;
      }

      id = R.id.tv_shoot_photo;
      TextView tvShootPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShootPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four views
      // were found.
      return new DialogChangeImageLayoutBinding((LinearLayout) rootView, tvCancel, tvChoosePhoto,
          tvChoosePhotoAgain, tvShootPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
