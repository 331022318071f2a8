/*
 * Binds WebViewActivity's browser view and back icon from the layout root and nulls both on
 * unbind. The two ids come from different R classes.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The webview id resolves through the pull-to-refresh library's R class, while the back icon's
    // id comes from the app's own R.
    target.youzanBrowser = Utils.findRequiredViewAsType(source, R.id.webview, "field 'youzanBrowser'", YouzanBrowser.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.velvivio.lbpet.R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.youzanBrowser = null;
    target.iv_back = null;

    this.target = null;
  }
}
