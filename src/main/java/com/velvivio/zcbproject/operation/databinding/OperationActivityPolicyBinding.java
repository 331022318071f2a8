/*
 * Binds the policy activity layout: a LinearLayout root holding a title bar, a SmartRefreshLayout,
 * a RecyclerView and an llNoneContainer container. Callers inflate the layout, or bind an existing
 * view, and then use the public fields. bind validates four IDs in sequence and throws on the
 * first one that is absent, so a returned binding always has every view present.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * Every view field is final and set once by the private constructor, which only bind calls, so a
 * binding never changes after it is returned.
 */
public final class OperationActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoneContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTitleBar titbar;

  private OperationActivityPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoneContainer, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llNoneContainer = llNoneContainer;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added manually only when
    // attachToParent is true. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.operation_activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order ll_none_container, recycleView, smartRefreshLayout, titbar. When
    // several views are missing, only the first of these is reported.
    missingId: {
      id = R.id.ll_none_container;
      LinearLayout llNoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoneContainer == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; every
      // looked-up view is already known to be non-null at this point.
      return new OperationActivityPolicyBinding((LinearLayout) rootView, llNoneContainer,
          recycleView, smartRefreshLayout, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
