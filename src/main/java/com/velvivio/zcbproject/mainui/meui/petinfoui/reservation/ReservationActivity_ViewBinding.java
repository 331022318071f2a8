/*
 * Connects the views of ReservationActivity's inflated layout to its fourteen bound fields and
 * releases them again. The constructor finds each view by resource id inside source, casts it to
 * the field type and assigns it onto target. unbind nulls the same fields and then its own
 * reference to target, so it can run only once per instance.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.reservation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norreren.calendar.views.ADCircleCalendarView;
import com.velvivio.lbpet.R;

/**
 * Typed on T so a subclass of ReservationActivity can use the same binding.
 */
public class ReservationActivity_ViewBinding<T extends ReservationActivity> implements Unbinder {
  protected T target;

  /**
   * Some ids differ from their fields. tv_reservation_name, tv_reservation_id and
   * tv_reservation_phone fill the EditText fields et_reservation_name, et_reservation_id and
   * et_reservation_phone, and circleMonthView fills circleCalendarView. A missing id or a wrong
   * view type throws an exception naming the quoted field.
   */
  @UiThread
  public ReservationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.circleCalendarView = Utils.findRequiredViewAsType(source, R.id.circleMonthView, "field 'circleCalendarView'", ADCircleCalendarView.class);
    target.btn_appointment = Utils.findRequiredViewAsType(source, R.id.btn_appointment, "field 'btn_appointment'", Button.class);
    target.ll_select_pet_container = Utils.findRequiredViewAsType(source, R.id.ll_select_pet_container, "field 'll_select_pet_container'", LinearLayout.class);
    target.rb_select_one = Utils.findRequiredViewAsType(source, R.id.rb_select_one, "field 'rb_select_one'", RadioButton.class);
    target.tv_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_detailAdress, "field 'tv_detail_address'", TextView.class);
    target.list_recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'list_recyclerView'", RecyclerView.class);
    target.ll_select_show_pet = Utils.findRequiredViewAsType(source, R.id.ll_select_showpet, "field 'll_select_show_pet'", LinearLayout.class);
    target.et_reservation_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_name, "field 'et_reservation_name'", EditText.class);
    target.et_reservation_id = Utils.findRequiredViewAsType(source, R.id.tv_reservation_id, "field 'et_reservation_id'", EditText.class);
    target.et_reservation_phone = Utils.findRequiredViewAsType(source, R.id.tv_reservation_phone, "field 'et_reservation_phone'", EditText.class);
    target.tv_more_pet = Utils.findRequiredViewAsType(source, R.id.tv_more_pet, "field 'tv_more_pet'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already released, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.circleCalendarView = null;
    target.btn_appointment = null;
    target.ll_select_pet_container = null;
    target.rb_select_one = null;
    target.tv_detail_address = null;
    target.list_recyclerView = null;
    target.ll_select_show_pet = null;
    target.et_reservation_name = null;
    target.et_reservation_id = null;
    target.et_reservation_phone = null;
    target.tv_more_pet = null;

    // Cleared last so the guard above catches any later unbind.
    this.target = null;
  }
}
