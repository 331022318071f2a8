/*
 * Gives typed access to the jn_activity_base_refresh_list view tree: a LinearLayout root holding a
 * PullToRefreshLayout and a PullableRecyclerView. inflate builds the tree and hands its root to
 * bind, or bind can be called on an existing tree. bind looks up both children before it builds
 * the holder, so a holder is never created with a null field.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout jnPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView jnRecyclerView;

  private JnActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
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
  public static JnActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root. Attachment, when asked
    // for, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.jn_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its identifier into id before the lookup, so a null result breaks out with
    // id naming the missing view, and the code after the block reports it.
    missingId: {
      id = R.id.jnPullToRefreshLayout;
      PullToRefreshLayout jnPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jnPullToRefreshLayout == null) {
        break missingId;
      }

      // This runs only after the refresh layout was found, so a tree missing both views reports
      // only jnPullToRefreshLayout.
      id = R.id.jnRecyclerView;
      PullableRecyclerView jnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jnRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which inflate gets from the layout file.
      return new JnActivityBaseRefreshListBinding((LinearLayout) rootView, jnPullToRefreshLayout,
          jnRecyclerView);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
