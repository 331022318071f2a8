/*
 * Holds the views of the dialog_my_comment_delete layout: a LinearLayout root and the TextViews
 * with IDs tv_cancel, tvDelete and tv_shoot_photo. The inflate overloads funnel into bind, which
 * checks all three children before the object exists.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogMyCommentDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShootPhoto;

  private DialogMyCommentDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvShootPhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvShootPhoto = tvShootPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false. A requested attach happens through addView below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_my_comment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCommentDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks tv_cancel, then tvDelete, then tv_shoot_photo. On the first one that is absent, the
    // break exits with id still naming it. For example, with tvDelete absent, tv_shoot_photo is
    // never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_shoot_photo;
      TextView tvShootPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShootPhoto == null) {
        break missingId;
      }

      // Runs only after all three views are found, and needs a LinearLayout root.
      return new DialogMyCommentDeleteBinding((LinearLayout) rootView, tvCancel, tvDelete,
          tvShootPhoto);
    }
    // Uses the failing ID's full resource name as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
