/*
 * Binds the base_dialog_home_insure_timeout_dialog layout, a FrameLayout root, to a check box, two
 * buttons, a linear layout and a message text view. The inflate overloads create the tree and call
 * bind. bind looks up the five ids in order and returns a binding holding all of them, or throws
 * naming the first one not found.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseDialogHomeInsureTimeoutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * Found by R.id.dialog_cancle; the field keeps that spelling in camel case, so renaming the id
   * in the layout changes this field's name.
   */
  @NonNull
  public final Button dialogCancle;

  /**
   * Found by R.id.dialog_sure. Both dialog buttons are plain Button views.
   */
  @NonNull
  public final Button dialogSure;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvMsgContent;

  private BaseDialogHomeInsureTimeoutDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull Button dialogCancle, @NonNull Button dialogSure,
      @NonNull LinearLayout llCheck, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.dialogCancle = dialogCancle;
    this.dialogSure = dialogSure;
    this.llCheck = llCheck;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogHomeInsureTimeoutDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogHomeInsureTimeoutDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done below so the same path serves both cases; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_home_insure_timeout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogHomeInsureTimeoutDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // id is set before every search so a break reports the right view. If cbCheck is found but
      // dialog_cancle is not, the message names dialog_cancle and the remaining three lookups are
      // skipped.
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      Button dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      Button dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvMsgContent;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new BaseDialogHomeInsureTimeoutDialogBinding((FrameLayout) rootView, cbCheck,
          dialogCancle, dialogSure, llCheck, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
