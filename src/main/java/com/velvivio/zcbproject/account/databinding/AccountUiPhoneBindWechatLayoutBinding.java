/*
 * Binds the account_ui_phone_bind_wechat_layout layout: a LinearLayout root with a CustomTitleBar,
 * a LoginBindUpdateGroupLayout and the TextView tvOk. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind on an already inflated view. bind resolves the
 * three children in a fixed order and returns a binding only when all are present, so the public
 * final fields are never null.
 */
package com.velvivio.zcbproject.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.account.R;
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class AccountUiPhoneBindWechatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LoginBindUpdateGroupLayout loginBindUpdateGroupLayout;

  @NonNull
  public final TextView tvOk;

  private AccountUiPhoneBindWechatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar,
      @NonNull LoginBindUpdateGroupLayout loginBindUpdateGroupLayout, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.loginBindUpdateGroupLayout = loginBindUpdateGroupLayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUiPhoneBindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUiPhoneBindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout parameters. Attachment happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_ui_phone_bind_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUiPhoneBindWechatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup that returns null ends the block. With loginBindUpdateGroupLayout and
      // tvOk both absent, the thrown message names only loginBindUpdateGroupLayout's resource, not
      // tvOk.
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.loginBindUpdateGroupLayout;
      LoginBindUpdateGroupLayout loginBindUpdateGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBindUpdateGroupLayout == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new AccountUiPhoneBindWechatLayoutBinding((LinearLayout) rootView, customTitleBar,
          loginBindUpdateGroupLayout, tvOk);
    }
    // Reached only by a break, so id still holds the failed lookup's ID, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
