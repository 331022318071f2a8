/*
 * Collects the views of the complaint detail page under its LinearLayout root: a title bar,
 * nickname, date, description and address text, four image slots, a video flag, two lists, a reply
 * frame and a comment toolbar. bind resolves nineteen children by id in field order, stopping at
 * the first that is absent, and passes them by position to the private constructor. Both inflate
 * overloads load the layout and then call bind. The public fields are final, so the holder does
 * not change after construction.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

/**
 *投诉详情页面
 */
public final class ZhuzhouActivityComplainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final ImageView ivMyAvator;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RatioImageView ivOnlyOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMoreThanOne;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplyFlag;

  /**
   * Twenty parameters, many sharing ImageView or TextView types; the call in bind must keep this
   * exact order, because a swap would still compile and wire views to the wrong fields.
   */
  private ZhuzhouActivityComplainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull FrameLayout flReply,
      @NonNull ImageView ivMyAvator, @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull ImageView ivVideoFlag,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llMoreThanOne,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvReply,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvNickname,
      @NonNull TextView tvReplyFlag) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.flReply = flReply;
    this.ivMyAvator = ivMyAvator;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVideoFlag = ivVideoFlag;
    this.llComment = llComment;
    this.llMoreThanOne = llMoreThanOne;
    this.rvComments = rvComments;
    this.rvReply = rvReply;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvReplyFlag = tvReplyFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attachment is done by hand below so that the inflated
    // root reaches bind.
    View root = inflater.inflate(R.layout.zhuzhou_activity_complain_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityComplainDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.commentToolbar;
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.flReply;
      FrameLayout flReply = ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.ivMyAvator;
      ImageView ivMyAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvator == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      RatioImageView ivOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      // Lookups follow field order, so ivThree is checked before ivTwo; with both missing, the
      // error names ivThree.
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

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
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

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rvReply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReplyFlag;
      TextView tvReplyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyFlag == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException only after all
      // nineteen lookups have succeeded.
      return new ZhuzhouActivityComplainDetailBinding((LinearLayout) rootView, commentToolbar,
          flReply, ivMyAvator, ivOne, ivOnlyOne, ivThree, ivTwo, ivVideoFlag, llComment,
          llMoreThanOne, rvComments, rvReply, titleBar, tvAddress, tvCommentCount, tvDate, tvDesc,
          tvNickname, tvReplyFlag);
    }
    // id is the one whose lookup failed; if tvNickname and tvReplyFlag are both absent, the
    // message names tvNickname, because the block ends at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
