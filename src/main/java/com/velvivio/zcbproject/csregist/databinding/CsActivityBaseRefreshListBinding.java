/*
 * Binds the cs_activity_base_refresh_list layout, a LinearLayout root holding a
 * PullToRefreshLayout and a PullableRecyclerView, and exposes both as final fields. Both inflate
 * overloads delegate to bind, which requires both views and otherwise throws with the missing
 * resource name.
 */
package com.velvivio.zcbproject.csregist.databinding;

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
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityBaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout csPullToRefreshLayout;

  /**
   * The list is stored as found; this class attaches no adapter, layout manager or refresh
   * listener.
   */
  @NonNull
  public final PullableRecyclerView csRecyclerView;

  private CsActivityBaseRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout csPullToRefreshLayout,
      @NonNull PullableRecyclerView csRecyclerView) {
    this.rootView = rootView;
    this.csPullToRefreshLayout = csPullToRefreshLayout;
    this.csRecyclerView = csRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityBaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout params. Attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_activity_base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityBaseRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.csPullToRefreshLayout;
      PullToRefreshLayout csPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (csPullToRefreshLayout == null) {
        break missingId;
      }

      // Both views are searched from the root, so this one is found at any depth below it,
      // including inside the PullToRefreshLayout.
      id = R.id.csRecyclerView;
      PullableRecyclerView csRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (csRecyclerView == null) {
        break missingId;
      }

      return new CsActivityBaseRefreshListBinding((LinearLayout) rootView, csPullToRefreshLayout,
          csRecyclerView);
    }
    // This is only reached via a break. For example, a missing csRecyclerView gives a message
    // ending in id/csRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
