/*
 * Builds the violation record item from its layout; the root LinearLayout holds a single
 * JNViolationRecordItemLayout child found by id. inflate builds the tree and delegates to bind.
 * bind either returns a holder with both views or throws, naming the missing child.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanLayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns this through a generic type, so a view of another class under
   * vioRecord fails with ClassCastException at the assignment.
   */
  @NonNull
  public final JNViolationRecordItemLayout vioRecord;

  private JinanLayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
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
  public static JinanLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it with addView
   * after inflating.
   */
  @NonNull
  public static JinanLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jinan_layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanLayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.vioRecord;
      JNViolationRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      return new JinanLayoutViolationRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
