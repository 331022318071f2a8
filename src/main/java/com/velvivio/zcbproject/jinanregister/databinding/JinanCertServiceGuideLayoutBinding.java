/*
 * Wraps the jinan_cert_service_guide_layout tree, whose root is a FrameLayout holding the
 * ImageViews ivOne and ivTwo. inflate builds the tree and passes it to bind. bind looks up both
 * images and exposes them together with the root, which also appears as guideRoot. A missing image
 * stops binding with the resource name of its ID.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanCertServiceGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root, so it is reachable under this name
   * as well as through getRoot.
   */
  @NonNull
  public final FrameLayout guideRoot;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  private JinanCertServiceGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideRoot, @NonNull ImageView ivOne, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.guideRoot = guideRoot;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanCertServiceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanCertServiceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_cert_service_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanCertServiceGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than by lookup because findChildViewById searches only beneath the
      // root and never matches the root itself. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout guideRoot = (FrameLayout) rootView;

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      return new JinanCertServiceGuideLayoutBinding((FrameLayout) rootView, guideRoot, ivOne, ivTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
