/*
 * Holds typed references to the base_activity_image_preview views: an indicator text view and a
 * ViewPagerFixed under a FrameLayout root. inflate builds the tree from the layout and passes it
 * to bind, which checks each required child and throws if any is absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class BaseActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPagerFixed viewpager;

  private BaseActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull TextView tvIndicator,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvIndicator = tvIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.base_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot is the root view itself, so flRoot and getRoot() return the same FrameLayout. The
      // cast throws ClassCastException before any lookup if the root is another type.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new BaseActivityImagePreviewBinding((FrameLayout) rootView, flRoot, tvIndicator,
          viewpager);
    }
    // Only reached by a break, with id set to the child that was not found; the message carries
    // its resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
