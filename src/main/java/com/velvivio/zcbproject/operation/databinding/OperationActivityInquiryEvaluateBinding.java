/*
 * Gives typed, non-null access to the InquiryEvaluateLayout, content container, title bar and two
 * TextViews of the operation_activity_inquiry_evaluate resource. Both inflate overloads end in
 * bind, which checks the five ids in a fixed order and builds the binding only when all of them
 * are found. Otherwise bind throws with the name of the first missing id. getRoot returns the
 * LinearLayout root for the caller to attach.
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
import com.velvivio.zcbproject.operation.widget.InquiryEvaluateLayout;

public final class OperationActivityInquiryEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom widget from this module; bind checks only that a view with this id exists and is of
   * this class.
   */
  @NonNull
  public final InquiryEvaluateLayout evaluateLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so each instance comes from a bind call in which all five lookups succeeded.
   */
  private OperationActivityInquiryEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull InquiryEvaluateLayout evaluateLayout, @NonNull LinearLayout llContent,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvBackHome, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.evaluateLayout = evaluateLayout;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvBackHome = tvBackHome;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityInquiryEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityInquiryEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the new root, not parent; when attachToParent
    // is true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.operation_activity_inquiry_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityInquiryEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both evaluateLayout and tvSubmit reports
      // evaluateLayout.
      id = R.id.evaluateLayout;
      InquiryEvaluateLayout evaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is done last and throws ClassCastException for any
      // other root type.
      return new OperationActivityInquiryEvaluateBinding((LinearLayout) rootView, evaluateLayout,
          llContent, titleBar, tvBackHome, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
