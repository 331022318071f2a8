/*
 * Binds the service-details layout: inflate builds the tree from
 * R.layout.operation_fragment_service_derails and bind resolves seven views beneath a LinearLayout
 * root, returning them in a holder of final references. Unlike a layout whose root is the refresh
 * container, here the SmartRefreshLayout is an ordinary child found by id. The first absent id
 * stops the lookups and is reported by name in a NullPointerException.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentServiceDerailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llMerchantNotice;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlGpsNotice;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvgotoOpenPermission;

  private OperationFragmentServiceDerailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llMerchantNotice,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlGpsNotice,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvStatus,
      @NonNull TextView tvgotoOpenPermission) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llMerchantNotice = llMerchantNotice;
    this.recycleview = recycleview;
    this.rlGpsNotice = rlGpsNotice;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvStatus = tvStatus;
    this.tvgotoOpenPermission = tvgotoOpenPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentServiceDerailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentServiceDerailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent; the optional
    // addView then attaches it, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.operation_fragment_service_derails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentServiceDerailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // returned null, which is the id the error message then names.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llMerchantNotice;
      LinearLayout llMerchantNotice = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantNotice == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rlGpsNotice;
      RelativeLayout rlGpsNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlGpsNotice == null) {
        break missingId;
      }

      // The refresh container is a descendant here, so a layout without this id fails binding just
      // like any other missing view.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvgotoOpenPermission;
      TextView tvgotoOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvgotoOpenPermission == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new OperationFragmentServiceDerailsBinding((LinearLayout) rootView, ivDelete,
          llMerchantNotice, recycleview, rlGpsNotice, smartRefreshLayout, tvStatus,
          tvgotoOpenPermission);
    }
    // Example: if tvStatus is absent, id is R.id.tvStatus here and the message names that entry;
    // tvgotoOpenPermission is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
