/*
 * Binds the dialog_hint_refund_layout resource, a RelativeLayout, to typed fields for a title,
 * cancel and confirm views, their wrapper and a divider. inflate creates the tree and hands the
 * root to bind. bind resolves the five children in a fixed order, and the first missing one aborts
 * it with an exception naming that id. A returned binding therefore has every field non-null.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogHintRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtnWrapper;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type with this id is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View viewDialogLineVer;

  /**
   * Private, so each instance holds views that bind has already found.
   */
  private DialogHintRefundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtnWrapper, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View viewDialogLineVer) {
    this.rootView = rootView;
    this.llBtnWrapper = llBtnWrapper;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewDialogLineVer = viewDialogLineVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root. A true attachToParent needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_hint_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintRefundLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting. If ll_btn_wrapper and tv_title were both absent, only
      // ll_btn_wrapper would be named.
      id = R.id.ll_btn_wrapper;
      LinearLayout llBtnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llBtnWrapper == null) {
        break missingId;
      }

      // The cancel and confirm views are TextViews, so touch handling is attached to them rather
      // than to Button instances.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_line_ver;
      // The target type here is View, so only a missing id, never a mismatched type, stops this
      // step.
      View viewDialogLineVer = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLineVer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogHintRefundLayoutBinding((RelativeLayout) rootView, llBtnWrapper, tvCancel,
          tvOk, tvTitle, viewDialogLineVer);
    }
    // Reached only by break. id still holds the failed lookup, for example giving
    // id/view_dialog_line_ver when only the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
