/*
 * Binds operation_dialog_hint_refund_layout with the same five children and the same ids as the
 * hint dialog binding in this package, but against its own layout file. Because the ids are
 * resolved only inside the tree passed to bind, sharing them between the two layouts is harmless.
 * bind does all lookups up front and either returns a full binding or throws.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;

public final class OperationDialogHintRefundLayoutBinding implements ViewBinding {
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

  @NonNull
  public final View viewDialogLineVer;

  private OperationDialogHintRefundLayoutBinding(@NonNull RelativeLayout rootView,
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
    // The root is returned as RelativeLayout, narrower than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static OperationDialogHintRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own layout_ attributes, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogHintRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind. Attaching is done
    // by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_dialog_hint_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogHintRefundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView and skips rootView itself, so the root never
      // matches one of these ids. The first null jumps past the constructor call.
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

      // The RelativeLayout cast throws ClassCastException if the layout's root element is any
      // other class.
      return new OperationDialogHintRefundLayoutBinding((RelativeLayout) rootView, llBtnWrapper,
          tvCancel, tvOk, tvTitle, viewDialogLineVer);
    }
    // For example, a layout with ll_btn_wrapper, tv_cancel and tv_ok in place but without tv_title
    // throws a NullPointerException naming tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
