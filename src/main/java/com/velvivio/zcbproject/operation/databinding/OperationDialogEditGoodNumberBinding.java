/*
 * Binds the layout operation_dialog_edit_good_number to typed fields: the etNumber EditText, the
 * ivPlus and ivSub ImageViews, and the tvCancel and tvConfirm TextViews under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind resolves all five children before any
 * instance exists, so a caller never holds a binding with a null view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 修改商品数量
 */
public final class OperationDialogEditGoodNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private, so bind is the only way in. The argument order must match the new
   * call at the end of bind, because the two ImageViews and the two TextViews would swap silently.
   */
  private OperationDialogEditGoodNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull ImageView ivPlus, @NonNull ImageView ivSub,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivPlus = ivPlus;
    this.ivSub = ivSub;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogEditGoodNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogEditGoodNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes layout params, because attachToRoot is false. The tree
    // joins parent through addView only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.operation_dialog_edit_good_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogEditGoodNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etNumber, ivPlus, ivSub, tvCancel, tvConfirm. Each result is cast to its local's
    // type, so a view with the right id but another class throws ClassCastException rather than
    // the missing-view error.
    missingId: {
      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new OperationDialogEditGoodNumberBinding((LinearLayout) rootView, etNumber, ivPlus,
          ivSub, tvCancel, tvConfirm);
    }
    // For example, with etNumber and ivPlus present but ivSub absent, id is R.id.ivSub and its
    // resource name goes into the message; tvCancel and tvConfirm are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
