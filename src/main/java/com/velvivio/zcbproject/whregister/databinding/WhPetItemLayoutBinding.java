/*
 * Wraps the wh_pet_item_layout view, a LinearLayout with no children exposed by ID, so callers get
 * a typed root through the same inflate and bind entry points. bind does no child lookups; it only
 * rejects a null root and casts it.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.whregister.R;

public final class WhPetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WhPetItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wh_pet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhPetItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root. Without it, null would
    // pass the cast and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WhPetItemLayoutBinding((LinearLayout) rootView);
  }
}
