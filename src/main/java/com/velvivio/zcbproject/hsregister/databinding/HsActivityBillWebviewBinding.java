/*
 * Holds typed references to the views of the hs_activity_bill_webview layout: a LinearLayout root,
 * a FrameLayout content area, a CustomTitleBar and a WVJBWebView. It also holds two included
 * sections, exposed through their own BaseLoadingBinding and BaseErrorRetryBinding. Instances are
 * built only by bind, which the inflate overloads also reach, and only after every required child
 * has been found.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.lbpet.base.databinding.BaseErrorRetryBinding;
import com.velvivio.lbpet.base.databinding.BaseLoadingBinding;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityBillWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included sections are exposed as bindings rather than bare views, so callers reach their
   * children through these objects.
   */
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

  private HsActivityBillWebviewBinding(@NonNull LinearLayout rootView,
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
  public static HsActivityBillWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityBillWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off during inflation so parent only sets layout parameters; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.hs_activity_bill_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityBillWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in the order loading, retry, content, title bar, web view; id always
    // holds the current lookup, so the thrown message names the first one missing.
    missingId: {
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // An included view is wrapped at once by its own binding's bind, before the remaining
      // lookups run.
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

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new HsActivityBillWebviewBinding((LinearLayout) rootView, binding_layoutLoading,
          binding_layoutRetry, llContent, titleBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
