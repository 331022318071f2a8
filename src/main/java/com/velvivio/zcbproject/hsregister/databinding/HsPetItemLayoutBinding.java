/*
 * Wraps the hs_pet_item_layout root, a LinearLayout, without exposing any child views, so the
 * binding offers only getRoot.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.hsregister.R;

public final class HsPetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HsPetItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_pet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsPetItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is for a null root, which throws a
    // NullPointerException whose message is just rootView. Otherwise the view is cast to
    // LinearLayout, failing with a ClassCastException for any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HsPetItemLayoutBinding((LinearLayout) rootView);
  }
}
