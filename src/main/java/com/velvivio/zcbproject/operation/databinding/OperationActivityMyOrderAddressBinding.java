/*
 * Binds the operation_activity_my_order_address layout, a LinearLayout root holding a list, a
 * refresh container and a title bar, to three typed fields. The inflate overloads create the tree
 * and delegate to bind, which checks the three children in order and either builds the instance or
 * throws NullPointerException naming the first missing id.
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
 * Instances are immutable; the field names match the view ids, so renaming an id in the layout
 * changes the field name here too.
 */
public final class OperationActivityMyOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private OperationActivityMyOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout subRefreshlayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.subRefreshlayout = subRefreshlayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMyOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive LayoutParams; attaching is left to the explicit
    // addView so it happens exactly once.
    View root = inflater.inflate(R.layout.operation_activity_my_order_address, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyOrderAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break skips construction and lands on the error path with id still set to the lookup
    // that returned null; for example, if subRefreshlayout is absent, titleBar is never searched
    // and that id is reported.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other class throws
      // ClassCastException here even after every child was found.
      return new OperationActivityMyOrderAddressBinding((LinearLayout) rootView, rvItems,
          subRefreshlayout, titleBar);
    }
    // The reported name comes from the last id written, which is why each id is assigned before
    // its lookup and not after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
