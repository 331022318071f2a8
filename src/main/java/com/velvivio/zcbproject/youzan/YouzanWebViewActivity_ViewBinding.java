/*
 * Looks up the YouzanBrowser with id webview and stores it in the activity's mView. unbind clears
 * that field and the target, and returns early when it is called again.
 */
package com.velvivio.zcbproject.youzan;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public class YouzanWebViewActivity_ViewBinding<T extends YouzanWebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YouzanWebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mView'", YouzanBrowser.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      return;
    }

    target.mView = null;

    this.target = null;
  }
}
