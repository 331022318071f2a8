/*
 * Binds the four views of ChangeRecordActivity's layout to its fields and clears them again. The
 * constructor looks up each id in source and stores the view in the matching field. unbind sets
 * those fields to null and drops the target, so it can run only once.
 */
package com.velvivio.zcbproject.mainui.meui.business;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class ChangeRecordActivity_ViewBinding<T extends ChangeRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The field lr_year_check_list is filled from the id lr_yearcheck_list; the error text names
    // the field, not the id.
    target.lr_year_check_list = Utils.findRequiredViewAsType(source, R.id.lr_yearcheck_list, "field 'lr_year_check_list'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.lr_year_check_list = null;
    target.ll_none_container = null;

    this.target = null;
  }
}
