/*
 * Wraps a layout whose only bound view is its LinearLayout root; with no child ids to check, bind
 * just casts the given view.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.lbpet.base.R;

public final class EmptySearchCityDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptySearchCityDataLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchCityDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchCityDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_search_city_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching is requested (which needs a non-null parent), it happens before bind, so
    // getRoot() already sits in parent.
    return bind(root);
  }

  @NonNull
  public static EmptySearchCityDataLayoutBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and yield a binding whose getRoot()
    // returns null; a non-null root of another type still throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptySearchCityDataLayoutBinding((LinearLayout) rootView);
  }
}
