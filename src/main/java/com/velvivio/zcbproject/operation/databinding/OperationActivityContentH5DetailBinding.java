/*
 * Builds a typed holder for the views in the operation_activity_content_h5_detail layout, so
 * callers reach each child through a named field instead of repeated id lookups. Both inflate
 * overloads end in bind. bind resolves every child id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. The layout root must be a
 * RelativeLayout. The title area is wrapped in its own TitleAllIconLayoutBinding rather than held
 * as a plain view.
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

public final class OperationActivityContentH5DetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out through getRoot so the caller can
   * set it as content or add it to a hierarchy.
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

  /**
   * Holds a nested binding built from the view with id layout_title, so its children are reached
   * through this object instead of through a raw View.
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
  public final RelativeLayout relativTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which passes a found view for every argument; that
   * is what lets each field be marked non-null.
   */
  private OperationActivityContentH5DetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull WebView evaluWebview,
      @NonNull SmartRefreshLayout freshlayout, @NonNull ImageView ivHead,
      @NonNull TitleAllIconLayoutBinding layoutTitle, @NonNull LinearLayout linearDelaty,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAuthor,
      @NonNull RelativeLayout llComment, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativTop,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvContent,
      @NonNull TextView tvReadCount, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.evaluWebview = evaluWebview;
    this.freshlayout = freshlayout;
    this.ivHead = ivHead;
    this.layoutTitle = layoutTitle;
    this.linearDelaty = linearDelaty;
    this.llAction = llAction;
    this.llAuthor = llAuthor;
    this.llComment = llComment;
    this.nsvContainer = nsvContainer;
    this.recyclerView = recyclerView;
    this.relativTop = relativTop;
    this.tvAuthor = tvAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvContent = tvContent;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityContentH5DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityContentH5DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately below, so parent is used here only to build
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.operation_activity_content_h5_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object refers to the same views that were
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static OperationActivityContentH5DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the error path below with id still holding the failing id,
    // while reaching the end of the block returns the binding. Lookups run in this fixed order, so
    // when several views are absent only the first one checked is reported: with both tvAuthor and
    // tvTime gone, the message names tvAuthor.
    missingId: {
      id = R.id.commentToolbar;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      CommentToolbarLayout commentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbar == null) {
        break missingId;
      }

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

      id = R.id.layout_title;
      View layout_title = ViewBindings.findChildViewById(rootView, id);
      if (layout_title == null) {
        break missingId;
      }
      // The found view is handed to TitleAllIconLayoutBinding.bind, and the resulting nested
      // binding is what gets stored; this runs before the later lookups, so a failure inside that
      // call surfaces ahead of the checks that follow.
      TitleAllIconLayoutBinding binding_layoutTitle = TitleAllIconLayoutBinding.bind(layout_title);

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

      id = R.id.relativ_top;
      RelativeLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // rootView is cast to RelativeLayout here, so bind requires a RelativeLayout root even when
      // every child is present; any other root type throws ClassCastException.
      return new OperationActivityContentH5DetailBinding((RelativeLayout) rootView, commentToolbar,
          evaluWebview, freshlayout, ivHead, binding_layoutTitle, linearDelaty, llAction, llAuthor,
          llComment, nsvContainer, recyclerView, relativTop, tvAuthor, tvCommentCount,
          tvCommentLabel, tvContent, tvReadCount, tvTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing view the same way whether it
    // comes from inflate or from a direct bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
