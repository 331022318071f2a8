/*
 * Wraps a LinearLayout-rooted layout that exposes no child views, so binding needs no lookups and
 * only the root is kept.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.standardregister.R;

public final class StaPetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StaPetItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaPetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root is returned; when attachToParent is true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.sta_pet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaPetItemLayoutBinding bind(@NonNull View rootView) {
    // One of two failures here, along with the cast below: a null root throws a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StaPetItemLayoutBinding((LinearLayout) rootView);
  }
}
