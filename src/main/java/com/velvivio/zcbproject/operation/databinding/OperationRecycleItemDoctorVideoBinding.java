/*
 * Binds the doctor video item layout: inflate loads it, and bind looks up an ImageView and a
 * TextView by id under a LinearLayout root. It returns both with the root or throws for the first
 * one missing.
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

public final class OperationRecycleItemDoctorVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  private OperationRecycleItemDoctorVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemDoctorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), producing a detached view without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemDoctorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens below via
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_doctor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemDoctorVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivVideo is searched first, so if both children are missing, the exception names ivVideo,
      // not tvTitle.
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new OperationRecycleItemDoctorVideoBinding((LinearLayout) rootView, ivVideo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
