/*
 * Wraps the feedback layout, rooted in a LinearLayout, and exposes its EditTextFeedBackView and
 * CustomTitleBar as final fields. The inflate overloads build the tree and hand it to bind, which
 * looks up both children and throws if either is missing. A returned binding therefore always has
 * both fields set.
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

import com.velvivio.lbpet.base.widgets.EditTextFeedBackView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextFeedBackView etFeedbackView;

  @NonNull
  public final CustomTitleBar titbar;

  private OperationActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextFeedBackView etFeedbackView, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.etFeedbackView = etFeedbackView;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is the next step. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etFeedbackView;
      EditTextFeedBackView etFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackView == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // before a root of the wrong type can raise ClassCastException.
      return new OperationActivityFeedbackBinding((LinearLayout) rootView, etFeedbackView, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
