/*
 * Binds the violation-record item layout. inflate inflates the resource and calls bind, which
 * looks up the single vioRecord child and pairs it with the LinearLayout root. bind throws rather
 * than return a binding without that child, so vioRecord is always set on an instance.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.JNViolationRecordItemLayout;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouLayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JNViolationRecordItemLayout vioRecord;

  private ZhuzhouLayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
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
  public static ZhuzhouLayoutViolationRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouLayoutViolationRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zhuzhou_layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouLayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that breaking out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.vioRecord;
      JNViolationRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, because the cast is
      // unchecked.
      return new ZhuzhouLayoutViolationRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
