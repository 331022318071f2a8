/*
 * Binds the dialog_comm_confirm layout to its LinearLayout root and five children: two Buttons, a
 * TextView, an ImageView and a RelativeLayout. Either inflate overload ends in bind, which is the
 * only caller of the private constructor. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so callers never receive a binding
 * with an unset field.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogCommConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancle;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final Button dialogSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private DialogCommConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancle,
      @NonNull TextView dialogContent, @NonNull Button dialogSure, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters, and
    // addView below attaches when the flag is true.
    View root = inflater.inflate(R.layout.dialog_comm_confirm, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups run in the order dialog_cancle, dialog_content, dialog_sure, iv_close,
    // rl_close; if only iv_close and rl_close are absent, id still holds iv_close at the break and
    // the message names it.
    missingId: {
      id = R.id.dialog_cancle;
      Button dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      Button dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // five children were found.
      return new DialogCommConfirmBinding((LinearLayout) rootView, dialogCancle, dialogContent,
          dialogSure, ivClose, rlClose);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
