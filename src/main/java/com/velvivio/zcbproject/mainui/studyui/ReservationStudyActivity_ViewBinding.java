/*
 * Binds ReservationStudyActivity's sixteen annotated view fields to the views with matching ids
 * under the given root, and clears them on unbind. The constructor assigns each field with
 * findRequiredViewAsType, which fails at bind time, naming the field, when a view is missing or of
 * the wrong type. After binding, the activity can use every field, including ones its own code
 * never reads, such as tv_study_time and tv_reservation_address. unbind nulls the stored target
 * first and then each of the sixteen fields. A second call therefore finds no target and throws
 * IllegalStateException, so the binding cannot be cleared twice or reused after clearing.
 */
package com.velvivio.zcbproject.mainui.studyui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ReservationStudyActivity_ViewBinding<T extends ReservationStudyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReservationStudyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The assignments follow the declaration order of the fields in ReservationStudyActivity; a
    // field added there also needs a line here and a matching null in unbind.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btn_appointment = Utils.findRequiredViewAsType(source, R.id.btn_appointment, "field 'btn_appointment'", Button.class);
    target.tv_reservation_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_name, "field 'tv_reservation_name'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
    target.ll_study_company_container = Utils.findRequiredViewAsType(source, R.id.ll_study_company_container, "field 'll_study_company_container'", LinearLayout.class);
    target.tv_reservation_address = Utils.findRequiredViewAsType(source, R.id.tv_reservation_address, "field 'tv_reservation_address'", TextView.class);
    target.ll_address_container = Utils.findRequiredViewAsType(source, R.id.ll_address_container, "field 'll_address_container'", LinearLayout.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_reservation_data = Utils.findRequiredViewAsType(source, R.id.tv_reservation_data, "field 'tv_reservation_data'", TextView.class);
    target.tv_term = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tv_term'", TextView.class);
    target.iv_line_company = Utils.findRequiredViewAsType(source, R.id.iv_line_company, "field 'iv_line_company'", ImageView.class);
    target.tv_reservation_class = Utils.findRequiredViewAsType(source, R.id.tv_reservation_class, "field 'tv_reservation_class'", TextView.class);
    target.ll_data_container = Utils.findRequiredViewAsType(source, R.id.ll_data_container, "field 'll_data_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the target was nulled on the first call, so this throws
    // instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases this binder's references to the views; afterwards any access
    // to them from the activity sees null.
    target.title_name = null;
    target.iv_back = null;
    target.btn_appointment = null;
    target.tv_reservation_name = null;
    target.tv_card_no = null;
    target.tv_credit = null;
    target.tv_study_time = null;
    target.ll_study_company_container = null;
    target.tv_reservation_address = null;
    target.ll_address_container = null;
    target.tv_company_address = null;
    target.tv_reservation_data = null;
    target.tv_term = null;
    target.iv_line_company = null;
    target.tv_reservation_class = null;
    target.ll_data_container = null;
  }
}
