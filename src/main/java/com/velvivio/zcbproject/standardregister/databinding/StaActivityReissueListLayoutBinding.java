/*
 * Binds the sta_activity_reissue_list_layout views, a LinearLayout root holding a TextView and a
 * title bar, to fields. Both inflate overloads end in bind, which checks btOne first and titleBar
 * second and throws a NullPointerException naming the first one missing.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityReissueListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, not a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final CustomTitleBar titleBar;

  private StaActivityReissueListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btOne, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityReissueListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root and not parent; when
   * attachToParent is true the root is added by hand, and bind gets the same root either way.
   */
  @NonNull
  public static StaActivityReissueListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sta_activity_reissue_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityReissueListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new StaActivityReissueListLayoutBinding((LinearLayout) rootView, btOne, titleBar);
    }
    // Example: a root with titleBar but no btOne breaks at the first check, so the message names
    // btOne and titleBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
