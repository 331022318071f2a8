/*
 * Gives typed access to six views in the operation_recycle_item_inquiry_detail_append_ask layout,
 * whose root is a LinearLayout: three ImageViews, the llMoreThanOne container and two TextViews.
 * inflate builds the tree, attaches it to a parent only on request, and hands the new root to
 * bind. bind looks the children up by id and stops at the first one missing, reporting it by
 * resource name, so a binding is only built with all six present.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemInquiryDetailAppendAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llMoreThanOne;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private OperationRecycleItemInquiryDetailAppendAskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llMoreThanOne, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llMoreThanOne = llMoreThanOne;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailAppendAskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailAppendAskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the new LinearLayout. Attaching, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.operation_recycle_item_inquiry_detail_append_ask, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailAppendAskBinding bind(@NonNull View rootView) {
    // Lookups run in field order: ivOne, ivThree, ivTwo, then the rest. If both ivTwo and ivThree
    // are absent, id is R.id.ivThree at the break, so ivThree is the one reported.
    int id;
    missingId: {
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six were found. The cast requires rootView to be a LinearLayout.
      return new OperationRecycleItemInquiryDetailAppendAskBinding((LinearLayout) rootView, ivOne,
          ivThree, ivTwo, llMoreThanOne, tvContent, tvTime);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
