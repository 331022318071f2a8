/*
 * Holds typed references to an article list-item layout: a LinearLayout root with three ImageViews
 * and two TextViews. Callers either inflate the layout, which ends in bind, or call bind on an
 * existing tree such as a recycled item view. bind checks all five children and throws at the
 * first one missing, so a returned instance never has a null field.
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

/**
 * Field names, including ivThrid, must match the layout's IDs exactly, because bind looks each
 * field up by the ID of the same name.
 */
public final class OperationRecycleItemArticleMoreThanOneImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThrid;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private OperationRecycleItemArticleMoreThanOneImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOne, @NonNull ImageView ivThrid, @NonNull ImageView ivTwo,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThrid = ivThrid;
    this.ivTwo = ivTwo;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemArticleMoreThanOneImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemArticleMoreThanOneImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below if
    // asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.operation_recycle_item_article_more_than_one_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemArticleMoreThanOneImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the ID under test so that a break reports the right view. Lookups follow field
    // order, ivOne, ivThrid, ivTwo, not numeric order, so if ivThrid and ivTwo were both absent,
    // ivThrid would be named.
    missingId: {
      id = R.id.ivOne;
      // The assignment casts the result to ImageView; a view of another class under this ID throws
      // ClassCastException instead of being treated as missing.
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThrid;
      ImageView ivThrid = ViewBindings.findChildViewById(rootView, id);
      if (ivThrid == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws. The three ImageView arguments share a
      // type, so their order must follow the constructor's parameters, or the fields would point
      // at the wrong images.
      return new OperationRecycleItemArticleMoreThanOneImgBinding((LinearLayout) rootView, ivOne,
          ivThrid, ivTwo, tvLabel, tvTitle);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
