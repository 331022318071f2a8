/*
 * Connects ChangeCardActivity's annotated view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in source and assigns the cast view to the
 * target's field. It throws when a required view is missing or has another type. unbind nulls each
 * of those fields and drops the target, so a second call fails because target is already null.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class ChangeCardActivity_ViewBinding<T extends ChangeCardActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a repeated call.
   */
  protected T target;

  @UiThread
  public ChangeCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.lr_change_card_list = Utils.findRequiredViewAsType(source, R.id.lr_changecard_list, "field 'lr_change_card_list'", LRecyclerView.class);
    target.btn_change_put = Utils.findRequiredViewAsType(source, R.id.btn_change_put, "field 'btn_change_put'", Button.class);
    target.btn_change_buy = Utils.findRequiredViewAsType(source, R.id.btn_change_buy, "field 'btn_change_buy'", Button.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.ll_btn_container = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'll_btn_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.lr_change_card_list = null;
    target.btn_change_put = null;
    target.btn_change_buy = null;
    target.ll_none_container = null;
    target.ll_btn_container = null;

    this.target = null;
  }
}
