/*
 * Holds a LinearLayout root and its single JNViolationRecordItemLayout child, which is found once
 * by id. Inflation hands the new view to bind. bind either throws a NullPointerException naming
 * the id when that child is absent, or builds the binding.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.jnregister.R;

public final class JnLayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as its own widget class, so callers can use that widget's methods without casting.
   */
  @NonNull
  public final JNViolationRecordItemLayout vioRecord;

  private JnLayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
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
  public static JnLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching, if requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.jn_layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnLayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can report its name.
    int id;
    // With only one lookup, the sole path out of this block other than the return is a missing
    // vioRecord, so the error always names that id.
    missingId: {
      id = R.id.vioRecord;
      JNViolationRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after the child has
      // been found.
      return new JnLayoutViolationRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
