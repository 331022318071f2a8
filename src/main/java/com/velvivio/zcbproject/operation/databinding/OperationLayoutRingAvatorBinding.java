/*
 * Binds the operation_layout_ring_avator layout, whose FrameLayout root doubles as the flPetDetail
 * field and whose only looked-up child is ivAvator. bind throws NullPointerException naming
 * ivAvator if that child is missing.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutRingAvatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPetDetail;

  @NonNull
  public final ImageView ivAvator;

  private OperationLayoutRingAvatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPetDetail, @NonNull ImageView ivAvator) {
    this.rootView = rootView;
    this.flPetDetail = flPetDetail;
    this.ivAvator = ivAvator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutRingAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutRingAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so the return value is the
    // new root.
    View root = inflater.inflate(R.layout.operation_layout_ring_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutRingAvatorBinding bind(@NonNull View rootView) {
    int id;
    // Only ivAvator can fail here, so after a break id always equals R.id.ivAvator.
    missingId: {
      // The root view itself is the pet detail container.
      FrameLayout flPetDetail = (FrameLayout) rootView;

      // flPetDetail above comes from a cast because findChildViewById skips the root; a root that
      // is not a FrameLayout fails at that cast before this lookup runs.
      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      // rootView and flPetDetail are the same object, so getRoot() and flPetDetail return one
      // view.
      return new OperationLayoutRingAvatorBinding((FrameLayout) rootView, flPetDetail, ivAvator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
