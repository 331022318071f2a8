/*
 * Binds a layout whose only view is a TextView root, exposed both through getRoot and as
 * tvOptions. The inflate overloads produce that root and hand it to bind, which makes no child
 * lookups and so cannot hit a missing-view case.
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

public final class OperationLabelInquiryDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOptions;

  private OperationLabelInquiryDetailOptionsBinding(@NonNull TextView rootView,
      @NonNull TextView tvOptions) {
    this.rootView = rootView;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLabelInquiryDetailOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLabelInquiryDetailOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the TextView itself, so the cast in bind holds
    // even with a parent.
    View root = inflater.inflate(R.layout.operation_label_inquiry_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLabelInquiryDetailOptionsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the layout's only view, so tvOptions and the root are the same TextView object.
    // A root of any other type throws ClassCastException.
    TextView tvOptions = (TextView) rootView;

    return new OperationLabelInquiryDetailOptionsBinding((TextView) rootView, tvOptions);
  }
}
