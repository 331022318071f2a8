/*
 * Binds the introduction dialog layout: a FrameLayout root with a close ImageView, a
 * ShapeIndicator and a ViewPagerFixed. inflate hands the inflated root to bind, which resolves the
 * three children by id. It returns a holder only when all are present; otherwise it throws with
 * the first missing id's resource name.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ShapeIndicator;

public final class OperationDialogIvyIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeIndicator shapeIndicator;

  @NonNull
  public final ViewPagerFixed viewPager;

  private OperationDialogIvyIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeIndicator shapeIndicator,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shapeIndicator = shapeIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogIvyIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing attaches the root and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogIvyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns this layout's root. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_dialog_ivy_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogIvyIntroductionBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // The order is ivClose, shapeIndicator, viewPager; with both the indicator and the pager
    // absent, the message names shapeIndicator.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shapeIndicator;
      ShapeIndicator shapeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shapeIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new OperationDialogIvyIntroductionBinding((FrameLayout) rootView, ivClose, shapeIndicator, viewPager);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
