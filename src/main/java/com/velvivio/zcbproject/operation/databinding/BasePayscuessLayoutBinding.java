/*
 * Wraps the base_payscuess_layout tree, whose root must be a LinearLayout, behind the ViewBinding
 * interface; both inflate overloads end in bind, which only checks for null and casts, since no
 * child views are exposed.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class BasePayscuessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasePayscuessLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePayscuessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePayscuessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while inflate returns the new
    // root itself rather than parent; attaching here afterwards keeps bind working on that root,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.base_payscuess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePayscuessLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasePayscuessLayoutBinding((LinearLayout) rootView);
  }
}
