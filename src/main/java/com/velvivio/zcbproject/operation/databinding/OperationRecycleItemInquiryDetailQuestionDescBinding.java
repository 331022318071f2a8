/*
 * Gives typed access to the eleven child views of the
 * operation_recycle_item_inquiry_detail_question_desc layout and to its LinearLayout root. The
 * children mix types: a CustomImageView, three ImageViews, two LinearLayouts, a FrameLayout and
 * four TextViews. inflate builds the tree, adds it to a parent only on request, and passes the new
 * root to bind. bind resolves each child by id in a fixed order and throws at the first absent
 * one, so a returned binding has every field set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemInquiryDetailQuestionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomImageView, so the view under R.id.ivAvator must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CustomImageView ivAvator;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llMoreThanOne;

  /**
   * Typed as FrameLayout. A view of another type under R.id.llOptions makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout llOptions;

  @NonNull
  public final LinearLayout llinquiryQuestionOptions;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPetDesc;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvTime;

  private OperationRecycleItemInquiryDetailQuestionDescBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivAvator, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llMoreThanOne,
      @NonNull FrameLayout llOptions, @NonNull LinearLayout llinquiryQuestionOptions,
      @NonNull TextView tvNickname, @NonNull TextView tvPetDesc, @NonNull TextView tvQuestionDesc,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llMoreThanOne = llMoreThanOne;
    this.llOptions = llOptions;
    this.llinquiryQuestionOptions = llinquiryQuestionOptions;
    this.tvNickname = tvNickname;
    this.tvPetDesc = tvPetDesc;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailQuestionDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailQuestionDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root for bind. The optional parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.operation_recycle_item_inquiry_detail_question_desc, parent, false);
    // A null parent with this flag true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemInquiryDetailQuestionDescBinding bind(@NonNull View rootView) {
    // Holds the id being tried. Lookups run ivAvator, ivOne, ivThree, ivTwo, llMoreThanOne,
    // llOptions, llinquiryQuestionOptions, then the four TextViews, so if tvNickname and tvTime
    // are both absent, only tvNickname is reported.
    int id;
    missingId: {
      id = R.id.ivAvator;
      CustomImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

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

      id = R.id.llOptions;
      FrameLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llinquiryQuestionOptions;
      LinearLayout llinquiryQuestionOptions = ViewBindings.findChildViewById(rootView, id);
      if (llinquiryQuestionOptions == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPetDesc;
      TextView tvPetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPetDesc == null) {
        break missingId;
      }

      id = R.id.tvQuestionDesc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven lookups passed. The cast requires rootView to be a LinearLayout.
      return new OperationRecycleItemInquiryDetailQuestionDescBinding((LinearLayout) rootView,
          ivAvator, ivOne, ivThree, ivTwo, llMoreThanOne, llOptions, llinquiryQuestionOptions,
          tvNickname, tvPetDesc, tvQuestionDesc, tvTime);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
