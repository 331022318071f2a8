/*
 * Exposes typed fields for the operation_recycle_item_inquiry_detail_doctor_answer layout: a
 * LinearLayout root holding ivOne, ivTwo, ivThree, the llMoreThanOne container, tvContent and
 * tvTime. Callers either inflate, which creates the tree and may add it to a parent before
 * binding, or call bind on a tree they already have. bind resolves every field by id and throws
 * with the resource name of the first absent view, so fields are never null.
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

public final class OperationRecycleItemInquiryDetailDoctorAnswerBinding implements ViewBinding {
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

  private OperationRecycleItemInquiryDetailDoctorAnswerBinding(@NonNull LinearLayout rootView,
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
  public static OperationRecycleItemInquiryDetailDoctorAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailDoctorAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Passing attach false keeps the return
    // value as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.operation_recycle_item_inquiry_detail_doctor_answer, parent, false);
    if (attachToParent) {
      // Adds the root after inflation. A null parent with a true flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailDoctorAnswerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message can name the failing view. ivThree is checked
    // before ivTwo, so if both are missing, ivThree is reported.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new OperationRecycleItemInquiryDetailDoctorAnswerBinding((LinearLayout) rootView, ivOne,
          ivThree, ivTwo, llMoreThanOne, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
