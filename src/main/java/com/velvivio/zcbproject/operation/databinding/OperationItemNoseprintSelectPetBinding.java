/*
 * Binds operation_item_noseprint_select_pet, a LinearLayout root holding four required children:
 * two image views and two text views. inflate builds the view tree and passes it to bind. bind
 * checks each child by ID in a fixed order and either stores all four in final fields or throws on
 * the first absent one. The binding then gives callers direct access to the views through the
 * public fields and to the root through getRoot.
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

public final class OperationItemNoseprintSelectPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivCheck and ivPetPhoto are separate ImageView children, each resolved under its own ID.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPetPhoto;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetOwner;

  private OperationItemNoseprintSelectPetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPetPhoto, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetOwner) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPetPhoto = ivPetPhoto;
    this.tvPetBreed = tvPetBreed;
    this.tvPetOwner = tvPetOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemNoseprintSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent: the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemNoseprintSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only for layout params. The addView below attaches
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_item_noseprint_select_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemNoseprintSelectPetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto;
      ImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvPetOwner;
      TextView tvPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwner == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OperationItemNoseprintSelectPetBinding((LinearLayout) rootView, ivCheck, ivPetPhoto,
          tvPetBreed, tvPetOwner);
    }
    // id keeps the value of the failed lookup. With ivCheck and ivPetPhoto present but tvPetBreed
    // missing, the message names tvPetBreed and the later tvPetOwner is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
