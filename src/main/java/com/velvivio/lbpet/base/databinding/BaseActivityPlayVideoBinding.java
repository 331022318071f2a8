/*
 * Holds typed references to the views of base_activity_play_video: a FrameLayout root, a
 * TikTokView and a CustomTitleBar. inflate builds the tree from the layout and passes it to bind,
 * which resolves the two required children and throws if either is absent.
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

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.component.shortvideo.widget.TikTokView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class BaseActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final CustomTitleBar titleBar;

  private BaseActivityPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull TikTokView tiktokView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.tiktokView = tiktokView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.base_activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // playerContainer is the root itself rather than a looked-up child, so it and getRoot()
      // refer to the same FrameLayout. A root of another type throws ClassCastException here.
      FrameLayout playerContainer = (FrameLayout) rootView;

      // tiktokView is checked before titleBar, so when both are absent the exception names the
      // tiktokView id.
      id = R.id.tiktokView;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new BaseActivityPlayVideoBinding((FrameLayout) rootView, playerContainer, tiktokView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
