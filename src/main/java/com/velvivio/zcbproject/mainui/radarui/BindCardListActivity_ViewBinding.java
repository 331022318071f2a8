/*
 * Connects BindCardListActivity's four view fields to the views in its layout and releases them
 * again. The constructor looks each one up by id in the given root view and casts it to the
 * field's type. unbind nulls those fields and drops the target, so it can run only once per
 * binding.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class BindCardListActivity_ViewBinding<T extends BindCardListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BindCardListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", Button.class);
    target.rcv_pet_card = Utils.findRequiredViewAsType(source, R.id.rcv_pet_card, "field 'rcv_pet_card'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.btn_finish = null;
    target.rcv_pet_card = null;

    this.target = null;
  }
}
