/*
 * Binds the dialog_merchant_comment layout, a FrameLayout root containing one CommentToolbarLayout
 * with the ID commentTool. bind is the single point where the object is built, and it fails if
 * that child cannot be found.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;

public final class DialogMerchantCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentToolbarLayout commentTool;

  private DialogMerchantCommentBinding(@NonNull FrameLayout rootView,
      @NonNull CommentToolbarLayout commentTool) {
    this.rootView = rootView;
    this.commentTool = commentTool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The conditional below attaches instead, and that path needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_merchant_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always leaves id at R.id.commentTool, so the error can only
    // name that view.
    missingId: {
      id = R.id.commentTool;
      CommentToolbarLayout commentTool = ViewBindings.findChildViewById(rootView, id);
      if (commentTool == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogMerchantCommentBinding((FrameLayout) rootView, commentTool);
    }
    // Builds the error from commentTool's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
