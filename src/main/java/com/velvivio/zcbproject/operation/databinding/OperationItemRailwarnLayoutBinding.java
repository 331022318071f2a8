/*
 * Binds the operation_item_railwarn_layout layout, whose FrameLayout root holds an image view and
 * a distance text view. inflate builds the tree, attaches it if asked, and then bind wraps it.
 * frameDistence is not looked up by id: it is the root itself, so it and getRoot return the same
 * view.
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

public final class OperationItemRailwarnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as the private rootView, so changes made through one show on the other.
   */
  @NonNull
  public final FrameLayout frameDistence;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvDistance;

  private OperationItemRailwarnLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameDistence, @NonNull ImageView imgSelect,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.frameDistence = frameDistence;
    this.imgSelect = imgSelect;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemRailwarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemRailwarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_item_railwarn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemRailwarnLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException ahead
      // of any missing-view check.
      FrameLayout frameDistence = (FrameLayout) rootView;

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new OperationItemRailwarnLayoutBinding((FrameLayout) rootView, frameDistence, imgSelect,
          tvDistance);
    }
    // Only imgSelect or tvDistance can leave id set here, since the root cast never assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
