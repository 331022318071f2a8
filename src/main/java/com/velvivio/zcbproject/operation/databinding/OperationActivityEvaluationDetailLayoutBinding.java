/*
 * Binds the children of the operation_activity_evaluation_detail_layout resource, whose root is a
 * RelativeLayout, to twenty-four typed final fields. One of them, layoutTitle, is a nested
 * TitleAllIconLayoutBinding instead of a raw view. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each ID in a fixed order, wraps the included title view in its
 * own binding, and builds this object only when every lookup succeeds. Any missing ID ends binding
 * with a NullPointerException that names the resource.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcbproject.operation.R;

/**
 * Holds only references captured in bind, so the fields stay tied to the single tree this instance
 * was built from.
 */
public final class OperationActivityEvaluationDetailLayoutBinding implements ViewBinding {
  /**
   * Cast from the View given to bind. A layout whose root is not a RelativeLayout makes bind throw
   * a ClassCastException after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final WebView evaluWebview;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutNodata;

  /**
   * Holds the nested binding built from the view with ID layout_title, not that view itself, so
   * callers reach the title's children through this object.
   */
  @NonNull
  public final TitleAllIconLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout linearDelaty;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativBottom;

  @NonNull
  public final RelativeLayout relativTop;

  @NonNull
  public final RelativeLayout rlAddWeixin;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View viewBootm;

  /**
   * Private because only bind can guarantee that every argument is non-null.
   */
  private OperationActivityEvaluationDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull WebView evaluWebview,
      @NonNull SmartRefreshLayout freshlayout, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutNodata, @NonNull TitleAllIconLayoutBinding layoutTitle,
      @NonNull LinearLayout linearDelaty, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llAuthor, @NonNull RelativeLayout llComment,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativBottom, @NonNull RelativeLayout relativTop,
      @NonNull RelativeLayout rlAddWeixin, @NonNull TextView tvAuthor,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentLabel,
      @NonNull TextView tvContent, @NonNull TextView tvGotoDetail, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewBootm) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.evaluWebview = evaluWebview;
    this.freshlayout = freshlayout;
    this.ivHead = ivHead;
    this.layoutNodata = layoutNodata;
    this.layoutTitle = layoutTitle;
    this.linearDelaty = linearDelaty;
    this.llAction = llAction;
    this.llAuthor = llAuthor;
    this.llComment = llComment;
    this.nsvContainer = nsvContainer;
    this.recyclerView = recyclerView;
    this.relativBottom = relativBottom;
    this.relativTop = relativTop;
    this.rlAddWeixin = rlAddWeixin;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvContent = tvContent;
    this.tvGotoDetail = tvGotoDetail;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBootm = viewBootm;
  }

  /**
   * Returns the RelativeLayout root, the view to set as content or attach elsewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityEvaluationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating with attachToRoot false. With true, LayoutInflater
   * would return the parent, and bind would then search and cast that parent instead of the layout
   * root. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static OperationActivityEvaluationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_evaluation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sole path to the constructor. The inflate overloads and callers holding an existing tree all
   * end here.
   */
  @NonNull
  public static OperationActivityEvaluationDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the failing ID. The code
    // after the block reports that ID, so the lookup order decides which name appears when several
    // views are absent.
    missingId: {
      id = R.id.commentToolbar;
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

      // IDs written with underscores map to camelCase locals and fields, so evalu_webview becomes
      // evaluWebview. Renaming an ID in the layout changes both the R constant and this field
      // name.
      id = R.id.evalu_webview;
      WebView evaluWebview = ViewBindings.findChildViewById(rootView, id);
      if (evaluWebview == null) {
        break missingId;
      }

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      LinearLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View, because the layout_title ID marks the included layout's root,
      // whose concrete type is left to the nested binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later ID such
      // as view_bootm then turns out to be missing and the call throws.
      TitleAllIconLayoutBinding binding_layoutTitle = TitleAllIconLayoutBinding.bind(layoutTitle);

      id = R.id.linearDelaty;
      LinearLayout linearDelaty = ViewBindings.findChildViewById(rootView, id);
      if (linearDelaty == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.llComment;
      RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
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

      id = R.id.relativBottom;
      RelativeLayout relativBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativBottom == null) {
        break missingId;
      }

      id = R.id.relativ_top;
      RelativeLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      id = R.id.rlAddWeixin;
      RelativeLayout rlAddWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlAddWeixin == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goto_detail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bootm;
      View viewBootm = ViewBindings.findChildViewById(rootView, id);
      if (viewBootm == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups and the nested bind have completed.
      // binding_layoutTitle is passed in place of the raw layout_title view.
      return new OperationActivityEvaluationDetailLayoutBinding((RelativeLayout) rootView,
          commentToolbar, evaluWebview, freshlayout, ivHead, layoutNodata, binding_layoutTitle,
          linearDelaty, llAction, llAuthor, llComment, nsvContainer, recyclerView, relativBottom,
          relativTop, rlAddWeixin, tvAuthor, tvCommentCount, tvCommentLabel, tvContent,
          tvGotoDetail, tvReadCount, tvTime, tvTitle, viewBootm);
    }
    // Converts the failing numeric ID into its full resource name for the exception message. If
    // tv_read_count were the first missing view, the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
