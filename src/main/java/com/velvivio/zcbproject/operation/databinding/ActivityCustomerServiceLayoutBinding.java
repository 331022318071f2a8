/*
 * Holds typed references to the customer service layout's back icon, three contact rows, list and
 * refresh wrapper. inflate creates the tree, and bind resolves each child by id. bind returns a
 * holder only when all six are found and otherwise throws with the resource name of the first
 * absent id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

public final class ActivityCustomerServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChatService;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWxkf;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reachable only through bind, after every lookup has succeeded, so each public field on a
   * returned instance is non-null.
   */
  private ActivityCustomerServiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llChatService, @NonNull LinearLayout llPhone, @NonNull LinearLayout llWxkf, @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llChatService = llChatService;
    this.llPhone = llPhone;
    this.llWxkf = llWxkf;
    this.recycleview = recycleview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root that need a parent are not applied
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the XML root's layout params be resolved against it even without
    // attaching. Attaching is done separately, so bind still gets the inflated view.
    View root = inflater.inflate(R.layout.activity_customer_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls through to the error path, with id holding the
    // failed lookup. For example, with ivBack present but llChatService missing, the message names
    // llChatService.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llChatService;
      LinearLayout llChatService = ViewBindings.findChildViewById(rootView, id);
      if (llChatService == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWxkf;
      LinearLayout llWxkf = ViewBindings.findChildViewById(rootView, id);
      if (llWxkf == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // If the view under this id is not a SmartRefreshLayout, the assignment throws
      // ClassCastException instead of reporting a missing id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityCustomerServiceLayoutBinding((LinearLayout) rootView, ivBack, llChatService, llPhone, llWxkf, recycleview, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
