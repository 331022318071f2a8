/*
 * Wraps the inflated layout_comment_buttom_widget tree, whose root is a LinearLayout, in an object
 * whose public final fields point at its child views, so callers read views as fields instead of
 * searching by ID. The one-argument inflate calls the three-argument inflate, which builds the
 * tree and passes its root to bind. bind can also be called alone on a tree inflated elsewhere. It
 * looks up each required ID in a fixed order and then either builds the instance through the
 * private constructor or throws, naming the first ID it could not find.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class LayoutCommentButtomWidgetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind passes this same object as llRootView, so both refer to the
   * one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentList;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llCollectCount;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final LinearLayout llLikeCount;

  /**
   * Not looked up by ID. bind stores the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llbuttom1;

  @NonNull
  public final LinearLayout llbuttom2;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Private, so instances come only from bind, which null-checks every looked-up view first; every
   * field is therefore non-null in any instance.
   */
  private LayoutCommentButtomWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivCollect, @NonNull ImageView ivCommentList,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivWrite,
      @NonNull LinearLayout llCollectCount, @NonNull LinearLayout llCommentList,
      @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llShare, @NonNull LinearLayout llbuttom1,
      @NonNull LinearLayout llbuttom2, @NonNull TextView tvCollectCount, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvSent,
      @NonNull TextView tvZanCount) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCollect = ivCollect;
    this.ivCommentList = ivCommentList;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivWrite = ivWrite;
    this.llCollectCount = llCollectCount;
    this.llCommentList = llCommentList;
    this.llLikeCount = llLikeCount;
    this.llRootView = llRootView;
    this.llSend = llSend;
    this.llShare = llShare;
    this.llbuttom1 = llbuttom1;
    this.llbuttom2 = llbuttom2;
    this.tvCollectCount = tvCollectCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvSent = tvSent;
    this.tvZanCount = tvZanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentButtomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentButtomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is still passed so the
    // inflater can build layout parameters for the root. Attaching through addView below keeps
    // root as the layout's own root, not the parent that inflate returns when it attaches itself.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_comment_buttom_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentButtomWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is not found.
    int id;
    // id must be set before each lookup. The code after this block reads it to name the missing
    // view, so setting it later would report the wrong one.
    missingId: {
      id = R.id.etComment;
      // The result is cast to the variable's type, so a view with a matching ID but of another
      // class throws ClassCastException here instead of taking the missing-ID path.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCommentList;
      ImageView ivCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentList == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWrite;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.llCollectCount;
      LinearLayout llCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (llCollectCount == null) {
        break missingId;
      }

      id = R.id.llCommentList;
      LinearLayout llCommentList = ViewBindings.findChildViewById(rootView, id);
      if (llCommentList == null) {
        break missingId;
      }

      id = R.id.llLikeCount;
      LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCount == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException here, after nine lookups have already run.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llbuttom1;
      LinearLayout llbuttom1 = ViewBindings.findChildViewById(rootView, id);
      if (llbuttom1 == null) {
        break missingId;
      }

      id = R.id.llbuttom2;
      LinearLayout llbuttom2 = ViewBindings.findChildViewById(rootView, id);
      if (llbuttom2 == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvSent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tvZanCount;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      return new LayoutCommentButtomWidgetBinding((LinearLayout) rootView, etComment, ivCollect,
          ivCommentList, ivLike, ivShare, ivWrite, llCollectCount, llCommentList, llLikeCount,
          llRootView, llSend, llShare, llbuttom1, llbuttom2, tvCollectCount, tvComment,
          tvCommentCount, tvContent, tvSent, tvZanCount);
    }
    // Example: if ivLike is absent but the four views before it exist, id still equals
    // R.id.ivLike, and getResourceName turns it into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
