/*
 * Binds the operation_item_doctor_list_video_layout resource: an ImageView ivVideo and a TextView
 * tvDesc below a LinearLayout root, plus llRoot, which is that root again. inflate creates and
 * optionally attaches the root, then bind looks up the two children and builds the holder.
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

public final class OperationItemDoctorListVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDesc;

  private OperationItemDoctorListVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llRoot, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemDoctorListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemDoctorListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_item_doctor_list_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemDoctorListVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // llRoot is the root view itself, taken by cast rather than by lookup, because
      // findChildViewById skips the view it is called on and so could never return the root. This
      // step cannot take the missing-view path, and llRoot and getRoot() return the same object.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new OperationItemDoctorListVideoLayoutBinding((LinearLayout) rootView, ivVideo, llRoot,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
