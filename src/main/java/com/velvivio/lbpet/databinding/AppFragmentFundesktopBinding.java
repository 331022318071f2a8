/*
 * Binds R.layout.app_fragment_fundesktop, a LinearLayout root holding a ViewPagerIndicator and a
 * ViewPagerFixed. inflate inflates the layout and hands the root to bind. bind finds both views
 * and throws, naming the first one missing, or returns the instance.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

/**
 * Class that allows access to an XML layout file that has no binding expressions and no
 * {@code
 * <merge>
 * }
 * root tag.
 */
public final class AppFragmentFundesktopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator classTab;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Reached only from bind, after both views were found.
   */
  private AppFragmentFundesktopBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator classTab, @NonNull ViewPagerFixed viewpager) {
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
  public static AppFragmentFundesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentFundesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout parameters; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.app_fragment_fundesktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentFundesktopBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // classTab is looked up before viewpager, so when both are absent the message names
      // classTab.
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

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after both views were found.
      return new AppFragmentFundesktopBinding((LinearLayout) rootView, classTab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
