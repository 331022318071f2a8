/*
 * Binds the base_layout_item_video layout, a FrameLayout root holding an ExoPlayer PlayerView and
 * a VideoControlLayout. Callers inflate through either inflate overload, which ends in bind, or
 * call bind on a view they inflated themselves. bind then resolves both children by ID and throws
 * if either is missing.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout;

public final class BaseLayoutItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final VideoControlLayout videoControlLayout;

  private BaseLayoutItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView playerView, @NonNull VideoControlLayout videoControlLayout) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.videoControlLayout = videoControlLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is detached and the caller must add it to a
    // container itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_layout_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // The PlayerView is looked up first. If it is missing, the block exits before the
      // VideoControlLayout is searched, so the message names playerView even when both views are
      // absent.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.videoControlLayout;
      VideoControlLayout videoControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlLayout == null) {
        break missingId;
      }

      return new BaseLayoutItemVideoBinding((FrameLayout) rootView, playerView,
          videoControlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
