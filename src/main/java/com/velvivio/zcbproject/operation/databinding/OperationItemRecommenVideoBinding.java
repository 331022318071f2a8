/*
 * Binds the operation_item_recommen_video layout: a LinearLayout root with a cover image, ivCover,
 * and a title text view. inflate produces the view tree and bind wraps it, finding ivCover and
 * then tvTitle. bind throws for whichever of the two is absent first. The private root and the
 * public rootView fields both reference the root view.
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

public final class OperationItemRecommenVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private OperationItemRecommenVideoBinding(@NonNull LinearLayout root, @NonNull ImageView ivCover,
      @NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCover = ivCover;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OperationItemRecommenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemRecommenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so bind always receives the layout's own root and not the parent
    // that attaching through the inflater would return.
    View root = inflater.inflate(R.layout.operation_item_recommen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemRecommenVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after ivCover was found
      // but before tvTitle is looked up.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OperationItemRecommenVideoBinding((LinearLayout) rootView, ivCover, rootView1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
