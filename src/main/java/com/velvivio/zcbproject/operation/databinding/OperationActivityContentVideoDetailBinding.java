/*
 * Holds typed references to the views of the operation_activity_content_video_detail layout, whose
 * root is a FrameLayout holding a VerticalViewPager and a CustomTitleBar. Callers get an instance
 * from inflate, which builds the view tree and passes it to bind, or from bind on a tree that is
 * already inflated. bind looks up each required child and throws if one is absent, so any instance
 * has both view fields set.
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

public final class OperationActivityContentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalViewPager mViewPager;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, after each argument has been null-checked.
   */
  private OperationActivityContentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalViewPager mViewPager, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityContentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityContentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself and not the
    // parent, which bind needs for its cast. Attaching is done separately, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_content_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityContentVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it holding the first missing view's id; the
    // order of checks decides which view is reported.
    missingId: {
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

      return new OperationActivityContentVideoDetailBinding((FrameLayout) rootView, mViewPager,
          titleBar);
    }
    // getResourceName gives the full form, such as package:id/titleBar, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
