/*
 * Binds the operation_layout_my_post_state layout, which is inflated straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a view of its own. bind
 * finds the two children under the given root and builds the binding only when both exist.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutMyPostStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvStatusHint;

  private OperationLayoutMyPostStateBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvStatusHint) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvStatusHint = tvStatusHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutMyPostStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here
    // explicitly, before the inflater would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a root without an attachToRoot flag attaches the inflated views to parent and
    // returns parent, which is why the binding is built on parent itself.
    inflater.inflate(R.layout.operation_layout_my_post_state, parent);
    return bind(parent);
  }

  @NonNull
  public static OperationLayoutMyPostStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvStatusHint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a parent of any ViewGroup type is
      // accepted.
      return new OperationLayoutMyPostStateBinding(rootView, ivDelete, tvStatusHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
