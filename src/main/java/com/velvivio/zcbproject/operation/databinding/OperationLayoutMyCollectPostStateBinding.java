/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root. inflate adds the layout's views to the parent and then binds the
 * parent. bind finds ivCancel and tvStatusHint among the parent's descendants.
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

public final class OperationLayoutMyCollectPostStateBinding implements ViewBinding {
  /**
   * Typed as View because it holds the parent given to inflate, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvStatusHint;

  private OperationLayoutMyCollectPostStateBinding(@NonNull View rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvStatusHint) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvStatusHint = tvStatusHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so the layout cannot be inflated without a parent. Calling
   * it twice on one parent adds the views twice, and each lookup then returns the first match.
   */
  @NonNull
  public static OperationLayoutMyCollectPostStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to it.
    inflater.inflate(R.layout.operation_layout_my_collect_post_state, parent);
    return bind(parent);
  }

  @NonNull
  public static OperationLayoutMyCollectPostStateBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvStatusHint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new OperationLayoutMyCollectPostStateBinding(rootView, ivCancel, tvStatusHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
