/*
 * Holds typed references to a pull-to-refresh container and its recycler view from the
 * yy_activity_base_refresh_list layout, whose root is a LinearLayout. Both inflate overloads lead
 * into bind, which callers may also use directly on a view that is already inflated. bind looks up
 * each child by id and throws if one is absent, so every binding it returns has both fields
 * non-null.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout jnPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView jnRecyclerView;

  private YyActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout jnPullToRefreshLayout,
      @NonNull PullableRecyclerView jnRecyclerView) {
    this.rootView = rootView;
    this.jnPullToRefreshLayout = jnPullToRefreshLayout;
    this.jnRecyclerView = jnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent and bind gets the view it expects; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.yy_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves its id in the id variable before testing it, so breaking out of this
    // block takes the id of the first missing view down to the error message.
    missingId: {
      id = R.id.jnPullToRefreshLayout;
      PullToRefreshLayout jnPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jnPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.jnRecyclerView;
      PullableRecyclerView jnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jnRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new YyActivityBaseRefreshListBinding((LinearLayout) rootView, jnPullToRefreshLayout,
          jnRecyclerView);
    }
    // getResourceName gives the full package-qualified id name, which makes the failure message
    // point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
