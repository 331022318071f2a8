/*
 * Links StudyDetailActivity's annotated view fields to the views of its inflated layout and
 * releases them again. The constructor looks up each id in the source view and assigns the
 * matching field directly, which works because the fields are package-private and this class
 * shares the package. unbind reverses every assignment so the activity no longer references its
 * views.
 */
package com.velvivio.zcbproject.mainui.studyui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class StudyDetailActivity_ViewBinding<T extends StudyDetailActivity> implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which marks the binding as released.
     */
    protected T target;

    @UiThread
    public StudyDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the quoted field. A layout change that drops or retypes a view therefore fails
        // here, at bind time.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
        target.tv_study_time = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tv_study_time'", TextView.class);
        target.tv_reservation_address = Utils.findRequiredViewAsType(source, R.id.tv_reservation_address, "field 'tv_reservation_address'", TextView.class);
        target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        // The field tv_real_name is bound from the id tv_realname; because the names differ,
        // renaming either one means checking the other.
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tv_real_name'", TextView.class);
        target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
        target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
        target.tv_select_status = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tv_select_status'", TextView.class);
        target.tv_tips_change = Utils.findRequiredViewAsType(source, R.id.tv_tips_change, "field 'tv_tips_change'", TextView.class);
        target.iv_show_click = Utils.findRequiredViewAsType(source, R.id.iv_show_click, "field 'iv_show_click'", ImageView.class);
        target.btn_change_reservation = Utils.findRequiredViewAsType(source, R.id.btn_change_reservation, "field 'btn_change_reservation'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice does nothing the second time, since the cleared target makes it
        // return early.
        if (target == null) {
            return;
        }
        target.title_name = null;
        target.iv_back = null;
        target.tv_class_name = null;
        target.tv_study_time = null;
        target.tv_reservation_address = null;
        target.tv_company_address = null;
        target.tv_real_name = null;
        target.tv_card_no = null;
        target.tv_credit = null;
        target.tv_select_status = null;
        target.tv_tips_change = null;
        target.iv_show_click = null;
        target.btn_change_reservation = null;
        this.target = null;
    }
}
