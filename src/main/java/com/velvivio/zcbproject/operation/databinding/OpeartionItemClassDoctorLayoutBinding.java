/*
 * Wraps the opeartion_item_class_doctor_layout layout, whose root is a RelativeLayout holding a
 * head image, a content LinearLayout and four text views. Both inflate overloads end in bind,
 * which resolves each child by ID and builds the holder through the private constructor. The
 * llRoot field is not searched for. It is the root view cast to RelativeLayout, so llRoot and
 * getRoot refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OpeartionItemClassDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView; bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMore;

  private OpeartionItemClassDoctorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llContent, @NonNull RelativeLayout llRoot,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDuty, @NonNull TextView tvHospitalName,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.tvDoctorName = tvDoctorName;
    this.tvDuty = tvDuty;
    this.tvHospitalName = tvHospitalName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeartionItemClassDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeartionItemClassDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed as the attach flag to inflate, parent only provides layout parameters. The
    // view is added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.opeartion_item_class_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeartionItemClassDoctorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that a break reports the right view. Lookups run in the
    // order ivHead, llContent, tvDoctorName, tvDuty, tvHospitalName, tvMore, and the first missing
    // one stops the rest.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No null check is needed here because the root itself is used. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new OpeartionItemClassDoctorLayoutBinding((RelativeLayout) rootView, ivHead, llContent,
          llRoot, tvDoctorName, tvDuty, tvHospitalName, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
