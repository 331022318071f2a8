/*
 * Binds the cs_layout_violation_record_item layout, a LinearLayout root around one
 * ViolationRecordItemLayout found by the id vioRecord. inflate ends in bind; with one required
 * view, bind checks it and throws directly.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ViolationRecordItemLayout;
import com.velvivio.zcbproject.csregist.R;

public final class CsLayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViolationRecordItemLayout vioRecord;

  /**
   * Only bind calls this, after vioRecord has been found.
   */
  private CsLayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViolationRecordItemLayout vioRecord) {
    this.rootView = rootView;
    this.vioRecord = vioRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches under rootView, and a null result means the layout has no view
    // with this id.
    int id = R.id.vioRecord;
    ViolationRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
    if (vioRecord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new CsLayoutViolationRecordItemBinding((LinearLayout) rootView, vioRecord);
  }
}
