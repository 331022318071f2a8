/*
 * Binds the account_ui_phone_login_layout layout: a LinearLayout root with a CustomTitleBar, two
 * ImageViews, the llAgreement LinearLayout, a LoginBindUpdateGroupLayout and five TextViews. Both
 * inflate methods inflate the layout without attaching it, optionally add it to parent, and hand
 * the root to bind. bind looks up the ten children one by one in declaration order and either
 * builds the binding from all of them or throws, naming the first absent ID. The fields are public
 * final and set once in the private constructor, so holders can read them but never swap a view.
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

public final class AccountUiPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LoginBindUpdateGroupLayout loginBindUpdateGroupLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvYzmLogin;

  /**
   * Argument order must match the return statement in bind. ivRule and ivWechatLogin share a type,
   * as do the five TextViews, so a swap would compile and wire the wrong view.
   */
  private AccountUiPhoneLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull ImageView ivRule,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llAgreement,
      @NonNull LoginBindUpdateGroupLayout loginBindUpdateGroupLayout, @NonNull TextView tvLogin,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvRegister, @NonNull TextView tvRule,
      @NonNull TextView tvYzmLogin) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.ivRule = ivRule;
    this.ivWechatLogin = ivWechatLogin;
    this.llAgreement = llAgreement;
    this.loginBindUpdateGroupLayout = loginBindUpdateGroupLayout;
    this.tvLogin = tvLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.tvYzmLogin = tvYzmLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUiPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout parameters; use
    // the three-argument form when the layout is meant for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUiPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the view is added at most once, by the next step;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_ui_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUiPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and that order decides which
      // ID is reported when several are missing. For example, with tvRegister and tvYzmLogin both
      // absent, only tvRegister is named.
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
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

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvYzmLogin;
      TextView tvYzmLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvYzmLogin == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AccountUiPhoneLoginLayoutBinding((LinearLayout) rootView, customTitleBar, ivRule,
          ivWechatLogin, llAgreement, loginBindUpdateGroupLayout, tvLogin, tvPasswordLogin,
          tvRegister, tvRule, tvYzmLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
