/*
 * Looks up five views in the source view by id and assigns them to the target activity's fields,
 * throwing if any is missing or of the wrong type; unbind sets those fields back to null.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class PetShowActivity_ViewBinding<T extends PetShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PetShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rl_pet_show_list = Utils.findRequiredViewAsType(source, R.id.rl_pet_show_list, "field 'rl_pet_show_list'",LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of the first call, a second call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.tv_right = null;
    target.iv_right = null;
    target.rl_pet_show_list = null;
    this.target = null;
  }
}
