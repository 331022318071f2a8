/*
 * Binds the layout_report_comment_item_widget resource, whose LinearLayout root holds a
 * RecyclerView, two image views and four text views. bind only locates these views. It sets no
 * adapter, layout manager or text, so the caller must configure the RecyclerView before it shows
 * anything. All construction goes through bind, which throws NullPointerException for the first
 * view id it cannot find.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class LayoutReportCommentItemWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycleview;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views already checked by bind. The root and children are kept as given and are never
   * reassigned, since every field is final.
   */
  private LayoutReportCommentItemWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycleview, @NonNull ImageView ivComment,
      @NonNull ImageView ivHead, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.childRecycleview = childRecycleview;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportCommentItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a free-standing item view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportCommentItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false keeps the return value as this item's
    // root, which bind needs.
    View root = inflater.inflate(R.layout.layout_report_comment_item_widget, parent, false);
    // Adding the view happens after inflation, so a true flag with a null parent throws before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportCommentItemWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is checked first, then the icons, then the text views. id always holds the
    // id currently being checked.
    missingId: {
      id = R.id.childRecycleview;
      RecyclerView childRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (childRecycleview == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException after every child is found.
      return new LayoutReportCommentItemWidgetBinding((LinearLayout) rootView, childRecycleview,
          ivComment, ivHead, tvComment, tvContent, tvName, tvTime);
    }
    // For example, a missing tvTime yields the message with its resource name in
    // "package:id/tvTime" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
