/*
 * Wraps the mychart_data_item layout, whose root is a LinearLayout, and exposes its vData and
 * vLine child views as final fields. Either inflate overload inflates the layout and passes the
 * result to bind. bind looks up both children and builds the holder through the private
 * constructor. bind can also be called directly on a view that is already inflated.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class MychartDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vData;

  @NonNull
  public final View vLine;

  private MychartDataItemBinding(@NonNull LinearLayout rootView, @NonNull View vData,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.vData = vData;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MychartDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MychartDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching
    // happens below only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mychart_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MychartDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // first child not found, checked in the order vData then vLine.
    missingId: {
      id = R.id.vData;
      View vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MychartDataItemBinding((LinearLayout) rootView, vData, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
