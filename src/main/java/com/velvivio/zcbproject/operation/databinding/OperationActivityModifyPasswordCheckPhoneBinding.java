/*
 * Binds the check-phone layout used for password changes to typed fields: a LinearLayout root with
 * a title bar, two EditText fields, a LinearLayout and four TextViews. Callers inflate through
 * either inflate overload or pass an existing root to bind. bind looks up the eight child views in
 * a fixed order and hands them to the private constructor only when all exist. A missing view
 * aborts with a NullPointerException naming the first absent id, so no partially filled binding
 * can be obtained.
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

public final class OperationActivityModifyPasswordCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvphone;

  /**
   * Only bind calls this constructor. Four parameters are TextViews and two are EditTexts, so a
   * swapped argument would still type-check but bind the wrong view; the parameter order must
   * track the call in bind.
   */
  private OperationActivityModifyPasswordCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull LinearLayout llCode, @NonNull TextView tvGetCode, @NonNull TextView tvSumbit,
      @NonNull TextView tvSwitch, @NonNull TextView tvphone) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.llCode = llCode;
    this.tvGetCode = tvGetCode;
    this.tvSumbit = tvSumbit;
    this.tvSwitch = tvSwitch;
    this.tvphone = tvphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityModifyPasswordCheckPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root comes back
    // detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityModifyPasswordCheckPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only serves to build layout params for the root. Because
    // attachToRoot is false, the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.operation_activity_modify_password_check_phone, parent, false);
    // Attaching is done explicitly and requires a non-null parent. The root is added before bind
    // runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityModifyPasswordCheckPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The eight lookups run in this order and stop at the first miss. For example, with etPwd
      // and tvphone both missing, the message names only etPwd.
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = ViewBindings.findChildViewById(rootView, id);
      if (tvphone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all children were found, so a wrongly typed
      // root surfaces as ClassCastException, not as a missing-view error.
      return new OperationActivityModifyPasswordCheckPhoneBinding((LinearLayout) rootView,
          customTitleBar, etPhone, etPwd, llCode, tvGetCode, tvSumbit, tvSwitch, tvphone);
    }
    // Reached only through a break; id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
