/*
 * Fills the eight view fields of a FindPagerFragment from its inflated layout and clears them on
 * unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws
 * IllegalStateException naming the field when the id is missing or the view has another type.
 * unbind() nulls the same eight fields and the target, and throws if called again.
 */
package com.velvivio.zcbproject.findpage;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;

public class FindPagerFragment_ViewBinding<T extends FindPagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindPagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    target.recy_book = Utils.findRequiredViewAsType(source, R.id.recy_book, "field 'recy_book'", RecyclerView.class);
    target.recy_hottest = Utils.findRequiredViewAsType(source, R.id.recy_hottest, "field 'recy_hottest'", RecyclerView.class);
    target.liner_all_zskt = Utils.findRequiredViewAsType(source, R.id.liner_all_zskt, "field 'liner_all_zskt'", LinearLayout.class);
    target.liner_all_rmpc = Utils.findRequiredViewAsType(source, R.id.liner_all_rmpc, "field 'liner_all_rmpc'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefreshLayout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.banner = null;
    target.recy_book = null;
    target.recy_hottest = null;
    target.liner_all_zskt = null;
    target.liner_all_rmpc = null;
    target.iv_back = null;
    target.pullToRefreshLayout = null;

    this.target = null;
  }
}
