/*
 * Binds the mychart_area layout without any child fields, so the holder carries only its root,
 * which may be any View type. inflate creates the view and passes it to bind.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class MychartAreaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MychartAreaBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MychartAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MychartAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mychart_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MychartAreaBinding bind(@NonNull View rootView) {
    // Unlike bindings that look up children, bind here only checks that the view is non-null. It
    // neither searches for IDs nor casts the root, so any View is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MychartAreaBinding(rootView);
  }
}
