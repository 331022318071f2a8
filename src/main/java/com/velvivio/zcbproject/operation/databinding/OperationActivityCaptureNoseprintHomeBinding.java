/*
 * Holds typed references to the seven views of the noseprint capture home layout, whose root is a
 * LinearLayoutCompat. Both inflate methods build the view tree and then hand it to bind, which
 * finds each required view by id and throws if any is absent. Every field is final and set once by
 * the private constructor, so a binding only comes out of bind and its references never change.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelin.noseprint.widget.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityCaptureNoseprintHomeBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayoutCompat so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShowCaptureNotice;

  @NonNull
  public final TextView tvShowCaptureVideo;

  @NonNull
  public final TextView tvShowExample;

  private OperationActivityCaptureNoseprintHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBack, @NonNull TextView btnSubmit, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvProgress, @NonNull TextView tvShowCaptureNotice,
      @NonNull TextView tvShowCaptureVideo, @NonNull TextView tvShowExample) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.tvShowCaptureNotice = tvShowCaptureNotice;
    this.tvShowCaptureVideo = tvShowCaptureVideo;
    this.tvShowExample = tvShowExample;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityCaptureNoseprintHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityCaptureNoseprintHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done next with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_capture_noseprint_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityCaptureNoseprintHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. Breaking out of this labelled block therefore
    // leaves id naming the first view that was not found, with views checked in field order.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvShowCaptureNotice;
      TextView tvShowCaptureNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCaptureNotice == null) {
        break missingId;
      }

      id = R.id.tvShowCaptureVideo;
      TextView tvShowCaptureVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCaptureVideo == null) {
        break missingId;
      }

      id = R.id.tvShowExample;
      TextView tvShowExample = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExample == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the bound root to be a
      // LinearLayoutCompat.
      return new OperationActivityCaptureNoseprintHomeBinding((LinearLayoutCompat) rootView,
          btnBack, btnSubmit, titleBar, tvProgress, tvShowCaptureNotice, tvShowCaptureVideo,
          tvShowExample);
    }
    // Example: with titleBar absent, id still holds R.id.titleBar, and the message ends with its
    // name in the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
