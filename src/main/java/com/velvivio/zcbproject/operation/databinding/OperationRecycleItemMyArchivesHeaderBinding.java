/*
 * Wraps a section-header list item whose whole layout is a single TextView. inflate inflates the
 * item and passes the result to bind. bind does no child lookup: the root itself serves as
 * tvHeader.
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

public final class OperationRecycleItemMyArchivesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private OperationRecycleItemMyArchivesHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMyArchivesHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMyArchivesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the caller's flag alone decides attachment. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.operation_recycle_item_my_archives_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMyArchivesHeaderBinding bind(@NonNull View rootView) {
    // This explicit check gives a clear NullPointerException when bind is called directly with
    // null, since the @NonNull annotation does not enforce anything at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvHeader are the same object, and the cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView tvHeader = (TextView) rootView;
    return new OperationRecycleItemMyArchivesHeaderBinding((TextView) rootView, tvHeader);
  }
}
