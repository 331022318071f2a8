/*
 * Holds typed references into the view tree of operation_cert_web_view_layout: a LinearLayout
 * root, the llContent container, a CustomTitleBar and a WVJBWebView. Both inflate overloads build
 * the tree and then pass it to bind, so every instance has passed the same lookups however it was
 * made. bind can also wrap a tree that was inflated elsewhere.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gzsll.jsbridge.WVJBWebView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationCertWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final WVJBWebView webview;

  private OperationCertWebViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull CustomTitleBar titbar,
      @NonNull WVJBWebView webview) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.titbar = titbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationCertWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationCertWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. Attaching happens by hand below,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_cert_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationCertWebViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so breaking out of this block leaves it holding the first
    // absent view, checked in the order llContent, titbar, webview.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WVJBWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new OperationCertWebViewLayoutBinding((LinearLayout) rootView, llContent, titbar,
          webview);
    }
    // For example, if titbar is absent, id is R.id.titbar at this point and the message ends with
    // its full resource name; webview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
