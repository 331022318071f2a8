/*
 * Binds the account_ui_register_phone_wechat_layout layout: a LinearLayout root with a
 * CustomTitleBar, the ImageView ivRule, a LoginBindUpdateGroupLayout and the TextViews tvLogin and
 * tvRule. The inflate methods create the view tree and pass its root to bind. bind can also be
 * called on a view inflated elsewhere, as long as it contains all five IDs. bind returns only when
 * every lookup succeeds; otherwise it throws, naming the first missing one.
 */
package com.velvivio.zcbproject.account.databinding;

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

import com.velvivio.zcbproject.account.R;
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class AccountUiRegisterPhoneWechatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LoginBindUpdateGroupLayout loginBindUpdateGroupLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRule;

  private AccountUiRegisterPhoneWechatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull ImageView ivRule,
      @NonNull LoginBindUpdateGroupLayout loginBindUpdateGroupLayout, @NonNull TextView tvLogin,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.ivRule = ivRule;
    this.loginBindUpdateGroupLayout = loginBindUpdateGroupLayout;
    this.tvLogin = tvLogin;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUiRegisterPhoneWechatLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUiRegisterPhoneWechatLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens in exactly one place; with attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.account_ui_register_phone_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUiRegisterPhoneWechatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // ivRule and tvRule are separate lookups under separate IDs, so either can be absent on its
      // own and is reported by its own resource name.
      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.loginBindUpdateGroupLayout;
      LoginBindUpdateGroupLayout loginBindUpdateGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBindUpdateGroupLayout == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The binding keeps references to the found views themselves; the cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new AccountUiRegisterPhoneWechatLayoutBinding((LinearLayout) rootView, customTitleBar,
          ivRule, loginBindUpdateGroupLayout, tvLogin, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
