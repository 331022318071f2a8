/*
 * Binds a layout whose root is itself a SmartRefreshLayout, with no child views looked up. inflate
 * builds the tree from the layout resource and passes it to bind, which checks and casts the root,
 * so rootView and smartRefreshLayout always hold the same object.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.R;

public final class AppReactRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private AppReactRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReactRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReactRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_react_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReactRefreshLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check is the only guard keeping both fields
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SmartRefreshLayout throws ClassCastException here.
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

    return new AppReactRefreshLayoutBinding((SmartRefreshLayout) rootView, smartRefreshLayout);
  }
}
