/*
 * Holds the root of the empty_pet_noseprint_photos layout, a LinearLayout with no child views
 * kept. Both inflate overloads build the view tree and hand it to bind, which rejects null and
 * casts the root; getRoot returns that same view.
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

public final class EmptyPetNoseprintPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyPetNoseprintPhotosBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPetNoseprintPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPetNoseprintPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_pet_noseprint_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPetNoseprintPhotosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new EmptyPetNoseprintPhotosBinding((LinearLayout) rootView);
  }
}
