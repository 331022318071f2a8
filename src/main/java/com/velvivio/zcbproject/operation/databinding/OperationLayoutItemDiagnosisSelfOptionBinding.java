/*
 * Binds the self-diagnosis option item, whose whole layout is a single `TextView`, so `rootView`
 * and `tvOption` are one object. Both `inflate` overloads pass their result to `bind`, which
 * performs no child lookups.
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

public final class OperationLayoutItemDiagnosisSelfOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOption;

  private OperationLayoutItemDiagnosisSelfOptionBinding(@NonNull TextView rootView,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemDiagnosisSelfOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemDiagnosisSelfOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and `addView` attaches it only on request. That path needs
    // a non-null `parent`.
    View root = inflater.inflate(R.layout.operation_layout_item_diagnosis_self_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemDiagnosisSelfOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as `tvOption` through a cast, which throws `ClassCastException` if a view
    // other than a `TextView` is bound.
    TextView tvOption = (TextView) rootView;

    return new OperationLayoutItemDiagnosisSelfOptionBinding((TextView) rootView, tvOption);
  }
}
