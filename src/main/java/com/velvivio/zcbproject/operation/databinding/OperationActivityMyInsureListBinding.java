/*
 * Binds the operation_activity_my_insure_list layout as a ViewBinding that exposes only its
 * ConstraintLayout root. No child views are looked up, so bind only checks for null and casts.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityMyInsureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OperationActivityMyInsureListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMyInsureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyInsureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout root itself for bind. addView attaches it
    // only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_my_insure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyInsureListBinding bind(@NonNull View rootView) {
    // With no children to resolve, this explicit check is the only null guard. Its message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new OperationActivityMyInsureListBinding((ConstraintLayout) rootView);
  }
}
