/*
 * Binds the operation_item_recommen_thrid_gridview_layout layout, a LinearLayout root with a
 * single image view, imgView. inflate inflates the layout detached, adds it to parent when asked,
 * and then calls bind. bind finds imgView under the root and returns the binding, or throws naming
 * the missing id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemRecommenThridGridviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  private OperationItemRecommenThridGridviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemRecommenThridGridviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemRecommenThridGridviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.operation_item_recommen_thrid_gridview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemRecommenThridGridviewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root cast happens only after imgView is found; a root of another type throws
      // ClassCastException here.
      return new OperationItemRecommenThridGridviewLayoutBinding((LinearLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
