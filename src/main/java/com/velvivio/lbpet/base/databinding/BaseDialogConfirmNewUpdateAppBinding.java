/*
 * Binds the base_dialog_confirm_new_update_app layout, a LinearLayout root, to five typed views:
 * two images and three text views. The inflate overloads build the tree and call bind. bind checks
 * the five ids in constructor-argument order and returns a binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseDialogConfirmNewUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, unlike btnConfirm below, which is a TextView; callers must use the view API of
   * each type.
   */
  @NonNull
  public final ImageView btnCancelConfirm;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Looked up by R.id.confirm_msg; the field name is the camel-case form of the underscore id, as
   * confirmTitle is for confirm_title.
   */
  @NonNull
  public final TextView confirmMsg;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final ImageView ivupdate;

  private BaseDialogConfirmNewUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancelConfirm, @NonNull TextView btnConfirm,
      @NonNull TextView confirmMsg, @NonNull TextView confirmTitle, @NonNull ImageView ivupdate) {
    this.rootView = rootView;
    this.btnCancelConfirm = btnCancelConfirm;
    this.btnConfirm = btnConfirm;
    this.confirmMsg = confirmMsg;
    this.confirmTitle = confirmTitle;
    this.ivupdate = ivupdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogConfirmNewUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogConfirmNewUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params without
    // adding it. Adding happens only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_dialog_confirm_new_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogConfirmNewUpdateAppBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // Each step sets id first and then searches, so a break leaves id pointing at the missing
      // view. If btnCancelConfirm and btnConfirm exist but confirm_msg does not, the error names
      // confirm_msg and the last two lookups never run.
      id = R.id.btnCancelConfirm;
      ImageView btnCancelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_msg;
      TextView confirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmMsg == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.ivupdate;
      ImageView ivupdate = ViewBindings.findChildViewById(rootView, id);
      if (ivupdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new BaseDialogConfirmNewUpdateAppBinding((LinearLayout) rootView, btnCancelConfirm,
          btnConfirm, confirmMsg, confirmTitle, ivupdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
