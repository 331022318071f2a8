/*
 * Holds typed references to the views of the disease detail layout, whose root is a LinearLayout,
 * so callers use fields instead of repeated id lookups. Callers get an instance through inflate,
 * which inflates R.layout.operation_activity_disease_detail and passes the root to bind, or by
 * calling bind on a view that is already inflated. bind looks up each of the 25 required child ids
 * in a fixed order. It then either builds the binding with all of them or throws, naming the first
 * id it could not find. The instance keeps no other state, and every field is final and set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.base.widgets.ShapeTagLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.SuggestionSolutionLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class OperationActivityDiseaseDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot with its concrete LinearLayout type. bind casts the
   * view it is given to LinearLayout, so binding a root of another class fails with
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null: bind calls the constructor only after each
   * lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOneAnswer;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivThreeAnswer;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwoAnswer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMoreThanOne;

  @NonNull
  public final LinearLayout llMoreThanOneAnswer;

  @NonNull
  public final LinearLayout llSuggestionLayout;

  /**
   * Bound from R.id.nsv_container rather than an id spelled like the field. Renaming that id in
   * the layout changes the R.id constant bind must use.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuggestionSolutionLayout suggestionLayout;

  @NonNull
  public final ShapeTagLayout tagLayoutTypeAndAge;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Bound from R.id.tv_comment_label, the only other id here whose spelling differs from its field
   * name.
   */
  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPetDesc;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvReadCount;

  /**
   * Only stores the references and does no checking of its own, relying on bind to have found
   * every view first.
   */
  private OperationActivityDiseaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull SmartRefreshLayout freshlayout,
      @NonNull ImageView ivAvator, @NonNull ImageView ivOne, @NonNull ImageView ivOneAnswer,
      @NonNull ImageView ivThree, @NonNull ImageView ivThreeAnswer, @NonNull ImageView ivTwo,
      @NonNull ImageView ivTwoAnswer, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMoreThanOne, @NonNull LinearLayout llMoreThanOneAnswer,
      @NonNull LinearLayout llSuggestionLayout, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView recyclerView, @NonNull SuggestionSolutionLayout suggestionLayout,
      @NonNull ShapeTagLayout tagLayoutTypeAndAge, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvNickname, @NonNull TextView tvPetDesc,
      @NonNull TextView tvQuestionDesc, @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.freshlayout = freshlayout;
    this.ivAvator = ivAvator;
    this.ivOne = ivOne;
    this.ivOneAnswer = ivOneAnswer;
    this.ivThree = ivThree;
    this.ivThreeAnswer = ivThreeAnswer;
    this.ivTwo = ivTwo;
    this.ivTwoAnswer = ivTwoAnswer;
    this.llComment = llComment;
    this.llMoreThanOne = llMoreThanOne;
    this.llMoreThanOneAnswer = llMoreThanOneAnswer;
    this.llSuggestionLayout = llSuggestionLayout;
    this.nsvContainer = nsvContainer;
    this.recyclerView = recyclerView;
    this.suggestionLayout = suggestionLayout;
    this.tagLayoutTypeAndAge = tagLayoutTypeAndAge;
    this.titleBar = titleBar;
    this.tvAnswerContent = tvAnswerContent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvNickname = tvNickname;
    this.tvPetDesc = tvPetDesc;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from its XML attributes,
    // so whatever container the caller later adds it to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDiseaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attachToRoot is always
    // false. With true, LayoutInflater would return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.operation_activity_disease_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OperationActivityDiseaseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the error message.
    int id;
    // Each lookup sets id, searches, and breaks out on null, so only the first missing view in
    // this order is reported. For example, if both ivOne and ivTwo are absent, the message names
    // ivOne because it is checked first.
    missingId: {
      id = R.id.commentToolbar;
      // findChildViewById is generic over the view type, so this assignment casts the found view.
      // A view with this id but another class throws ClassCastException instead of being treated
      // as missing.
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOneAnswer;
      ImageView ivOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivOneAnswer == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivThreeAnswer;
      ImageView ivThreeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeAnswer == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivTwoAnswer;
      ImageView ivTwoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoAnswer == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      id = R.id.llMoreThanOneAnswer;
      LinearLayout llMoreThanOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOneAnswer == null) {
        break missingId;
      }

      id = R.id.llSuggestionLayout;
      LinearLayout llSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionLayout == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      SuggestionSolutionLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.tagLayoutTypeAndAge;
      ShapeTagLayout tagLayoutTypeAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutTypeAndAge == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAnswerContent;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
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

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The LinearLayout cast is the one check here
      // that the null tests do not cover.
      return new OperationActivityDiseaseDetailBinding((LinearLayout) rootView, commentToolbar,
          freshlayout, ivAvator, ivOne, ivOneAnswer, ivThree, ivThreeAnswer, ivTwo, ivTwoAnswer,
          llComment, llMoreThanOne, llMoreThanOneAnswer, llSuggestionLayout, nsvContainer,
          recyclerView, suggestionLayout, tagLayoutTypeAndAge, titleBar, tvAnswerContent,
          tvCommentCount, tvCommentLabel, tvNickname, tvPetDesc, tvQuestionDesc, tvReadCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message reads as the layout id and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
