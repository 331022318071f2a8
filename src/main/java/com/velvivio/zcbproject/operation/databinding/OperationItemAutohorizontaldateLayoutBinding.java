/*
 * Binds a date item layout whose LinearLayout root is exposed both by getRoot and as linearItem,
 * and whose only looked-up child is the tvDate TextView. If tvDate is absent, bind throws a
 * NullPointerException naming that id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemAutohorizontaldateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvDate;

  private OperationItemAutohorizontaldateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItem, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemAutohorizontaldateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemAutohorizontaldateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root instead of the parent; a true attachToParent adds
    // it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.operation_item_autohorizontaldate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemAutohorizontaldateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearItem is the root itself, not a lookup, so it is the same object as rootView; a root
      // of another class throws ClassCastException here.
      LinearLayout linearItem = (LinearLayout) rootView;

      // Because this is the only lookup, a break always leaves id equal to R.id.tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new OperationItemAutohorizontaldateLayoutBinding((LinearLayout) rootView, linearItem,
          tvDate);
    }
    // Names the missing view by its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
