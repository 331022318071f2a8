/*
 * Wraps the base_dialog_splash_hint_tip_layout view tree in typed fields for a title, a tip text,
 * OK and cancel texts, their wrapper and a divider. Both inflate methods end in bind, which looks
 * up each child once and builds an instance with final fields only if all six exist.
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

public final class BaseDialogSplashHintTipLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot; bind casts the given view to this type, so any
   * other root type fails with ClassCastException.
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

  private BaseDialogSplashHintTipLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static BaseDialogSplashHintTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSplashHintTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so the
    // inflater never adds the view.
    View root = inflater.inflate(R.layout.base_dialog_splash_hint_tip_layout, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSplashHintTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error code with id naming the missing view.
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

      return new BaseDialogSplashHintTipLayoutBinding((RelativeLayout) rootView, llBtnWrapper,
          tvCancel, tvOk, tvTip, tvTitle, viewDialogLineVer);
    }
    // getResourceName gives the full resource name, so if the wrapper and tv_cancel exist but
    // tv_ok does not, the message names tv_ok, the first gap in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
