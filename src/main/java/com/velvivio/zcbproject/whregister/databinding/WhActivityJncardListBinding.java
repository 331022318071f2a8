/*
 * Binds the wh_activity_jncard_list layout and exposes only its ConstraintLayout root, with no
 * child view fields. bind therefore looks up no ids and only checks the root for null and casts
 * it.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.whregister.R;

public final class WhActivityJncardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores only the root because the binding declares no child views.
   */
  private WhActivityJncardListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhActivityJncardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityJncardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wh_activity_jncard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, this never reports a missing id; it fails only on a null root or a
   * root that is not a ConstraintLayout.
   */
  @NonNull
  public static WhActivityJncardListBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that would otherwise stop a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new WhActivityJncardListBinding((ConstraintLayout) rootView);
  }
}
