/*
 * Binds the dialog_answer layout: a LinearLayout root with two Buttons, a TextView, two ImageViews
 * and a RelativeLayout. bind finds these six children in a set order, throws NullPointerException
 * naming the first absent one, and otherwise passes them all to the private constructor. Every
 * instance therefore carries six non-null view references next to its root.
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

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancle;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final Button dialogSure;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RelativeLayout kept separately from ivClose; both are looked up and required.
   */
  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Parameter order matches the lookups in bind, so adding a view means changing both in step.
   */
  private DialogAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancle,
      @NonNull TextView dialogContent, @NonNull ImageView dialogImg, @NonNull Button dialogSure,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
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
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because attaching is never delegated
    // to the inflater.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // First of six lookups; if dialog_cancle is missing, no later view is searched for.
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

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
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

      // rl_close is checked after iv_close, so with both gone the message names iv_close.
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The cast assumes the dialog_answer root is a LinearLayout, matching getRoot's type.
      return new DialogAnswerBinding((LinearLayout) rootView, dialogCancle, dialogContent, dialogImg,
          dialogSure, ivClose, rlClose);
    }
    // The message is the fixed prefix joined with a name such as package:id/entry for the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
