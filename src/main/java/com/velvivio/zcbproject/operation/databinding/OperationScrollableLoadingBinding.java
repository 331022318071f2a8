/*
 * Binds the scrollable loading layout: a NestedScrollView root with a LinearLayout descendant
 * whose id is llAction. inflate loads the layout resource and passes the root to bind. bind finds
 * llAction and returns the holder, or throws a NullPointerException carrying the resource name of
 * llAction.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 可滑动的加载中布局
 */
public final class OperationScrollableLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAction;

  private OperationScrollableLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationScrollableLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach, so parent only affects layout params. Attaching,
   * when requested, is done by addView and needs a non-null parent.
   */
  @NonNull
  public static OperationScrollableLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_scrollable_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationScrollableLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAction;
      // Search covers descendants of the root, not the root view itself.
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new OperationScrollableLoadingBinding((NestedScrollView) rootView, llAction);
    }
    // Only the llAction lookup can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
