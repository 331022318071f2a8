/*
 * Binds the track_navagtion_mark_layout tree, a FrameLayout root that is itself the mark frame,
 * holding a time frame, two ImageViews and a mark-time TextView. Both inflate overloads and direct
 * callers go through bind. bind looks up four children in a fixed order and throws naming the
 * first missing one, so a constructed binding has no null fields. frameMark and getRoot() return
 * the same object.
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

public final class TrackNavagtionMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMark;

  @NonNull
  public final FrameLayout frameTime;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivPetIcon;

  @NonNull
  public final TextView tvMarkTime;

  private TrackNavagtionMarkLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMark, @NonNull FrameLayout frameTime, @NonNull ImageView ivPet,
      @NonNull ImageView ivPetIcon, @NonNull TextView tvMarkTime) {
    this.rootView = rootView;
    this.frameMark = frameMark;
    this.frameTime = frameTime;
    this.ivPet = ivPet;
    this.ivPetIcon = ivPetIcon;
    this.tvMarkTime = tvMarkTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackNavagtionMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackNavagtionMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes its layout params from parent but leaves the root detached; attaching
    // happens below only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.track_navagtion_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackNavagtionMarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The root is the mark frame itself, so no lookup is done; a root that is not a FrameLayout
      // throws ClassCastException before any child is searched.
      FrameLayout frameMark = (FrameLayout) rootView;

      // frameTime is looked up first, so when several IDs are missing it is the one reported.
      id = R.id.frameTime;
      FrameLayout frameTime = ViewBindings.findChildViewById(rootView, id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.ivPet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.ivPetIcon;
      ImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.tvMarkTime;
      TextView tvMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTime == null) {
        break missingId;
      }

      return new TrackNavagtionMarkLayoutBinding((FrameLayout) rootView, frameMark, frameTime,
          ivPet, ivPetIcon, tvMarkTime);
    }
    // For example, with ivPetIcon absent, frameTime and ivPet resolve, id is R.id.ivPetIcon at the
    // break, and tvMarkTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
