/*
 * Binds ToLineConsultActivity's nine views from the layout root into its fields and nulls them on
 * unbind. The constructor runs on the UI thread and must finish before initView reads any field.
 * unbind clears the binding once and fails if repeated.
 */
package com.velvivio.zcbproject.physician;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ToLineConsultActivity_ViewBinding<T extends ToLineConsultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToLineConsultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, quoting the field name
    // in the message.
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_profressweichat = Utils.findRequiredViewAsType(source, R.id.tv_profressweichat, "field 'tv_profressweichat'", TextView.class);
    target.tv_toaddweichat = Utils.findRequiredViewAsType(source, R.id.tv_toaddweichat, "field 'tv_toaddweichat'", TextView.class);
    target.tv_tophysicianrecord = Utils.findRequiredViewAsType(source, R.id.tv_tophysicianrecord, "field 'tv_tophysicianrecord'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_code = null;
    target.tv_save = null;
    target.tv_copy = null;
    target.tv_profressweichat = null;
    target.tv_toaddweichat = null;
    target.tv_tophysicianrecord = null;
    target.iv_back = null;
    target.title_name = null;
    target.layout_data = null;

    // Clearing target releases the activity and arms the guard above.
    this.target = null;
  }
}
