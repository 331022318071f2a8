/*
 * Binds the title text, back icon and card list of ToBindCardActivity to its fields by id,
 * throwing if any view is absent or of another class, and clears them again on unbind. unbind may
 * run only once, because it nulls target and a second call throws.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class ToBindCardActivity_ViewBinding<T extends ToBindCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToBindCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_card_list = Utils.findRequiredViewAsType(source, R.id.rl_card_list, "field 'rl_card_list'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.rl_card_list = null;

    // Clearing target is what marks the binding as spent.
    this.target = null;
  }
}
