/*
 * Binds the modify-password layout to typed final fields: a LinearLayout root holding a title bar,
 * three EditText fields and a TextView. Both inflate overloads end in bind. bind finds each view
 * under the root in order and builds the binding only when all five are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgin;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TextView tvSumbit;

  /**
   * Only bind calls this constructor. The three EditText parameters share a type, so their order
   * here must match the call in bind, or the fields would silently point at the wrong inputs.
   */
  private OperationActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdAgin, @NonNull EditText etOldPwd, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgin = etNewPwdAgin;
    this.etOldPwd = etOldPwd;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityModifyPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityModifyPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attachment, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The first miss wins. customTitleBar is checked first, so if it and tvSumbit are both
      // absent, only customTitleBar appears in the error.
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwdAgin;
      EditText etNewPwdAgin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdAgin == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new OperationActivityModifyPasswordBinding((LinearLayout) rootView, customTitleBar,
          etNewPwd, etNewPwdAgin, etOldPwd, tvSumbit);
    }
    // Reached only through a break, with id holding the resource id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
