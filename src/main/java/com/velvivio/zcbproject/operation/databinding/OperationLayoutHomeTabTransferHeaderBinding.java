/*
 * Binds the transfer home tab header to typed fields: a LinearLayout holding a RatioImageView
 * header image and a TopFilterBar. Inflating ends in bind, which looks up the two children in
 * order. It builds the binding only when both exist; otherwise it throws with the name of the
 * first missing id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.TopFilterBar;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class OperationLayoutHomeTabTransferHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivHeader;

  @NonNull
  public final TopFilterBar topFilterBar;

  private OperationLayoutHomeTabTransferHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivHeader, @NonNull TopFilterBar topFilterBar) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.topFilterBar = topFilterBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutHomeTabTransferHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutHomeTabTransferHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a later addView returns this root rather than parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_layout_home_tab_transfer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutHomeTabTransferHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHeader;
      RatioImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.topFilterBar;
      TopFilterBar topFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (topFilterBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new OperationLayoutHomeTabTransferHeaderBinding((LinearLayout) rootView, ivHeader,
          topFilterBar);
    }
    // If ivHeader is missing, topFilterBar is never checked and the message names ivHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
