/*
 * Binds ShopFragment's six view fields from the inflated layout and clears them on unbind(),
 * following the ButterKnife Unbinder contract. Every id and class must match the layout, or
 * binding throws at bind time.
 */
package com.velvivio.zcbproject.mainui.fragementui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_shop_container = Utils.findRequiredViewAsType(source, R.id.ll_shop_container, "field 'll_shop_container'", LinearLayout.class);
    target.ll_intelligent_card = Utils.findRequiredViewAsType(source, R.id.ll_intelligent_card, "field 'll_intelligent_card'", LinearLayout.class);
    target.ll_brass_card = Utils.findRequiredViewAsType(source, R.id.ll_brass_card, "field 'll_brass_card'", LinearLayout.class);
    // Here the field name differs from the id: R.id.swipeRefreshLayout goes into
    // mSwipeRefreshLayout, and the quoted text names the field in error messages.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Throws on a second unbind(). target is nulled last, so the field clearing below still has an
    // object to write to.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target.title_name = null;
    this.target.iv_back = null;
    this.target.ll_shop_container = null;
    this.target.ll_intelligent_card = null;
    this.target.ll_brass_card = null;
    this.target.mSwipeRefreshLayout = null;
    this.target = null;
  }
}
