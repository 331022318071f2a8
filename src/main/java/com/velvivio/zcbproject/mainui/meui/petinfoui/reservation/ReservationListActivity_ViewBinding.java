/*
 * Butter Knife view binding for ReservationListActivity. The constructor finds each required view
 * in the given root by id and writes it into the matching activity field. unbind nulls those
 * fields again, so the activity stops holding views after teardown.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class ReservationListActivity_ViewBinding<T extends ReservationListActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  @UiThread
  public ReservationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name goes into that error message.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btn_reservation = Utils.findRequiredViewAsType(source, R.id.btn_reservertion, "field 'btn_reservation'", Button.class);
    target.lr_reservation_list = Utils.findRequiredViewAsType(source, R.id.lr_resevertion_list, "field 'lr_reservation_list'", LRecyclerView.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lr_reservation_list = null;
    target.title_name = null;
    target.iv_back=null;
    target.btn_reservation = null;
    target.ll_none_container = null;

    this.target = null;
  }
}
