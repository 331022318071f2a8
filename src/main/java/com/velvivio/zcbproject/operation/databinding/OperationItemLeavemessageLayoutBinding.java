/*
 * Binds operation_item_leavemessage_layout, a LinearLayout root holding eight required children.
 * These are an image view, a RelativeLayout container, five text views and one plain View. inflate
 * builds the tree and passes it to bind. bind looks up each child by its snake_case resource ID,
 * stores it under a camelCase field, and throws on the first one it cannot find. A maintainer
 * adding or renaming a view in the layout must change the field, the constructor parameter, the
 * lookup and the constructor call together, or bind will keep failing or miss the new view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationItemLeavemessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeavemsg;

  /**
   * relativeRepliy is held as a RelativeLayout, so the view under relative_repliy must be one; any
   * child views inside it are not exposed by separate fields unless listed here.
   */
  @NonNull
  public final RelativeLayout relativeRepliy;

  @NonNull
  public final TextView tvAuthorReply;

  @NonNull
  public final TextView tvLeavemsgContent;

  @NonNull
  public final TextView tvLeavemsgName;

  @NonNull
  public final TextView tvLeavemsgTime;

  @NonNull
  public final TextView tvZzhf;

  /**
   * viLine is held as a plain View, so bind accepts any view type under vi_line.
   */
  @NonNull
  public final View viLine;

  private OperationItemLeavemessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeavemsg, @NonNull RelativeLayout relativeRepliy,
      @NonNull TextView tvAuthorReply, @NonNull TextView tvLeavemsgContent,
      @NonNull TextView tvLeavemsgName, @NonNull TextView tvLeavemsgTime, @NonNull TextView tvZzhf,
      @NonNull View viLine) {
    this.rootView = rootView;
    this.ivLeavemsg = ivLeavemsg;
    this.relativeRepliy = relativeRepliy;
    this.tvAuthorReply = tvAuthorReply;
    this.tvLeavemsgContent = tvLeavemsgContent;
    this.tvLeavemsgName = tvLeavemsgName;
    this.tvLeavemsgTime = tvLeavemsgTime;
    this.tvZzhf = tvZzhf;
    this.viLine = viLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemLeavemessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemLeavemessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for layout params. addView below
    // attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.operation_item_leavemessage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemLeavemessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The resource IDs use snake_case while the fields use camelCase, so iv_leavemsg fills
      // ivLeavemsg.
      id = R.id.iv_leavemsg;
      ImageView ivLeavemsg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeavemsg == null) {
        break missingId;
      }

      id = R.id.relative_repliy;
      RelativeLayout relativeRepliy = ViewBindings.findChildViewById(rootView, id);
      if (relativeRepliy == null) {
        break missingId;
      }

      id = R.id.tv_author_reply;
      TextView tvAuthorReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorReply == null) {
        break missingId;
      }

      id = R.id.tv_leavemsg_content;
      TextView tvLeavemsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavemsgContent == null) {
        break missingId;
      }

      id = R.id.tv_leavemsg_name;
      TextView tvLeavemsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavemsgName == null) {
        break missingId;
      }

      id = R.id.tv_leavemsg_time;
      TextView tvLeavemsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavemsgTime == null) {
        break missingId;
      }

      id = R.id.tv_zzhf;
      TextView tvZzhf = ViewBindings.findChildViewById(rootView, id);
      if (tvZzhf == null) {
        break missingId;
      }

      id = R.id.vi_line;
      View viLine = ViewBindings.findChildViewById(rootView, id);
      if (viLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OperationItemLeavemessageLayoutBinding((LinearLayout) rootView, ivLeavemsg,
          relativeRepliy, tvAuthorReply, tvLeavemsgContent, tvLeavemsgName, tvLeavemsgTime, tvZzhf,
          viLine);
    }
    // Lookups run from iv_leavemsg through vi_line. If tv_leavemsg_name and vi_line are both
    // missing, id is R.id.tv_leavemsg_name when the block is left, so only that ID is reported, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
