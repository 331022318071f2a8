/*
 * Wraps the flow_doctor_searchisitory_layout layout, whose root is itself a TextView. Inflate
 * builds the view and passes it to bind; bind needs no child lookup, so it casts the root once and
 * stores that object in both rootView and tvText.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class FlowDoctorSearchisitoryLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private FlowDoctorSearchisitoryLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowDoctorSearchisitoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowDoctorSearchisitoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.flow_doctor_searchisitory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowDoctorSearchisitoryLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and the root are one object, so text set through tvText shows on the view from
    // getRoot().
    TextView tvText = (TextView) rootView;

    return new FlowDoctorSearchisitoryLayoutBinding((TextView) rootView, tvText);
  }
}
