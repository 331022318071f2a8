/*
 * Binds the views of the dialog_hint_tip_layout layout to final fields, so callers can reach the
 * title, tip, OK and cancel texts, the button row and the vertical divider without further
 * lookups. Both inflate overloads end in bind. bind builds the object only if every listed child
 * exists, and otherwise throws.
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

public final class DialogHintTipLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtnWrapper;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDialogLineVer;

  private DialogHintTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtnWrapper, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View viewDialogLineVer) {
    this.rootView = rootView;
    this.llBtnWrapper = llBtnWrapper;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewDialogLineVer = viewDialogLineVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent still supplies the
    // layout params, and the attach happens separately below.
    View root = inflater.inflate(R.layout.dialog_hint_tip_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintTipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's ID. For
    // example, if ll_btn_wrapper and tv_cancel are found but tv_ok is not, id equals R.id.tv_ok
    // when control leaves, and later IDs are never checked.
    missingId: {
      id = R.id.ll_btn_wrapper;
      LinearLayout llBtnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llBtnWrapper == null) {
        break missingId;
      }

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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_line_ver;
      View viewDialogLineVer = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLineVer == null) {
        break missingId;
      }

      return new DialogHintTipLayoutBinding(((RelativeLayout) rootView), llBtnWrapper, tvCancel,
          tvOk, tvTip, tvTitle, viewDialogLineVer);
    }
    // Turns the numeric ID into its full resource name for the message. The local variable shares
    // the label's name without a clash, because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
