/*
 * Wraps a LinearLayout-rooted item that contains a single JNViolationRecordItemLayout named
 * vioRecord. Both inflate methods end in bind, which finds vioRecord under the root or throws an
 * exception naming its id.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JNViolationRecordItemLayout vioRecord;

  private StaLayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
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
  public static StaLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives it rather than the parent. It is added to
    // parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sta_layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vioRecord;
      JNViolationRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new StaLayoutViolationRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    // Only reachable when vioRecord was not found, so the name here is always that of
    // R.id.vioRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
