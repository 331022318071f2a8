/*
 * Binds the jn_activity_jncard_list layout, exposing no child views, only its ConstraintLayout
 * root.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityJncardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private JnActivityJncardListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityJncardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityJncardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jn_activity_jncard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityJncardListBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and yield a binding with a null root.
    // The check makes it fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's outermost element is not a ConstraintLayout.
    return new JnActivityJncardListBinding((ConstraintLayout) rootView);
  }
}
