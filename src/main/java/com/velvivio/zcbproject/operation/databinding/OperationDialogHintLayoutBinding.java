/*
 * Binds operation_dialog_hint_layout, whose root is a RelativeLayout, to five children: tvTitle,
 * tvCancel and tvOk TextViews, the llBtnWrapper LinearLayout and a plain View, viewDialogLineVer.
 * Whether the tree comes from inflate or from elsewhere, bind looks up all five children. It
 * builds the instance only when every one exists and throws otherwise.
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

public final class OperationDialogHintLayoutBinding implements ViewBinding {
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
   * This field is typed only as View, so any view class carrying the view_dialog_line_ver id
   * passes the lookup.
   */
  @NonNull
  public final View viewDialogLineVer;

  private OperationDialogHintLayoutBinding(@NonNull RelativeLayout rootView,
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
    // Returns the root narrowed to RelativeLayout; the ViewBinding interface allows this through a
    // covariant return type.
    return rootView;
  }

  @NonNull
  public static OperationDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent, and bind then
    // casts the right view. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.operation_dialog_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase. id is written before each
      // lookup so the code after the block reports the first absent view, in the order
      // ll_btn_wrapper, tv_cancel, tv_ok, tv_title, view_dialog_line_ver.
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

      return new OperationDialogHintLayoutBinding((RelativeLayout) rootView, llBtnWrapper,
          tvCancel, tvOk, tvTitle, viewDialogLineVer);
    }
    // Reached only through a break. For example, if tv_ok is absent the message names R.id.tv_ok,
    // and tv_title and view_dialog_line_ver were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
