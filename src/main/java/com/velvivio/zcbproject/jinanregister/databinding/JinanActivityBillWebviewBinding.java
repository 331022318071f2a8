package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;

/**
 * Binds the jinan_activity_bill_webview layout. Its LinearLayout root holds two included
 * sub-layouts, a FrameLayout, a CustomTitleBar and a WVJBWebView, and the included parts are
 * exposed as their own binding objects. inflate hands the new tree to bind, which checks five ids
 * in a fixed order and throws on the first one absent.
 */
public final class JinanActivityBillWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An included layout exposed through its own binding rather than as a raw view, so callers reach
   * its inner views through this object.
   */
  @NonNull
  public final BaseLoadingBinding layoutLoading;

  /**
   * Also an included layout, wrapped the same way as layoutLoading.
   */
  @NonNull
  public final BaseErrorRetryBinding layoutRetry;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final WVJBWebView webview;

  private JinanActivityBillWebviewBinding(@NonNull LinearLayout rootView,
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
  public static JinanActivityBillWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityBillWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.jinan_activity_bill_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityBillWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutLoading;
      // Found as a plain View first, because the include's root is then handed to the nested
      // binding.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wrapped at once, before the later ids are checked, so the nested bind runs even if a view
      // further down turns out to be missing.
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

      // The cast requires a LinearLayout root; both included bindings are passed in, not their
      // root views.
      return new JinanActivityBillWebviewBinding((LinearLayout) rootView, binding_layoutLoading,
          binding_layoutRetry, llContent, titleBar, webview);
    }
    // Names the first id in lookup order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
