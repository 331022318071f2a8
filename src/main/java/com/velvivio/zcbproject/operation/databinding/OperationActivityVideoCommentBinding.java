/*
 * Binds the video comment panel, whose LinearLayout root holds a cancel image, an empty-state
 * container, a comment list inside a refresh layout, a comment input bar, a count label and a top
 * view. inflate inflates operation_activity_video_comment and passes the root to bind. bind looks
 * up seven views in order and either builds the object or throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rlvCommen;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CommentToolbarLayout tvCommen;

  @NonNull
  public final TextView tvCommenCount;

  /**
   * Typed as plain View, so any widget carrying the vTop ID satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind after every view has been null-checked.
   */
  private OperationActivityVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rlvCommen, @NonNull SmartRefreshLayout smartLayout,
      @NonNull CommentToolbarLayout tvCommen, @NonNull TextView tvCommenCount,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llNoData = llNoData;
    this.rlvCommen = rlvCommen;
    this.smartLayout = smartLayout;
    this.tvCommen = tvCommen;
    this.tvCommenCount = tvCommenCount;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here. The addView below attaches the root,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_activity_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityVideoCommentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Each break leaves id set to the lookup that failed. If ivCancel and vTop were both absent,
    // only ivCancel would be named.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlvCommen;
      RecyclerView rlvCommen = ViewBindings.findChildViewById(rootView, id);
      if (rlvCommen == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvCommen;
      // A view with this ID but another class throws ClassCastException at this assignment instead
      // of reaching the null check.
      CommentToolbarLayout tvCommen = ViewBindings.findChildViewById(rootView, id);
      if (tvCommen == null) {
        break missingId;
      }

      id = R.id.tvCommenCount;
      TextView tvCommenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenCount == null) {
        break missingId;
      }

      id = R.id.vTop;
      // Being a View lookup, this step can fail only by absence, not by a class mismatch.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OperationActivityVideoCommentBinding((LinearLayout) rootView, ivCancel, llNoData,
          rlvCommen, smartLayout, tvCommen, tvCommenCount, vTop);
    }
    // getResourceName gives the package:type/entry form, for example a message ending in
    // id/rlvCommen when the list is absent. It throws Resources.NotFoundException instead if the
    // ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
