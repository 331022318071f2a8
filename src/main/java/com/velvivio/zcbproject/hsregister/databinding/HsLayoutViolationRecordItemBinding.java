/*
 * Binds the hs_layout_violation_record_item layout, a LinearLayout root around one
 * JNViolationRecordItemLayout child, vioRecord. inflate creates the tree and passes its root to
 * bind. bind finds vioRecord under that root and wraps both views, or throws a
 * NullPointerException naming the missing id.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.hsregister.R;

public final class HsLayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same vioRecord id as HsLayoutBillRecordItemBinding but expects a
   * JNViolationRecordItemLayout, so each binding must be given the root of its own layout.
   */
  @NonNull
  public final JNViolationRecordItemLayout vioRecord;

  private HsLayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull JNViolationRecordItemLayout vioRecord) {
    this.rootView = rootView;
    this.vioRecord = vioRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout params; attachToRoot stays false so the inflater returns the
    // LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.hs_layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsLayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vioRecord;
      // The generic lookup casts on assignment, so a vioRecord of the bill record widget type
      // fails here with a ClassCastException instead of breaking out.
      JNViolationRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      return new HsLayoutViolationRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
