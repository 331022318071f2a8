/*
 * Exposes a layout made of one TextView as tvLabel. inflate creates it from the layout resource
 * and bind checks the root and casts it, with no lookups by id.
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

public final class OperationLayoutLabelMerchantDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root view itself; there is no separate child.
   */
  @NonNull
  public final TextView tvLabel;

  private OperationLayoutLabelMerchantDetailBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutLabelMerchantDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutLabelMerchantDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in addView when asked, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.operation_layout_label_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutLabelMerchantDetailBinding bind(@NonNull View rootView) {
    // Fails with a named exception before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new OperationLayoutLabelMerchantDetailBinding((TextView) rootView, tvLabel);
  }
}
