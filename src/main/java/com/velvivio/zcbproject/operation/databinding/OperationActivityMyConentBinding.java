/*
 * Binds the operation_activity_my_conent layout, whose LinearLayout root contains a
 * CustomTitleBar, a ViewPagerFixed and a ViewPagerIndicator, to typed public fields. The no-parent
 * inflate forwards to the three-argument inflate, which inflates detached, attaches by hand when
 * asked, and then calls bind. bind is the single point that checks the views exist, so the fields
 * are never null once construction succeeds.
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

public final class OperationActivityMyConentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private OperationActivityMyConentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull ViewPagerFixed viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMyConentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root rather than
    // parent. Adding it afterwards keeps that root for bind. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.operation_activity_my_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyConentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order titleBar, viewPager, viewPagerIndicator, and the first null
    // stops the rest. Because id is updated just before each search, the code after the block
    // always reports the view that failed.
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new OperationActivityMyConentBinding((LinearLayout) rootView, titleBar, viewPager,
          viewPagerIndicator);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception message names
    // the missing view's layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
