/*
 * Wraps the root LinearLayout of the empty_pet_recognize layout and keeps no child views. The
 * one-argument inflate delegates with no parent; the three-argument form inflates, attaches only
 * on request, then calls bind, which checks for null and casts.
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

public final class EmptyPetRecognizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyPetRecognizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPetRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPetRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_pet_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPetRecognizeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails with ClassCastException.
    return new EmptyPetRecognizeBinding((LinearLayout) rootView);
  }
}
