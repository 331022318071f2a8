/*
 * Binds an empty or loading placeholder from operation_layout_doctor_data_loadding with a
 * RelativeLayout root. It exposes an action LinearLayout, a hint TextView, and the root again as
 * rlEmptyContainer. Both inflate overloads hand the root to bind. bind looks up llAction and
 * tvHint in that order and throws naming the first one absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutDoctorDataLoaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final TextView tvHint;

  private OperationLayoutDoctorDataLoaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction, @NonNull RelativeLayout rlEmptyContainer,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.rlEmptyContainer = rlEmptyContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutDoctorDataLoaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, giving the placeholder no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutDoctorDataLoaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the placeholder root, not the parent, is returned and cast
    // in bind.
    View root = inflater.inflate(R.layout.operation_layout_doctor_data_loadding, parent, false);
    // Attaching happens here by hand, which requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutDoctorDataLoaddingBinding bind(@NonNull View rootView) {
    int id;
    // If llAction is absent, id still holds its id at the break, so tvHint is never searched and
    // the message names llAction.
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The root itself serves as rlEmptyContainer, so there is no lookup. A root of another type
      // throws ClassCastException before tvHint is checked.
      RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new OperationLayoutDoctorDataLoaddingBinding((RelativeLayout) rootView, llAction,
          rlEmptyContainer, tvHint);
    }
    // Converts the absent view's id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
