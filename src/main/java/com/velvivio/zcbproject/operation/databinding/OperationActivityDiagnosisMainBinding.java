/*
 * Binds the operation_activity_diagnosis_main layout, a LinearLayout root, to typed fields for a
 * back image, a top background image, a top container, a MySlidingTabLayout and a ViewPagerFixed.
 * inflate builds the tree and passes it to bind. bind finds each child by id and throws on the
 * first absent one, so the tab layout and pager it hands out are never null.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.MySlidingTabLayout;

/**
 * 问诊
 */
public final class OperationActivityDiagnosisMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MySlidingTabLayout mySlidingTabLayout;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Private; bind is its only caller, and it passes views it has already checked.
   */
  private OperationActivityDiagnosisMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull LinearLayout llTop,
      @NonNull MySlidingTabLayout mySlidingTabLayout, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llTop = llTop;
    this.mySlidingTabLayout = mySlidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDiagnosisMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDiagnosisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so root is the layout's own root; a true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.operation_activity_diagnosis_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityDiagnosisMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failed lookup leaves its id in id and jumps past the return to the exception.
    missingId: {
      // The resource id is iv_back while the field is ivBack, so the layout must keep the
      // snake-case name for this lookup to find the view.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mySlidingTabLayout;
      MySlidingTabLayout mySlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout's top element is one.
      return new OperationActivityDiagnosisMainBinding((LinearLayout) rootView, ivBack, ivTopBg,
          llTop, mySlidingTabLayout, viewPager);
    }
    // Converts the id to a name such as package:id/viewPager so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
