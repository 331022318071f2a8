/*
 * Binds operation_item_my_order_address, a LinearLayout root with four required children: one
 * image view and three text views. inflate creates the view tree and forwards it to bind. bind
 * resolves the children by ID in the order ivEdit, tvAddress, tvName, tvPhone. On the first absent
 * one it throws a NullPointerException carrying that ID's resource name; otherwise it builds the
 * binding through the private constructor.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemMyOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private OperationItemMyOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemMyOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemMyOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater shape layout params for that parent. Any
    // actual attaching happens below only on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.operation_item_my_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemMyOrderAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new OperationItemMyOrderAddressBinding((LinearLayout) rootView, ivEdit, tvAddress,
          tvName, tvPhone);
    }
    // If ivEdit and tvAddress are found but tvName is absent, id holds R.id.tvName here, and the
    // message names tvName even when tvPhone is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
