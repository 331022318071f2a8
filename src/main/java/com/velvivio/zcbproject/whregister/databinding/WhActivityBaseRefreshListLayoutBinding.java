/*
 * Holds typed references to a LinearLayout root and the CustomTitleBar inside it. inflate builds
 * the view tree and passes the root to bind, which throws with the ID's resource name if no title
 * bar is found under the root.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityBaseRefreshListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  private WhActivityBaseRefreshListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static WhActivityBaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityBaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wh_activity_base_refresh_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityBaseRefreshListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleBar;
      // findChildViewById is generic, so a view under this ID that has another type throws
      // ClassCastException on assignment instead of giving null.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new WhActivityBaseRefreshListLayoutBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
