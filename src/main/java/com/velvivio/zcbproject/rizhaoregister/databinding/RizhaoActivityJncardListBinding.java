/*
 * Inflates rizhao_activity_jncard_list and wraps only its ConstraintLayout root. The binding holds
 * no child references, so bind does no lookups and only checks and casts the root.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.rizhaoregister.R;

public final class RizhaoActivityJncardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RizhaoActivityJncardListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityJncardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityJncardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent instead of the
    // new root. The addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.rizhao_activity_jncard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityJncardListBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null view. It
    // fails with the parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails with ClassCastException.
    return new RizhaoActivityJncardListBinding((ConstraintLayout) rootView);
  }
}
