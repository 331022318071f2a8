/*
 * Wraps one pet entry in a list, whose root is a LinearLayout, and exposes an avatar image and
 * text views for breed and name. inflate inflates the item layout and passes it to bind. bind
 * finds the three children by id and builds the binding only when all exist; otherwise it throws
 * with the name of the first absent one.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemMyArchivesPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  private OperationRecycleItemMyArchivesPetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvator, @NonNull TextView tvPetBreed, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvPetBreed = tvPetBreed;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMyArchivesPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyArchivesPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment follows, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_archives_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyArchivesPetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivAvator, tvPetBreed, tvPetName. If both breed and name views are
    // missing, the break happens at tvPetBreed, so that is the id reported.
    missingId: {
      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new OperationRecycleItemMyArchivesPetBinding((LinearLayout) rootView, ivAvator,
          tvPetBreed, tvPetName);
    }
    // The failing id's resource name is turned into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
