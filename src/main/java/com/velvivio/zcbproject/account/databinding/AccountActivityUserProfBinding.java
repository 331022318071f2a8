/*
 * Wraps the inflated account_activity_user_prof layout, a LinearLayout root holding a
 * CustomTitleBar and a WVJBWebView, in one object with typed fields. Both inflate overloads funnel
 * into bind. bind looks up each child by ID and fails fast with the missing resource name, so a
 * returned binding always has every field set.
 */
package com.velvivio.zcbproject.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gzsll.jsbridge.WVJBWebView;
import com.velvivio.zcbproject.account.R;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class AccountActivityUserProfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final WVJBWebView webview;

  /**
   * Private, so bind is the only way to build an instance, and each argument is checked for null
   * before it gets here.
   */
  private AccountActivityUserProfBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull WVJBWebView webview) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityUserProfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityUserProfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent supplies layout
    // parameters only. The root is added explicitly below, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.account_activity_user_prof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityUserProfBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WVJBWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new AccountActivityUserProfBinding((LinearLayout) rootView, customTitleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
