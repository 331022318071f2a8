/*
 * Wraps the base_layout_loading_gif layout, whose root is itself a GifImageView with no children
 * to look up. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.lbpet.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class BaseLayoutLoadingGifBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  private BaseLayoutLoadingGifBinding(@NonNull GifImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_loading_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingGifBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView. A non-null root of any type other
    // than GifImageView fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLayoutLoadingGifBinding((GifImageView) rootView);
  }
}
