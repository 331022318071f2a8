/*
 * Gives typed access to the close, next and previous image views and the NestedViewPager of the
 * ivy report layout, whose root is a FrameLayout. inflate creates the tree and passes it to bind.
 * bind fills every field or throws naming the first missing ID, so a returned binding never holds
 * a null view.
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
import com.velvivio.zcj_common_libs.widgets.viewpager.NestedViewPager;

public final class OperationActivityIvyReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final NestedViewPager viewPager;

  private OperationActivityIvyReportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityIvyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and does not attach. Attaching happens
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static OperationActivityIvyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_ivy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityIvyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivClose, ivNext, ivPre, viewPager, and id is set before each one so
    // the throw after the block can name the one that failed. For example, if viewPager is
    // missing, the three images are found and id ends as R.id.viewPager.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type throws ClassCastException here.
      return new OperationActivityIvyReportBinding((FrameLayout) rootView, ivClose, ivNext, ivPre,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
