/*
 * Wraps a collected-post list item with three images, whose root is a LinearLayout. It exposes
 * ivOne, ivThrid and ivTwo plus label and title text views. inflate inflates the three-image
 * layout and passes it to bind. bind resolves all five children by id and constructs the binding
 * only when every one exists; otherwise it throws, naming the first id that failed.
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

public final class OperationRecycleItemMyCollectPostThridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order here is alphabetical, not visual: ivThrid sits between ivOne and ivTwo. The same
   * order is used in the constructor and in bind.
   */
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

  private OperationRecycleItemMyCollectPostThridImgBinding(@NonNull LinearLayout rootView,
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
  public static OperationRecycleItemMyCollectPostThridImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostThridImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only. The root is attached by addView when attachToParent is true,
    // and that call fails on a null parent.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_collect_post_thrid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostThridImgBinding bind(@NonNull View rootView) {
    int id;
    // Because ivThrid is searched before ivTwo, a layout missing both reports ivThrid. A break at
    // any step leaves id set to the view that was not found.
    missingId: {
      id = R.id.ivOne;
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

      // Constructor arguments follow the lookup order, and the cast requires a LinearLayout root.
      return new OperationRecycleItemMyCollectPostThridImgBinding((LinearLayout) rootView, ivOne,
          ivThrid, ivTwo, tvLabel, tvTitle);
    }
    // The id is resolved to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
