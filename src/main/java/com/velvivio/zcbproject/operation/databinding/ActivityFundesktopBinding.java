/*
 * Binds the fundesktop layout's tab indicator and pager, which sit under a LinearLayout root. bind
 * requires both children and throws naming whichever is missing first, checking classTab before
 * viewpager.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class ActivityFundesktopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator classTab;

  /**
   * If the view under this id is not a ViewPagerFixed, the assignment in bind throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityFundesktopBinding(@NonNull LinearLayout rootView, @NonNull ViewPagerIndicator classTab, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.classTab = classTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and any layout params that need a
    // parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_fundesktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundesktopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled break jumps past the return. With classTab found and viewpager absent, id holds
    // R.id.viewpager, and the exception names it.
    missingId: {
      id = R.id.classTab;
      ViewPagerIndicator classTab = ViewBindings.findChildViewById(rootView, id);
      if (classTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityFundesktopBinding((LinearLayout) rootView, classTab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
