/*
 * Finds the four views that PetChangeRecordActivity declares with @BindView in the given source
 * view and assigns them to the target's fields. Each lookup is by id and cast to the expected
 * type, with a field description for the error message.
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

public class PetChangeRecordActivity_ViewBinding<T extends PetChangeRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PetChangeRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.lr_pet_change_record = Utils.findRequiredViewAsType(source, R.id.lr_pet_change_record, "field 'lr_pet_change_record'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  /**
   * Releases nothing: target and its four bound view fields stay set after this call.
   */
  @Override
  public void unbind() {
  }
}
