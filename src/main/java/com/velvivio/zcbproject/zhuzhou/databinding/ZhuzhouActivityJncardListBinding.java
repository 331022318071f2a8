/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root. No child views are
 * looked up, so bind succeeds for any ConstraintLayout root, whatever it contains.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityJncardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ZhuzhouActivityJncardListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityJncardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityJncardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhuzhou_activity_jncard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityJncardListBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast and stored without error, because casting null
    // does not throw. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ZhuzhouActivityJncardListBinding((ConstraintLayout) rootView);
  }
}
