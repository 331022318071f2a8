/*
 * Wraps one inflated inquiry-history list item, whose root is a LinearLayout, and exposes its
 * avatar image and five text views as typed fields. Callers either call inflate, which inflates
 * the item layout and passes the result to bind, or call bind on a view they already have. bind
 * looks up each child by id in a fixed order and builds the instance only when all six are found;
 * otherwise it throws, naming the first missing id.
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

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemInquiryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivAvator;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, so every field it receives is a view that was already found
   * under rootView.
   */
  private OperationRecycleItemInquiryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivAvator, @NonNull TextView tvAnswer, @NonNull TextView tvNickname,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.tvAnswer = tvAnswer;
    this.tvNickname = tvNickname;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent while leaving the attach to the next step. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_recycle_item_inquiry_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemInquiryHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the first
    // missing one in it. For example, if ivAvator is found but tvAnswer is absent, id equals
    // R.id.tvAnswer and tvNickname onward are never looked up.
    missingId: {
      id = R.id.ivAvator;
      CustomImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvQuestionDesc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OperationRecycleItemInquiryHistoryBinding((LinearLayout) rootView, ivAvator,
          tvAnswer, tvNickname, tvQuestionDesc, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
