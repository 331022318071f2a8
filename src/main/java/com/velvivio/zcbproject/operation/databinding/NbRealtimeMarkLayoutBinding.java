/*
 * Wraps the nb_realtime_mark_layout layout, whose root is a FrameLayout, and exposes a time
 * container, a pet image and a time text as fields. The inflate overloads inflate the layout and
 * call bind, which resolves each child by ID and fails as soon as one is missing. The frameMark
 * field is not looked up. It is the root view itself, so frameMark and getRoot return the same
 * object.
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

public final class NbRealtimeMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final FrameLayout frameMark;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final TextView tvMarkTime;

  private NbRealtimeMarkLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTime,
      @NonNull FrameLayout frameMark, @NonNull ImageView ivPet, @NonNull TextView tvMarkTime) {
    this.rootView = rootView;
    this.flTime = flTime;
    this.frameMark = frameMark;
    this.ivPet = ivPet;
    this.tvMarkTime = tvMarkTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbRealtimeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbRealtimeMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout parameters without attaching the view. A true
    // attachToParent adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.nb_realtime_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbRealtimeMarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block early keeps the ID of the missing view
    // for the error message. The search order is flTime, ivPet, tvMarkTime.
    missingId: {
      id = R.id.flTime;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can never cause a break. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout frameMark = (FrameLayout) rootView;

      id = R.id.ivPet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.tvMarkTime;
      TextView tvMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTime == null) {
        break missingId;
      }

      return new NbRealtimeMarkLayoutBinding((FrameLayout) rootView, flTime, frameMark, ivPet,
          tvMarkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
