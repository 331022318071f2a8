/*
 * Exposes the operation_layout_ivy_item6 layout as a RelativeLayout root plus three required
 * children. Both inflate overloads funnel into bind. bind checks centerLine, ivFlower and ivIvy in
 * order and throws NullPointerException with the resource name of the first that is missing, so
 * built instances carry only non-null fields.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutIvyItem6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View rather than a widget subclass, so bind accepts any view type with this ID.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivIvy;

  private OperationLayoutIvyItem6Binding(@NonNull RelativeLayout rootView,
      @NonNull View centerLine, @NonNull ImageView ivFlower, @NonNull ImageView ivIvy) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivFlower = ivFlower;
    this.ivIvy = ivIvy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutIvyItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutIvyItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters, so inflate returns the root itself. Manual
    // attaching follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_layout_ivy_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutIvyItem6Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the missing view. For example,
      // a layout without ivFlower yields an error naming ivFlower.
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ivFlower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.ivIvy;
      ImageView ivIvy = ViewBindings.findChildViewById(rootView, id);
      if (ivIvy == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-RelativeLayout root throws
      // ClassCastException here, not the missing-view error.
      return new OperationLayoutIvyItem6Binding((RelativeLayout) rootView, centerLine, ivFlower,
          ivIvy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
