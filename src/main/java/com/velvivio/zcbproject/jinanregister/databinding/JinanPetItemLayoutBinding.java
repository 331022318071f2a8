/*
 * Holds a layout with no id-bearing children: the holder keeps only the root LinearLayout. bind
 * does no lookups; it only checks and casts its argument.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanPetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JinanPetItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_pet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanPetItemLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds, so without this check a
    // null root would end up stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new JinanPetItemLayoutBinding((LinearLayout) rootView);
  }
}
