/*
 * Binds R.layout.app_activity_server_upgrade, whose LinearLayout root contains a WVJBWebView, into
 * final fields. inflate inflates the layout and passes the root to bind. bind can also be called
 * directly: it casts the root, looks up the web view and throws if it is absent.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gzsll.jsbridge.WVJBWebView;
import com.velvivio.lbpet.R;

/**
 * Class that allows access to an XML layout file that has no binding expressions and no
 * {@code
 * <merge>
 * }
 * root tag.
 */
public final class AppActivityServerUpgradeBinding implements ViewBinding {

  /**
   * Same object as llContent; bind fills both from one cast of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WVJBWebView webview;

  private AppActivityServerUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull WVJBWebView webview) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityServerUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityServerUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only informs layout parameters; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_server_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityServerUpgradeBinding bind(@NonNull View rootView) {
    // The root itself serves as llContent, so this cast throws ClassCastException before any
    // lookup when the root is not a LinearLayout.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.webview;
      WVJBWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new AppActivityServerUpgradeBinding((LinearLayout) rootView, llContent, webview);
    }
    // The web view is the only lookup, so id here is always R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
