/*
 * Inflates the operation_fragment_facepackage_layout resource and keeps typed references to its
 * LinearLayout root and five children found by id, so callers read fields instead of repeating
 * lookups. Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere.
 * bind resolves the children in a fixed order and either builds the immutable binding or throws,
 * so a returned binding never holds a null view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

/**
 * The constructor is private and only bind calls it, so every instance has passed all five
 * lookups.
 */
public final class OperationFragmentFacepackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RecyclerView faceRecycleView;

  @NonNull
  public final RecyclerView labelRecycleview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private OperationFragmentFacepackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull RecyclerView faceRecycleView, @NonNull RecyclerView labelRecycleview,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.faceRecycleView = faceRecycleView;
    this.labelRecycleview = labelRecycleview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentFacepackageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentFacepackageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here because an attaching inflate returns the parent, not the inflated
    // view; adding root by hand keeps root pointing at the layout that bind expects.
    View root = inflater.inflate(R.layout.operation_fragment_facepackage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentFacepackageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.faceRecycleView;
      RecyclerView faceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (faceRecycleView == null) {
        break missingId;
      }

      id = R.id.labelRecycleview;
      RecyclerView labelRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycleview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; a view of another type makes this cast
      // throw ClassCastException.
      return new OperationFragmentFacepackageLayoutBinding((LinearLayout) rootView, appbarlayout,
          cl, faceRecycleView, labelRecycleview, smartRefreshLayout);
    }
    // If cl is absent, for example, id still equals R.id.cl, and getResourceName turns it into a
    // name of the form package:id/cl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
