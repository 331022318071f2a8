/*
 * Gives typed access to the service tab fragment layout: title bar, city label, right icon, tab
 * indicator and pager. inflate builds the tree unattached and passes it to bind. bind resolves the
 * five children in order and returns a holder only when all of them exist; otherwise it throws
 * with the first missing id's resource name.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class AppFragmentServiceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator classTab;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private constructor, so bind is the only source of instances and no field is null on a
   * returned one.
   */
  private AppFragmentServiceTabBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator classTab, @NonNull CustomTitleBar customTitleBar,
      @NonNull ImageView ivRight, @NonNull TextView tvCity, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.classTab = classTab;
    this.customTitleBar = customTitleBar;
    this.ivRight = ivRight;
    this.tvCity = tvCity;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller is responsible for placing
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. Attaching is
    // manual so that the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.app_fragment_service_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentServiceTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path knows which lookup failed. For example, with
    // classTab, customTitleBar and ivRight found but tvCity absent, the message names tvCity.
    missingId: {
      id = R.id.classTab;
      ViewPagerIndicator classTab = ViewBindings.findChildViewById(rootView, id);
      if (classTab == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new AppFragmentServiceTabBinding((LinearLayout) rootView, classTab, customTitleBar,
          ivRight, tvCity, viewpager);
    }
    // The failure is reported as a NullPointerException carrying the full resource name, not as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
