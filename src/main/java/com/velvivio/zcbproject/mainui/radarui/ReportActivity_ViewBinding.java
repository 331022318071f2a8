/*
 * Binds ReportActivity's seven annotated view fields to the views with matching ids under the
 * given root, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which
 * fails with the quoted field name when a view is missing or has the wrong type. The binding is
 * one-shot: a second unbind throws IllegalStateException because the target is nulled on the
 * first.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btn_put_release = Utils.findRequiredViewAsType(source, R.id.btn_put_release, "field 'btn_put_release'", Button.class);
    // The id lr_lose_pctures is bound to the field lr_lose_picture; the two names differ and both
    // must stay as they are.
    target.lr_lose_picture = Utils.findRequiredViewAsType(source, R.id.lr_lose_pctures, "field 'lr_lose_picture'", RecyclerView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", TextView.class);
    target.et_show_detail = Utils.findRequiredViewAsType(source, R.id.et_show_detail, "field 'et_show_detail'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call always reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.iv_back = null;
    target.btn_put_release = null;
    target.lr_lose_picture = null;
    target.tv_pet_name = null;
    target.et_show_detail = null;
    target.tv_address = null;
  }
}
