/*
 * Wraps the evaluation-video comment layout, whose root must be a LinearLayout, and keeps final
 * references to seven of its child views. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each required child in a fixed order and stops at the first one that is
 * absent. A returned instance never changes, and callers use getRoot for the content view and the
 * public fields for the children.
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
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityEvaluationVideoCommenBinding implements ViewBinding {
  /**
   * This holds the root of the tree. bind casts the incoming view to LinearLayout only after every
   * lookup has succeeded, so a root of another type raises ClassCastException rather than the
   * missing-view error.
   */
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
  public final TextView tvCommen;

  @NonNull
  public final TextView tvCommenCount;

  /**
   * This field is typed as a plain View, so any view class that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View vTop;

  private OperationActivityEvaluationVideoCommenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llNoData, @NonNull RecyclerView rlvCommen,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvCommen,
      @NonNull TextView tvCommenCount, @NonNull View vTop) {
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
  public static OperationActivityEvaluationVideoCommenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and its XML layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityEvaluationVideoCommenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view; attaching happens separately below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_evaluation_video_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityEvaluationVideoCommenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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
      TextView tvCommen = ViewBindings.findChildViewById(rootView, id);
      if (tvCommen == null) {
        break missingId;
      }

      id = R.id.tvCommenCount;
      TextView tvCommenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenCount == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new OperationActivityEvaluationVideoCommenBinding((LinearLayout) rootView, ivCancel,
          llNoData, rlvCommen, smartLayout, tvCommen, tvCommenCount, vTop);
    }
    // This is reached only through a break, so id holds the first missing view in lookup order.
    // For example, if ivCancel is found but llNoData is not, the name resolves to the
    // package-qualified form "<package>:id/llNoData", and that becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
