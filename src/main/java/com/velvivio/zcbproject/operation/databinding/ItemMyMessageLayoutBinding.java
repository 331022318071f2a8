/*
 * Binds the views of the item_my_message_layout resource into one object with a typed field for
 * each required child, so callers avoid repeated id lookups. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind looks up eleven children by id in a
 * fixed order and either builds the object or throws for the first id it cannot find. The root
 * must be a LinearLayout, since bind casts it. Each instance never changes after construction and
 * exposes the inflated root through getRoot.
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

public final class ItemMyMessageLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same View that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the constructor and is non-null, because bind only
   * reaches the constructor after each lookup has returned a view.
   */
  @NonNull
  public final ImageView dianzanComment;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMsgHead;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llReplayComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which guarantees that none of the arguments is
   * null.
   */
  private ItemMyMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dianzanComment, @NonNull ImageView ivComment,
      @NonNull ImageView ivMsgHead, @NonNull LinearLayout llDianzan,
      @NonNull LinearLayout llReplayComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvOfficial,
      @NonNull TextView tvReplyContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dianzanComment = dianzanComment;
    this.ivComment = ivComment;
    this.ivMsgHead = ivMsgHead;
    this.llDianzan = llDianzan;
    this.llReplayComment = llReplayComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // forced off here so the layout's own root View is returned rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_my_message_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // after it, with id still naming the view that was not found.
    missingId: {
      id = R.id.dianzanComment;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches.
      ImageView dianzanComment = ViewBindings.findChildViewById(rootView, id);
      if (dianzanComment == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivMsgHead;
      ImageView ivMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgHead == null) {
        break missingId;
      }

      id = R.id.llDianzan;
      LinearLayout llDianzan = ViewBindings.findChildViewById(rootView, id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.llReplayComment;
      LinearLayout llReplayComment = ViewBindings.findChildViewById(rootView, id);
      if (llReplayComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemMyMessageLayoutBinding((LinearLayout) rootView, dianzanComment, ivComment,
          ivMsgHead, llDianzan, llReplayComment, tvCommentCount, tvContent, tvName, tvOfficial,
          tvReplyContent, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if the
    // ivComment lookup failed, the message ends with the package name followed by ":id/ivComment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
