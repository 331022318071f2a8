/*
 * Holds the views of base_cert_service_guide_layout, a FrameLayout root with one required
 * ImageView. inflate builds the tree and passes it to bind, which checks for the image and builds
 * the holder.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseCertServiceGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout guideRoot;

  @NonNull
  public final ImageView ivOne;

  private BaseCertServiceGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideRoot, @NonNull ImageView ivOne) {
    this.rootView = rootView;
    this.guideRoot = guideRoot;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCertServiceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCertServiceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_cert_service_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCertServiceGuideLayoutBinding bind(@NonNull View rootView) {
    // guideRoot is the root view itself, cast to FrameLayout, so it is the same object getRoot()
    // returns.
    FrameLayout guideRoot = (FrameLayout) rootView;

    int id = R.id.ivOne;
    ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
    // With only one child to find, the check throws directly instead of breaking out of a labeled
    // block.
    if (ivOne == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BaseCertServiceGuideLayoutBinding((FrameLayout) rootView, guideRoot, ivOne);
  }
}
