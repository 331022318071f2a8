/*
 * Wraps the root of the operation_fragment_my_homepage_archives layout, a LinearLayout with no
 * bound child views, so callers reach it only through getRoot. Both inflate overloads funnel into
 * bind, which only checks for null and casts; a root of any other type fails with
 * ClassCastException.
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

public final class OperationFragmentMyHomepageArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OperationFragmentMyHomepageArchivesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentMyHomepageArchivesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentMyHomepageArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, because inflating with attachment would return the
    // parent rather than the layout root that bind must cast.
    View root = inflater.inflate(R.layout.operation_fragment_my_homepage_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentMyHomepageArchivesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OperationFragmentMyHomepageArchivesBinding((LinearLayout) rootView);
  }
}
