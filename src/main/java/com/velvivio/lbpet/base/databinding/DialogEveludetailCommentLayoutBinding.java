/*
 * Binds the dialog_eveludetail_comment_layout resource, a RelativeLayout with a text input and a
 * send view, to typed fields. inflate creates the tree and gives the root to bind. bind checks
 * both children in turn and either returns a complete binding or throws naming the first missing
 * id.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogEveludetailCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Private, so a binding only ever exists with both children found.
   */
  private DialogEveludetailCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittext, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEveludetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEveludetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. A true attachToParent needs a non-null
    // parent for the later addView.
    View root = inflater.inflate(R.layout.dialog_eveludetail_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEveludetailCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // edittext is checked first. If it and tv_send_comment are both absent, only edittext is
      // reported.
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogEveludetailCommentLayoutBinding((RelativeLayout) rootView, edittext,
          tvSendComment);
    }
    // Reached only through break. id holds the last id tried, so the message ends in id/edittext
    // or id/tv_send_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
