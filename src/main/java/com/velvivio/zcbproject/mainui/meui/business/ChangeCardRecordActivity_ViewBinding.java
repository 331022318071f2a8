/*
 * Binds the five views of ChangeCardRecordActivity's layout to its fields and clears them again.
 * The constructor looks up each id in source and stores the view in the matching field. unbind
 * sets those fields to null and drops the target, so it can run only once.
 */
package com.velvivio.zcbproject.mainui.meui.business;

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

public class ChangeCardRecordActivity_ViewBinding<T extends ChangeCardRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeCardRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks the id or the view has
    // another type.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.lr_ui_change_card_record = Utils.findRequiredViewAsType(source, R.id.lr_ui_change_card_record, "field 'lr_ui_change_card_record'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.btn_change_put = Utils.findRequiredViewAsType(source, R.id.btn_change_put, "field 'btn_change_put'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.lr_ui_change_card_record = null;
    target.ll_none_container = null;
    target.btn_change_put = null;

    this.target = null;
  }
}
