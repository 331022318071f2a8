/*
 * Binds the pet-fence list item layout, whose root is a CardView, to two ImageViews and a
 * TextView. inflate creates the tree and forwards its root to bind. bind resolves every child once
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemPetFenceBasicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView tvName;

  private OperationRecycleItemPetFenceBasicBinding(@NonNull CardView rootView,
      @NonNull ImageView ivMap, @NonNull ImageView ivSet, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivSet = ivSet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemPetFenceBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemPetFenceBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout's root comes back unattached but with parent-based params. It
    // is attached below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_pet_fence_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemPetFenceBasicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivMap, ivSet, then tvName. If ivSet is missing, id keeps its value, so the
    // message names ivSet and tvName is not searched.
    missingId: {
      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new OperationRecycleItemPetFenceBasicBinding((CardView) rootView, ivMap, ivSet, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
