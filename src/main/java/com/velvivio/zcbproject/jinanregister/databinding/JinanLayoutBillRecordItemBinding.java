/*
 * Binds jinan_layout_bill_record_item, a LinearLayout root wrapping one BillRecordItemLayout from
 * the shared widget package, exposed as vioRecord. inflate builds the tree and bind resolves that
 * single child.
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

import com.velvivio.lbpet.base.widgets.BillRecordItemLayout;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanLayoutBillRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom BillRecordItemLayout, so callers reach that widget's own methods directly
   * through this field.
   */
  @NonNull
  public final BillRecordItemLayout vioRecord;

  private JinanLayoutBillRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull BillRecordItemLayout vioRecord) {
    this.rootView = rootView;
    this.vioRecord = vioRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanLayoutBillRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanLayoutBillRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind. Any parent only shapes its layout
    // params until the addView call.
    View root = inflater.inflate(R.layout.jinan_layout_bill_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanLayoutBillRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vioRecord;
      // The search covers only the root's descendants and returns the first match in child order.
      // If vioRecord is absent, the break leads to a NullPointerException that carries its
      // resource name.
      BillRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      return new JinanLayoutBillRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
