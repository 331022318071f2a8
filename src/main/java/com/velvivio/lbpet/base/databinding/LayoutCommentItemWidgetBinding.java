/*
 * Gives typed access to the child views of the inflated layout_comment_item_widget tree, whose
 * root is a RelativeLayout. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up twelve child views by ID in a fixed order, stopping at the first one that is
 * absent. When all are present it builds the instance through the private constructor. Otherwise
 * it throws an exception carrying the resource name of the missing ID. The fields are final and
 * set once, so an instance keeps pointing at the same views for its whole life.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class LayoutCommentItemWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some roots in this package, it is not also stored in a public
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView childRecycleview;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llReplayTime;

  @NonNull
  public final LinearLayout llShowReplay;

  @NonNull
  public final TextView parentReplay;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplayCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view. That is
   * what makes each field safe to use without a null check.
   */
  private LayoutCommentItemWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView childRecycleview, @NonNull ImageView ivComment,
      @NonNull ImageView ivHead, @NonNull LinearLayout llDianzan,
      @NonNull LinearLayout llReplayTime, @NonNull LinearLayout llShowReplay,
      @NonNull TextView parentReplay, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReplayCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.childRecycleview = childRecycleview;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.llDianzan = llDianzan;
    this.llReplayTime = llReplayTime;
    this.llShowReplay = llShowReplay;
    this.parentReplay = parentReplay;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReplayCount = tvReplayCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The caller gets an unattached root with no container layout
    // parameters and must place getRoot in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the RelativeLayout
    // root. Attaching happens through addView below so that root stays the layout's own root. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_comment_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is not found.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // Later lookups never run after a break.
    missingId: {
      id = R.id.childRecycleview;
      // The found view is cast to RecyclerView at this assignment. A view with this ID but another
      // class throws ClassCastException rather than reaching the missing-ID message.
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

      id = R.id.llDianzan;
      LinearLayout llDianzan = ViewBindings.findChildViewById(rootView, id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.llReplayTime;
      LinearLayout llReplayTime = ViewBindings.findChildViewById(rootView, id);
      if (llReplayTime == null) {
        break missingId;
      }

      id = R.id.llShowReplay;
      LinearLayout llShowReplay = ViewBindings.findChildViewById(rootView, id);
      if (llShowReplay == null) {
        break missingId;
      }

      id = R.id.parentReplay;
      TextView parentReplay = ViewBindings.findChildViewById(rootView, id);
      if (parentReplay == null) {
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

      id = R.id.tvReplayCount;
      TextView tvReplayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new LayoutCommentItemWidgetBinding((RelativeLayout) rootView, childRecycleview,
          ivComment, ivHead, llDianzan, llReplayTime, llShowReplay, parentReplay, tvCommentCount,
          tvContent, tvName, tvReplayCount, tvTime);
    }
    // Example: if childRecycleview, ivComment and ivHead exist but llDianzan does not, id still
    // equals R.id.llDianzan. getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so bind and inflate never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
