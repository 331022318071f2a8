/*
 * Holds typed references to the three child views of the operation_layout_pet_photo_item layout
 * under its FrameLayout root. inflate creates the layout and hands it to bind, which looks up each
 * child below the root in order and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutPetPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvConfidence;

  @NonNull
  public final ImageView tvMask;

  private OperationLayoutPetPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvConfidence, @NonNull ImageView tvMask) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvConfidence = tvConfidence;
    this.tvMask = tvMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutPetPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutPetPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the item view; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.operation_layout_pet_photo_item, parent, false);
    // Only valid with a non-null parent; a null parent with true here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutPetPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvConfidence;
      TextView tvConfidence = ViewBindings.findChildViewById(rootView, id);
      if (tvConfidence == null) {
        break missingId;
      }

      // The id tvMask is bound as an ImageView; if the view with this id is of another type, the
      // assignment throws ClassCastException.
      id = R.id.tvMask;
      ImageView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      return new OperationLayoutPetPhotoItemBinding((FrameLayout) rootView, ivPhoto, tvConfidence,
          tvMask);
    }
    // id still holds the failed lookup, so if ivPhoto exists but tvConfidence does not, the
    // message names tvConfidence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
