/*
 * Binds a pet item layout that exposes no child views, only its LinearLayout root. inflate
 * inflates the resource and calls bind, which just checks and wraps the root.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouPetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZhuzhouPetItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zhuzhou_pet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouPetItemLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // An unchecked cast: a root that is not a LinearLayout throws ClassCastException.
    return new ZhuzhouPetItemLayoutBinding((LinearLayout) rootView);
  }
}
