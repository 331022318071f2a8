/*
 * Holds typed references to the views of the operation_activity_related_merchant layout, so
 * callers read fields instead of looking views up one at a time. inflate builds the layout from
 * its resource and hands the root to bind. bind finds each required child by id in a fixed order
 * and either builds the holder or throws, naming the first id it could not find. An instance
 * exists only after all six lookups succeed, so every public field points to a view inside the
 * same root.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityRelatedMerchantBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final PullToRefreshLayout zcbPullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView zcbRecyclerView;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after each
   * argument has been found non-null.
   */
  private OperationActivityRelatedMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull CustomTitleBar titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvCity, @NonNull PullToRefreshLayout zcbPullToRefreshLayout,
      @NonNull PullableRecyclerView zcbRecyclerView) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.zcbPullToRefreshLayout = zcbPullToRefreshLayout;
    this.zcbRecyclerView = zcbRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityRelatedMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityRelatedMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below; passing
    // parent still lets the root's layout params be built for that container. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_related_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityRelatedMerchantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id. For example, if the search field is found but the title bar is
    // not, id equals R.id.titleBar when control reaches the throw.
    missingId: {
      id = R.id.etSearchKey;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.zcbPullToRefreshLayout;
      PullToRefreshLayout zcbPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (zcbPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zcbRecyclerView;
      PullableRecyclerView zcbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zcbRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the view being bound is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new OperationActivityRelatedMerchantBinding((LinearLayout) rootView, etSearchKey,
          titleBar, tvCancel, tvCity, zcbPullToRefreshLayout, zcbRecyclerView);
    }
    // Reached only by breaking out of the labelled block. getResourceName turns the numeric id
    // into its package:type/entry name, so the message ends in something like id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
