/*
 * Binds a LinearLayout row that holds two TextViews, so callers get typed fields instead of doing
 * their own lookups. Each inflate overload builds the views from the layout resource and passes
 * the root to bind. bind can also be called on a view inflated elsewhere.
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

public final class OperationLayoutIvyLogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind casts the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private OperationLayoutIvyLogContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLog, @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llLog = llLog;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutIvyLogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root takes its layout params. attachToRoot stays false so the
   * returned view is the row, not the parent. If attachToParent is true, parent must not be null,
   * or addView fails.
   */
  @NonNull
  public static OperationLayoutIvyLogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_layout_ivy_log_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutIvyLogContentBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
      LinearLayout llLog = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llLog, so both fields point to one
      // view.
      return new OperationLayoutIvyLogContentBinding((LinearLayout) rootView, llLog, tvContent,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
