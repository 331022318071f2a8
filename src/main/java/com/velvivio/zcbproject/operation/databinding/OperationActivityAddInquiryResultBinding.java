/*
 * Binds the layout R.layout.operation_activity_add_inquiry_result to a root LinearLayout, an inner
 * LinearLayout, a CustomTitleBar and three TextViews. Each inflate call ends in bind, which checks
 * the five children in order. It returns a fully populated binding, or throws a
 * NullPointerException naming the first child it could not find.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityAddInquiryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpenPush;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvOpenPush;

  @NonNull
  public final TextView tvSubmit;

  private OperationActivityAddInquiryResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenPush, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvBackHome, @NonNull TextView tvOpenPush, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llOpenPush = llOpenPush;
    this.titleBar = titleBar;
    this.tvBackHome = tvBackHome;
    this.tvOpenPush = tvOpenPush;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityAddInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created without a container's layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityAddInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_add_inquiry_result, parent, false);
    // Attaching here instead of through the inflater keeps the inflated layout as the value passed
    // to bind; inflate with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityAddInquiryResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Example: if llOpenPush and titleBar exist but tvBackHome does not, the third check breaks
      // out with id set to R.id.tvBackHome, and tvOpenPush and tvSubmit are never looked up.
      id = R.id.llOpenPush;
      LinearLayout llOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPush == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBackHome;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tvOpenPush;
      TextView tvOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPush == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This line is reached only when all five checks pass; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new OperationActivityAddInquiryResultBinding((LinearLayout) rootView, llOpenPush,
          titleBar, tvBackHome, tvOpenPush, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
