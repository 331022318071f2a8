/*
 * Binds the single ImageView of a layout that is inflated straight into a caller-supplied
 * container. Because the content joins that container, the container itself becomes the binding's
 * root. No inflate overload without a parent is offered.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutSportMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMap;

  private OperationLayoutSportMapBinding(@NonNull View rootView, @NonNull ImageView ivMap) {
    this.rootView = rootView;
    this.ivMap = ivMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutSportMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check gives a NullPointerException naming the
    // argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated content to parent. ivMap
    // is therefore searched for under parent, and parent is what getRoot later returns.
    inflater.inflate(R.layout.operation_layout_sport_map, parent);
    return bind(parent);
  }

  @NonNull
  public static OperationLayoutSportMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new OperationLayoutSportMapBinding(rootView, ivMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
