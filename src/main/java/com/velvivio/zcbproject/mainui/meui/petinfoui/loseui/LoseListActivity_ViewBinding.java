package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

/**
 * Binds eight views of LoseListActivity from the given root view; unbind() nulls the same eight
 * fields and then target.
 */
public class LoseListActivity_ViewBinding<T extends LoseListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoseListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Keep this list and the null assignments in unbind() in step.
    target.title_name = b_2.a(source, 2131755325, "field 'title_name'", TextView.class);
    target.iv_back = b_2.a(source, 2131755246, "field 'iv_back'", ImageView.class);
    target.lr_lose_list = b_2.a(source, R.id.lr_lose_list, "field 'lr_lose_list'", LRecyclerView.class);
    target.ll_none_container = b_2.a(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.tv_right = b_2.a(source, 2131755326, "field 'tv_right'", TextView.class);
    target.tv_distance = b_2.a(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_reward = b_2.a(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.rl_setting = b_2.a(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.lr_lose_list = null;
    target.ll_none_container = null;
    target.tv_right = null;
    target.tv_distance = null;
    target.tv_reward = null;
    target.rl_setting = null;

    this.target = null;
  }
}
