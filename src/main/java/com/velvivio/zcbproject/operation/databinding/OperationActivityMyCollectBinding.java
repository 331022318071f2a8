/*
 * Wraps the operation_activity_my_collect layout as a ViewBinding that holds its LinearLayout root
 * together with a ViewPagerIndicator, a CustomTitleBar and a ViewPagerFixed. Both inflate
 * overloads end in bind. bind resolves the three children by id and throws as soon as one is
 * absent, so a binding that is returned always has every field set.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class OperationActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator classTab;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private OperationActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator classTab, @NonNull CustomTitleBar customTitleBar,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.classTab = classTab;
    this.customTitleBar = customTitleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of parent, and
    // bind needs that root. The parent still supplies layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, if classTab is found but customTitleBar is not, id holds R.id.customTitleBar and
    // viewpager is never searched.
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

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new OperationActivityMyCollectBinding((LinearLayout) rootView, classTab,
          customTitleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
