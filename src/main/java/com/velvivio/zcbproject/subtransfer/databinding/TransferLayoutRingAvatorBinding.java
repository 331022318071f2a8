/*
 * Binds the ring avatar layout, whose root FrameLayout wraps an ImageView with id ivAvator.
 * Inflate builds the tree from R.layout.transfer_layout_ring_avator, and bind checks for that one
 * child, keeping the root under two names.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.subtransfer.R;

public final class TransferLayoutRingAvatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPetDetail;

  @NonNull
  public final ImageView ivAvator;

  private TransferLayoutRingAvatorBinding(@NonNull FrameLayout rootView,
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
  public static TransferLayoutRingAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferLayoutRingAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_layout_ring_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferLayoutRingAvatorBinding bind(@NonNull View rootView) {
    // The root view itself serves as flPetDetail with no id lookup, so flPetDetail and getRoot()
    // return the same FrameLayout.
    FrameLayout flPetDetail = (FrameLayout) rootView;

    int id = R.id.ivAvator;
    ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
    // Only ivAvator is required; if it is absent, its resource name goes into the
    // NullPointerException message.
    if (ivAvator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TransferLayoutRingAvatorBinding((FrameLayout) rootView, flPetDetail, ivAvator);
  }
}
