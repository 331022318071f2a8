/*
 * Holds typed references to the five TextViews of a report item whose root is a LinearLayout. The
 * inflate overloads build the views from the layout resource and hand the root to bind. bind
 * resolves the children in a fixed order, from tvDayCountHint to tvReportName, and creates the
 * binding only when all five are found. Each bind call does fresh lookups, and the instance keeps
 * no state beyond these final references.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * Instances come only from bind, so every public field is non-null.
 */
public final class OperationLayoutIvyReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayCountHint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final TextView tvReportName;

  private OperationLayoutIvyReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDayCountHint, @NonNull TextView tvDesc, @NonNull TextView tvPetName,
      @NonNull TextView tvPetType, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.tvDayCountHint = tvDayCountHint;
    this.tvDesc = tvDesc;
    this.tvPetName = tvPetName;
    this.tvPetType = tvPetType;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutIvyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutIvyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the item root, though it still gets layout
    // params from parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.operation_layout_ivy_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutIvyReportItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break still holds the id that failed. For example, if
      // tvDesc and tvPetName are both absent, the lookup stops at tvDesc and only tvDesc is named.
      id = R.id.tvDayCountHint;
      TextView tvDayCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCountHint == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetType;
      TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new OperationLayoutIvyReportItemBinding((LinearLayout) rootView, tvDayCountHint,
          tvDesc, tvPetName, tvPetType, tvReportName);
    }
    // getResourceName gives the package:id/name form that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
