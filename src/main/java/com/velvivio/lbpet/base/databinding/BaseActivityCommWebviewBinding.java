/*
 * Wraps the views of the base_activity_comm_webview layout in typed final fields. inflate builds
 * the view tree and hands it to bind, which looks up each required child by id and constructs the
 * holder. The root must be a LinearLayout. The loading and retry sections are wrapped by their own
 * binding classes, so their required children are checked too.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gzsll.jsbridge.WVJBWebView;
import com.velvivio.lbpet.base.R;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class BaseActivityCommWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseLoadingBinding layoutLoading;

  @NonNull
  public final BaseErrorRetryBinding layoutRetry;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final WVJBWebView webview;

  private BaseActivityCommWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLoadingBinding layoutLoading, @NonNull BaseErrorRetryBinding layoutRetry,
      @NonNull FrameLayout llContent, @NonNull CustomTitleBar titleBar,
      @NonNull WVJBWebView webview) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.layoutRetry = layoutRetry;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent without being added. Adding it is done by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_comm_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityCommWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labeled block lets
    // the code after it name the first child that was not found; later children are not checked.
    missingId: {
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Binding the included loading layout may itself throw if one of its own required views is
      // absent.
      BaseLoadingBinding binding_layoutLoading = BaseLoadingBinding.bind(layoutLoading);

      id = R.id.layoutRetry;
      View layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }
      BaseErrorRetryBinding binding_layoutRetry = BaseErrorRetryBinding.bind(layoutRetry);

      id = R.id.llContent;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WVJBWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new BaseActivityCommWebviewBinding((LinearLayout) rootView, binding_layoutLoading,
          binding_layoutRetry, llContent, titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
