/*
 * Wraps the operation_activity_wallpaper_details_layout layout, whose root is a FrameLayout, and
 * exposes that root, a VerticalViewPager and a CustomTitleBar as typed fields. Both inflate
 * methods inflate without attaching, add the root to parent only on request, and then pass it to
 * bind. bind resolves the two children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.component.shortvideo.widget.VerticalViewPager;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityWallpaperDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VerticalViewPager mViewPager;

  @NonNull
  public final CustomTitleBar titleBar;

  private OperationActivityWallpaperDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull VerticalViewPager mViewPager,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityWallpaperDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityWallpaperDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.operation_activity_wallpaper_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityWallpaperDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so container can never be reported missing. A
      // root that is not a FrameLayout fails here with a ClassCastException before any child
      // lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.mViewPager;
      VerticalViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new OperationActivityWallpaperDetailsLayoutBinding((FrameLayout) rootView, container,
          mViewPager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
