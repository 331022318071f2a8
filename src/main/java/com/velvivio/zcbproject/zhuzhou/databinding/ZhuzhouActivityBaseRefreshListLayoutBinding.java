/*
 * Binds the layout zhuzhou_activity_base_refresh_list_layout, whose only required view is a
 * CustomTitleBar under a LinearLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind checks for the title bar and either returns a holder of it or throws a
 * NullPointerException naming its id.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityBaseRefreshListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ZhuzhouActivityBaseRefreshListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityBaseRefreshListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent makes the inflater drop the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityBaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zhuzhou_activity_base_refresh_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityBaseRefreshListLayoutBinding bind(@NonNull View rootView) {
    // With one view to find, a failed lookup throws straight away instead of breaking out of a
    // labelled block.
    int id = R.id.titleBar;
    CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ZhuzhouActivityBaseRefreshListLayoutBinding((LinearLayout) rootView, titleBar);
  }
}
