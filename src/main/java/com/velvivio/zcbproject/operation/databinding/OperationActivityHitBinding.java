/*
 * Gives typed, non-null access to the seven child views of the operation_activity_hit resource:
 * two EditTexts, an ImagePickLayout, a back ImageView, a top LinearLayout and two TextViews.
 * Either inflate overload produces the tree and passes its root to bind. bind resolves the ids in
 * a fixed order and builds the binding only after every one of them is found. A binding carries
 * only final references, and reading or writing the views' content is up to the caller.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ImagePickLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityHitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editGoodName;

  @NonNull
  public final ImagePickLayout imageSelectLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvDescCount;

  /**
   * Private, so the only way to obtain an instance is through bind's complete set of lookups.
   */
  private OperationActivityHitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editGoodName,
      @NonNull ImagePickLayout imageSelectLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull TextView submit, @NonNull TextView tvDescCount) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editGoodName = editGoodName;
    this.imageSelectLayout = imageSelectLayout;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.submit = submit;
    this.tvDescCount = tvDescCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new root for bind; attaching, if
    // requested, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityHitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editContent;
      // Lookups follow field order, so with editGoodName and submit both missing, the message
      // names editGoodName.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editGoodName;
      EditText editGoodName = ViewBindings.findChildViewById(rootView, id);
      if (editGoodName == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      ImagePickLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTop;
      // Shares its class with the root but is a separate child; the cast to LinearLayout happens
      // at this assignment and fails if the view under this id is another type.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      return new OperationActivityHitBinding((LinearLayout) rootView, editContent, editGoodName,
          imageSelectLayout, ivBack, llTop, submit, tvDescCount);
    }
    // The value left in id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
