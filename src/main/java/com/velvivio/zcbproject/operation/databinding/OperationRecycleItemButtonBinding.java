/*
 * Binds the button item layout: inflate loads it, and bind finds the single TextView tvFlow under
 * the FrameLayout root, throwing when tvFlow is missing.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFlow;

  private OperationRecycleItemButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container; use
    // the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the binding is built on the
    // detached root; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.operation_recycle_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new OperationRecycleItemButtonBinding((FrameLayout) rootView, tvFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
