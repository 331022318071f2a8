/*
 * Wraps the operation_recycle_item_inquiry_detail_comment layout: a LinearLayout root and its
 * InquiryEvaluateLayout. inflate creates the tree, optionally attaches it, and passes the root to
 * bind, which throws if evaluateLayout is absent.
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
import com.velvivio.zcbproject.operation.widget.InquiryEvaluateLayout;

public final class OperationRecycleItemInquiryDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InquiryEvaluateLayout evaluateLayout;

  private OperationRecycleItemInquiryDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull InquiryEvaluateLayout evaluateLayout) {
    this.rootView = rootView;
    this.evaluateLayout = evaluateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the inflated LinearLayout that bind requires.
    // Attaching is done by addView.
    View root = inflater.inflate(R.layout.operation_recycle_item_inquiry_detail_comment, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.evaluateLayout;
      InquiryEvaluateLayout evaluateLayout = ViewBindings.findChildViewById(rootView, id);
      // This is the only required view. When it is missing, the break jumps straight to the error
      // with id set to R.id.evaluateLayout.
      if (evaluateLayout == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new OperationRecycleItemInquiryDetailCommentBinding((LinearLayout) rootView,
          evaluateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
