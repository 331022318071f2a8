/*
 * Connects HeadlineFragment's list and empty-state fields to views found by id in the inflated
 * layout, and clears those fields and the fragment reference on unbind.
 */
package com.velvivio.zcbproject.mainui.headlineui.hfragmentui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class HeadlineFragment_ViewBinding<T extends HeadlineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HeadlineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.lr_headline_list = Utils.findRequiredViewAsType(source, R.id.lr_headline_list, "field 'lr_headline_list'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target.lr_headline_list = null;
    this.target.ll_none_container = null;
    this.target = null;
  }
}
