/*
 * Binds the sta_activity_complain_detail layout so code can reach its nineteen child views through
 * typed final fields. The views include a comment toolbar, image views, two RecyclerViews and
 * several TextViews. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and then calls bind. bind looks each view up by id in a fixed order and stops at the first one
 * it cannot find. Only when all nineteen are found does it cast the root to LinearLayout and build
 * the binding, so a returned instance never holds a null view.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class StaActivityComplainDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it so an activity can pass it to setContentView.
   */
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

  /**
   * Declared as RatioImageView rather than ImageView, so bind's lookup is typed to that widget and
   * callers can use its own methods without a cast.
   */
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

  /**
   * rvComments and rvReply are only looked up here; their adapters and layout managers must be set
   * by the caller before they show items.
   */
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
   * Takes the root plus one argument per field, in the same order bind passes them; adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private StaActivityComplainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull FrameLayout flReply,
      @NonNull ImageView ivMyAvator, @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull ImageView ivVideoFlag,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llMoreThanOne,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvReply,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvReplyFlag) {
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
  public static StaActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true; attaching is done
    // below with addView so that bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.sta_activity_complain_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityComplainDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.commentToolbar;
      // ViewBindings.findChildViewById returns null when no descendant has the id, and its generic
      // return type lets each result be assigned to its declared widget type without a cast.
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

      // Example: if tvDesc is the only view absent, the sixteen views already found are dropped,
      // id keeps R.id.tvDesc, and control jumps past the return to the throw.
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

      // The cast to LinearLayout comes only after every lookup succeeds, so a root of another type
      // raises ClassCastException rather than a missing-view error.
      return new StaActivityComplainDetailBinding((LinearLayout) rootView, commentToolbar, flReply,
          ivMyAvator, ivOne, ivOnlyOne, ivThree, ivTwo, ivVideoFlag, llComment, llMoreThanOne,
          rvComments, rvReply, titleBar, tvAddress, tvCommentCount, tvDate, tvDesc, tvNickname,
          tvReplyFlag);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
