/*
 * Holds the image views and container of a content item whose root is a LinearLayout. inflate
 * builds the views from the layout resource and hands the root to bind. bind resolves five
 * children in a fixed order and throws a NullPointerException naming the first absent id.
 * ivOnlyOne is typed as RatioImageView from the shared widgets library; the other fields are
 * platform views.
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
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class OperationLayoutMyHomepageContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RatioImageView ivOnlyOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llMoreThanOne;

  private OperationLayoutMyHomepageContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llMoreThanOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llMoreThanOne = llMoreThanOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutMyHomepageContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutMyHomepageContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the item itself and the parent only supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_layout_my_homepage_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutMyHomepageContentItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      // The generic lookup takes RatioImageView from the variable's type. If the view with this id
      // is a plain ImageView, the assignment throws ClassCastException rather than reporting a
      // missing id.
      RatioImageView ivOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      // Lookups follow the order of the id names. With ivTwo and llMoreThanOne both absent, the
      // break happens at ivTwo and the message names ivTwo.
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed.
      return new OperationLayoutMyHomepageContentItemBinding((LinearLayout) rootView, ivOne,
          ivOnlyOne, ivThree, ivTwo, llMoreThanOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
