/*
 * Exposes the doctor-info layout's ImageView, TextView and an inner LinearLayout as typed fields.
 * inflate produces the tree and calls bind, which looks up each view by id below the root. It
 * constructs the binding only when all three are present, and otherwise throws a
 * NullPointerException with the missing id's resource name.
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

public final class OperationFragmentDoctorInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBref;

  /**
   * Found by id among the descendants rather than taken from the root, so it is a different object
   * from the one getRoot returns, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDoctorInfo;

  @NonNull
  public final TextView tvBrief;

  private OperationFragmentDoctorInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBref, @NonNull LinearLayout llDoctorInfo, @NonNull TextView tvBrief) {
    this.rootView = rootView;
    this.ivBref = ivBref;
    this.llDoctorInfo = llDoctorInfo;
    this.tvBrief = tvBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentDoctorInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so the return value is the inflated root, then attaches it here when
   * attachToParent is true, in which case parent may not be null.
   */
  @NonNull
  public static OperationFragmentDoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_doctor_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentDoctorInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order is ivBref, llDoctorInfo, tvBrief; with ivBref and tvBrief both missing, the message
    // names ivBref.
    missingId: {
      id = R.id.ivBref;
      ImageView ivBref = ViewBindings.findChildViewById(rootView, id);
      if (ivBref == null) {
        break missingId;
      }

      id = R.id.llDoctorInfo;
      LinearLayout llDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new OperationFragmentDoctorInfoLayoutBinding((LinearLayout) rootView, ivBref,
          llDoctorInfo, tvBrief);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
