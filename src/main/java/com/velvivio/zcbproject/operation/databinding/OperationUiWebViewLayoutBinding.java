/*
 * Binds the operation_ui_web_view_layout resource to typed final fields: a LinearLayout root
 * holding a title bar and a ProgressWebView. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds titbar first, then web_view, and only then builds the object, so a
 * missing child ends in a NullPointerException naming that id.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.common.webview.ProgressWebView;

public final class OperationUiWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * ProgressWebView is a project class; bind casts the view with id web_view to it, so the layout
   * must declare that view with this type or a subclass.
   */
  @NonNull
  public final ProgressWebView webView;

  private OperationUiWebViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titbar, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.titbar = titbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationUiWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given, so the returned view is this
    // layout's root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.operation_ui_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationUiWebViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new OperationUiWebViewLayoutBinding((LinearLayout) rootView, titbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
