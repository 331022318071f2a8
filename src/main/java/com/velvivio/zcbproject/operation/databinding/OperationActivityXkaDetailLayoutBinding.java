/*
 * Gives typed access to the operation_activity_xka_detail_layout layout. Its RelativeLayout root
 * holds a comment toolbar, a WebView, a SmartRefreshLayout, a NestedScrollView, a RecyclerView,
 * six LinearLayout or RelativeLayout containers and four TextViews. One child is an included
 * layout, which is exposed as its own TitleAllIconLayoutBinding rather than as a raw view. inflate
 * builds the tree unattached, attaches it on request and defers to bind. bind checks all sixteen
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class OperationActivityXkaDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentToolbar;

  @NonNull
  public final WebView evaluWebview;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  @NonNull
  public final LinearLayout layoutNodata;

  /**
   * This holds a nested binding for the included title view, not the view itself, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final TitleAllIconLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout linearDelaty;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativTop;

  @NonNull
  public final RelativeLayout rlAddWeixin;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvReadCount;

  /**
   * The constructor is private, so instances come only from bind, after every child has passed its
   * null check.
   */
  private OperationActivityXkaDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentToolbarLayout commentToolbar, @NonNull WebView evaluWebview,
      @NonNull SmartRefreshLayout freshlayout, @NonNull LinearLayout layoutNodata,
      @NonNull TitleAllIconLayoutBinding layoutTitle, @NonNull LinearLayout linearDelaty,
      @NonNull LinearLayout llAction, @NonNull RelativeLayout llComment,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativTop, @NonNull RelativeLayout rlAddWeixin,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentLabel,
      @NonNull TextView tvGotoDetail, @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.commentToolbar = commentToolbar;
    this.evaluWebview = evaluWebview;
    this.freshlayout = freshlayout;
    this.layoutNodata = layoutNodata;
    this.layoutTitle = layoutTitle;
    this.linearDelaty = linearDelaty;
    this.llAction = llAction;
    this.llComment = llComment;
    this.nsvContainer = nsvContainer;
    this.recyclerView = recyclerView;
    this.relativTop = relativTop;
    this.rlAddWeixin = rlAddWeixin;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLabel = tvCommentLabel;
    this.tvGotoDetail = tvGotoDetail;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityXkaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityXkaDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the explicit addView below. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.operation_activity_xka_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityXkaDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the constructor's parameter order, and id is written before each search. For
    // example, if every view up to llComment is found but nsv_container is absent, id is
    // R.id.nsv_container at the break and the message ends with that name.
    missingId: {
      id = R.id.commentToolbar;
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

      id = R.id.layout_nodata;
      LinearLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // This is looked up as a plain View because it is the root of an included layout. The null
      // check here covers only that root; the included layout's own children are left to
      // TitleAllIconLayoutBinding.bind.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception it throws surfaces before
      // linearDelaty and the later views are checked.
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

      id = R.id.rlAddWeixin;
      RelativeLayout rlAddWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlAddWeixin == null) {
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

      // The layoutTitle field receives the nested binding, not the raw layoutTitle view. The root
      // cast assumes a RelativeLayout.
      return new OperationActivityXkaDetailLayoutBinding((RelativeLayout) rootView, commentToolbar,
          evaluWebview, freshlayout, layoutNodata, binding_layoutTitle, linearDelaty, llAction,
          llComment, nsvContainer, recyclerView, relativTop, rlAddWeixin, tvCommentCount,
          tvCommentLabel, tvGotoDetail, tvReadCount);
    }
    // getResourceName returns a package:type/entry string, so the message identifies the view by
    // its name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
