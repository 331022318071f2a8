/*
 * Binds the scrollable error layout, whose root must be a NestedScrollView holding an icon
 * ImageView, a llAction LinearLayout and a hint TextView. inflate loads the layout resource and
 * calls bind. bind checks the three ids in that order and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 可滑动的错误布局
 */
public final class OperationScrollableErrorRetryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvHint;

  private OperationScrollableErrorRetryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAction, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAction = llAction;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationScrollableErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the root is added
   * through parent.addView after inflation.
   */
  @NonNull
  public static OperationScrollableErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_scrollable_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationScrollableErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out with id left at the failing value. For example, with ivIcon
      // present but llAction absent, the message names llAction and tvHint is never searched.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new OperationScrollableErrorRetryBinding((NestedScrollView) rootView, ivIcon, llAction,
          tvHint);
    }
    // getResourceName converts the remaining id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
