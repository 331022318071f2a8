/*
 * Connects the lost-pet list layout to the view fields of a LoseListActivity. The constructor
 * assigns each field, and unbind clears the same set. The binding must be constructed before the
 * activity touches those fields, and unbind works only once.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class LoseListActivity_ViewBinding<T extends LoseListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field named in the
    // message.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.lr_lose_list = Utils.findRequiredViewAsType(source, R.id.lr_lose_list, "field 'lr_lose_list'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind after the bindings were cleared is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.lr_lose_list = null;
    target.ll_none_container = null;
    target.tv_right = null;
    target.tv_distance = null;
    target.tv_reward = null;
    target.rl_setting = null;

    // Clearing target last makes any further unbind call throw instead of running again.
    this.target = null;
  }
}
