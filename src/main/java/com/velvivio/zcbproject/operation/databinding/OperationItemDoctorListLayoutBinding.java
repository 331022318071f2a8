/*
 * Binds the operation_item_doctor_list_layout resource: a LinearLayout root holding an image, two
 * layouts, three text views and a RecyclerView. inflate creates the root from the resource and
 * optionally attaches it. bind then looks up all seven children in turn and builds the holder only
 * when each one is present.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlDoctorInfo;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here, and
   * the caller must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView videoRecycleView;

  private OperationItemDoctorListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUser, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlDoctorInfo, @NonNull TextView tvDuty,
      @NonNull TextView tvHospital, @NonNull TextView tvName,
      @NonNull RecyclerView videoRecycleView) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llTop = llTop;
    this.rlDoctorInfo = rlDoctorInfo;
    this.tvDuty = tvDuty;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.videoRecycleView = videoRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so adding to the parent happens only in
    // the branch below and never twice. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.operation_item_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemDoctorListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each findChildViewById result is checked against the declared local type when assigned. A
    // child with the right id but another class, for example a TextView carrying the
    // videoRecycleView id, throws ClassCastException instead of reaching the missing-view path.
    missingId: {
      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlDoctorInfo;
      RelativeLayout rlDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.videoRecycleView;
      RecyclerView videoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycleView == null) {
        break missingId;
      }

      return new OperationItemDoctorListLayoutBinding((LinearLayout) rootView, ivUser, llTop,
          rlDoctorInfo, tvDuty, tvHospital, tvName, videoRecycleView);
    }
    // Only the first missing id is reported. With both tvDuty and tvName absent, the message names
    // tvDuty, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
