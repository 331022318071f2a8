/*
 * Gives typed access to a staff list-item layout whose root is a LinearLayout: two images and two
 * text views. Both inflate overloads create the view from the layout resource and pass it to bind.
 * bind looks up each required child by id and builds a holder whose references never change
 * afterwards.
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

public final class OperationRecycleItemStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvdutyAndYeas;

  private OperationRecycleItemStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvator,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llRoot, @NonNull TextView tvDoctorName,
      @NonNull TextView tvdutyAndYeas) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivVideo = ivVideo;
    this.llRoot = llRoot;
    this.tvDoctorName = tvDoctorName;
    this.tvdutyAndYeas = tvdutyAndYeas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so a non-null parent only supplies layout params for the
   * root. When attachToParent is true, the view is added with parent.addView afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static OperationRecycleItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_recycle_item_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemStaffBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only below rootView and not rootView itself. A null
    // result jumps past the return with id still set to the id that failed.
    missingId: {
      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // llRoot is the root itself cast to LinearLayout, not a looked-up child, so llRoot and
      // getRoot() return the same object. A root of any other type throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvdutyAndYeas;
      TextView tvdutyAndYeas = ViewBindings.findChildViewById(rootView, id);
      if (tvdutyAndYeas == null) {
        break missingId;
      }

      return new OperationRecycleItemStaffBinding((LinearLayout) rootView, ivAvator, ivVideo,
          llRoot, tvDoctorName, tvdutyAndYeas);
    }
    // Reached only through break. Lookups run avatar, video, name, second text, so id holds the
    // first id missing in that order and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
