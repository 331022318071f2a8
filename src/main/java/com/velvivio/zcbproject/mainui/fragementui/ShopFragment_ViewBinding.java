package com.velvivio.zcbproject.mainui.fragementui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.velvivio.lbpet.R;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = b_2.a(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = b_2.a(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_shop_container = b_2.a(source, R.id.ll_shop_container, "field 'll_shop_container'", LinearLayout.class);
    target.ll_intelligent_card = b_2.a(source, R.id.ll_intelligent_card, "field 'll_intelligent_card'", LinearLayout.class);
    target.ll_brass_card = b_2.a(source, R.id.ll_brass_card, "field 'll_brass_card'", LinearLayout.class);
    // The field mSwipeRefreshLayout is bound from id swipeRefreshLayout. The quoted name follows
    // the field, not the id.
    target.mSwipeRefreshLayout = b_2.a(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }
}
