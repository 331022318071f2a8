/*
 * Holds references to the views of the dialog_insure_layout layout: a title, content and link
 * text, two Buttons, and a close ImageView inside a RelativeLayout. Each inflate overload hands
 * its new root to bind. bind checks all seven children in a fixed order and fails on the first one
 * it cannot find.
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

public final class DialogInsureLayoutBinding implements ViewBinding {
  /**
   * Root view. getRoot returns it as a LinearLayout, which is the type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancle;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLink;

  @NonNull
  public final Button dialogSure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  private DialogInsureLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancle,
      @NonNull TextView dialogContent, @NonNull TextView dialogLink, @NonNull Button dialogSure,
      @NonNull TextView dialogTitle, @NonNull ImageView ivClose, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogContent = dialogContent;
    this.dialogLink = dialogLink;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which suits a view that a dialog places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is. The parent only gives the root its layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_insure_layout, parent, false);
    // Adding the root manually requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run dialog_cancle, dialog_content, dialog_link, dialog_sure, dialog_title,
    // iv_close, rl_close. A break jumps past the constructor call with id set to the failing
    // entry. For example, a layout lacking iv_close but having everything before it reports
    // iv_close.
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

      id = R.id.dialog_link;
      TextView dialogLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogLink == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      Button dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // Reached only when all seven lookups returned non-null views.
      return new DialogInsureLayoutBinding((LinearLayout) rootView, dialogCancle, dialogContent,
          dialogLink, dialogSure, dialogTitle, ivClose, rlClose);
    }
    // Converts the stored ID to its full resource name and throws a NullPointerException that
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
