/*
 * Binds the layout R.layout.operation_activity_account_safe to typed fields: the root
 * LinearLayout, a CustomTitleBar, three RelativeLayouts and a TextView. Every inflate call passes
 * through the three-argument inflate into bind. bind fetches the five children in declaration
 * order and constructs the binding only after every lookup succeeds; otherwise it throws, naming
 * the first id it could not find.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlModifyPassword;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final TextView tvPhone;

  private OperationActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RelativeLayout rlCancelAccount,
      @NonNull RelativeLayout rlModifyPassword, @NonNull RelativeLayout rlModifyPhone,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.rlCancelAccount = rlCancelAccount;
    this.rlModifyPassword = rlModifyPassword;
    this.rlModifyPhone = rlModifyPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to the constructor, typed as LinearLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static OperationActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityAccountSafeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The order matters only for error reporting: if several views are missing, the exception
      // names the earliest one in this sequence, starting with customTitleBar.
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.rlCancelAccount;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rlModifyPassword;
      RelativeLayout rlModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPassword == null) {
        break missingId;
      }

      id = R.id.rlModifyPhone;
      RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new OperationActivityAccountSafeBinding((LinearLayout) rootView, customTitleBar,
          rlCancelAccount, rlModifyPassword, rlModifyPhone, tvPhone);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message;
    // id here is always one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
