/*
 * Wraps the root of yy_pet_item_layout, a LinearLayout, and exposes no child views, so bind only
 * checks and casts the view it is given.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.yyregister.R;

public final class YyPetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YyPetItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so it returns this layout's root rather than the parent; attaching,
    // when asked for, happens separately.
    View root = inflater.inflate(R.layout.yy_pet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyPetItemLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the cast below are the only checks; the cast
    // throws ClassCastException if the view is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YyPetItemLayoutBinding((LinearLayout) rootView);
  }
}
