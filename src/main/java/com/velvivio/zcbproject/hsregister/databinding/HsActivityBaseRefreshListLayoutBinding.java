/*
 * Holds a typed reference to the CustomTitleBar of the hs_activity_base_refresh_list_layout
 * layout, next to its LinearLayout root. Both inflate overloads end in bind, which looks the title
 * bar up by id and throws NullPointerException naming the resource if it is absent.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityBaseRefreshListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  private HsActivityBaseRefreshListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HsActivityBaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityBaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled lets parent shape the layout parameters; the manual addView
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hs_activity_base_refresh_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityBaseRefreshListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout fails here with ClassCastException.
      return new HsActivityBaseRefreshListLayoutBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
