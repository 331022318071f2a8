/*
 * Binds the hs_layout_bill_record_item layout, a LinearLayout root around one BillRecordItemLayout
 * child, vioRecord. inflate creates the tree and passes its root to bind. bind looks vioRecord up
 * under that root and either wraps both views or throws a NullPointerException naming the missing
 * id.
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

import com.velvivio.lbpet.base.widgets.BillRecordItemLayout;
import com.velvivio.zcbproject.hsregister.R;

public final class HsLayoutBillRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillRecordItemLayout vioRecord;

  private HsLayoutBillRecordItemBinding(@NonNull LinearLayout rootView,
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
  public static HsLayoutBillRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsLayoutBillRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the LinearLayout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.hs_layout_bill_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsLayoutBillRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vioRecord;
      // findChildViewById is generic, so this assignment casts. A view with this id but another
      // class throws ClassCastException here rather than leading to the break.
      BillRecordItemLayout vioRecord = ViewBindings.findChildViewById(rootView, id);
      if (vioRecord == null) {
        break missingId;
      }

      return new HsLayoutBillRecordItemBinding((LinearLayout) rootView, vioRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
