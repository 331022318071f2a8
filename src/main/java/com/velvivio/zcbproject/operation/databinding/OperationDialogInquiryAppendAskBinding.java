/*
 * Binds the inquiry append-ask dialog layout to typed fields: an ImagePickLayout, a close
 * ImageView, a description EditText and two TextViews under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each required child by id. It builds the holder only when
 * all five are found; otherwise it throws, naming the first absent id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.ImagePickLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationDialogInquiryAppendAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePickLayout imageSelectLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText mEtDesc;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDescCount;

  private OperationDialogInquiryAppendAskBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePickLayout imageSelectLayout, @NonNull ImageView ivClose,
      @NonNull EditText mEtDesc, @NonNull TextView tvCommit, @NonNull TextView tvDescCount) {
    this.rootView = rootView;
    this.imageSelectLayout = imageSelectLayout;
    this.ivClose = ivClose;
    this.mEtDesc = mEtDesc;
    this.tvCommit = tvCommit;
    this.tvDescCount = tvDescCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogInquiryAppendAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogInquiryAppendAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies layout params. Attaching happens
    // through addView below, so the inflated view, not the parent, reaches bind. Passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_dialog_inquiry_append_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogInquiryAppendAskBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order and set id first, so a break leaves id on the first absent child.
    // A layout lacking both ivClose and tvCommit reports ivClose.
    missingId: {
      id = R.id.imageSelectLayout;
      ImagePickLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mEtDesc;
      EditText mEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEtDesc == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new OperationDialogInquiryAppendAskBinding((LinearLayout) rootView, imageSelectLayout,
          ivClose, mEtDesc, tvCommit, tvDescCount);
    }
    // The numeric id becomes its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
