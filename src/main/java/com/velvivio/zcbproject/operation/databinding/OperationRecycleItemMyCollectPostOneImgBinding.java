/*
 * Wraps a collected-post list item with a single image, whose root is a RelativeLayout. It exposes
 * the article image plus label and title text views. inflate inflates the one-image layout and
 * passes it to bind, which resolves the three children in order and throws if any is missing.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemMyCollectPostOneImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private OperationRecycleItemMyCollectPostOneImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArticle, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostOneImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostOneImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment is controlled only by attachToParent. parent is still
    // passed so the root receives matching LayoutParams.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_collect_post_one_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyCollectPostOneImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the break leaves the unresolved id behind. If only
    // tvTitle is missing, ivArticle and tvLabel are found first and the message names tvTitle.
    missingId: {
      id = R.id.ivArticle;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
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

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new OperationRecycleItemMyCollectPostOneImgBinding((RelativeLayout) rootView, ivArticle,
          tvLabel, tvTitle);
    }
    // The numeric id becomes its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
