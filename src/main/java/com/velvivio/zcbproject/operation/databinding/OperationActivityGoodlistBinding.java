/*
 * Gives typed, non-null access to the tab indicator, title bar and pager of the
 * operation_activity_goodlist resource. Both inflation and an externally supplied root go through
 * bind, which checks the three ids in order and throws on the first one absent, so a returned
 * binding always holds all three views. The ViewPagerIndicator and ViewPagerFixed are handed out
 * as found; connecting them is left to the caller.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class OperationActivityGoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator classTab;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private OperationActivityGoodlistBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator classTab, @NonNull CustomTitleBar titbar,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.classTab = classTab;
    this.titbar = titbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityGoodlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classTab;
      // findChildViewById searches beneath rootView only, so the root itself is never matched even
      // if it carried this id.
      ViewPagerIndicator classTab = ViewBindings.findChildViewById(rootView, id);
      if (classTab == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new OperationActivityGoodlistBinding((LinearLayout) rootView, classTab, titbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
