/*
 * Binds the inquiry detail header layout, whose root view is itself a TextView, so `rootView` and
 * `tvHint` point to the same object. Both `inflate` overloads end in `bind`, and `bind` can also
 * be called on a view that is already inflated.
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

public final class OperationLayoutInquiryDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHint;

  private OperationLayoutInquiryDetailHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutInquiryDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutInquiryDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so `parent` only supplies layout params. The
    // `addView` call below does the attaching, and it throws `NullPointerException` when
    // `attachToParent` is true and `parent` is null.
    View root = inflater.inflate(R.layout.operation_layout_inquiry_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutInquiryDetailHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The root is cast to `TextView`, which throws
    // `ClassCastException` if a view of another type is passed in.
    TextView tvHint = (TextView) rootView;

    return new OperationLayoutInquiryDetailHeaderBinding((TextView) rootView, tvHint);
  }
}
