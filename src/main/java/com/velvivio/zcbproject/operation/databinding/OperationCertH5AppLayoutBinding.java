/*
 * Gives typed fields for the operation_cert_h5_app_layout layout, a LinearLayout root holding a
 * content LinearLayout, a CustomTitleBar and a WVJBWebView. inflate inflates the layout without
 * attaching it, adds the root to parent on request, and returns bind's result. bind resolves
 * llContent, titbar and webview in that order. It throws a NullPointerException with the resource
 * name of the first one it cannot find, so callers never receive a binding with a null view.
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

public final class OperationCertH5AppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * The view found under R.id.webview is cast to WVJBWebView when it is assigned in bind. A view
   * of another class under that id would throw a ClassCastException there.
   */
  @NonNull
  public final WVJBWebView webview;

  private OperationCertH5AppLayoutBinding(@NonNull LinearLayout rootView,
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
  public static OperationCertH5AppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationCertH5AppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_cert_h5_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationCertH5AppLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new OperationCertH5AppLayoutBinding((LinearLayout) rootView, llContent, titbar,
          webview);
    }
    // id still holds the value set before the failed lookup. For example, it is R.id.titbar when
    // llContent was found and titbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
