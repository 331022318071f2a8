/*
 * Fills the activity's view fields: the constructor looks up each id in the given root view,
 * checks the view's type and assigns it to the named field, and unbind only drops the reference to
 * the activity. Binding must run before any code reads those fields, since they stay null until
 * then.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class AdoptDetailActivity_ViewBinding<T extends AdoptDetailActivity>
        implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    @UiThread
    public AdoptDetailActivity_ViewBinding(T target, View view) {
        this.target = target;
        // Utils.findRequiredViewAsType finds the id under view and casts it, throwing when the
        // view is missing or of another type; the quoted field name only appears in that error
        // message.
        target.title_name = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The btn_cancel field is bound to the id btn_cancle exactly as the layout names it.
        target.btn_cancel = Utils.findRequiredViewAsType(view, R.id.btn_cancle, "field 'btn_cancel'", Button.class);
        target.btn_sure = Utils.findRequiredViewAsType(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
        target.rl_go_telephone = Utils.findRequiredViewAsType(view, R.id.rl_go_telephone, "field 'rl_go_telephone'", RelativeLayout.class);
        target.iv_phone = Utils.findRequiredViewAsType(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        target.iv_sms = Utils.findRequiredViewAsType(view, R.id.iv_sms, "field 'iv_sms'", ImageView.class);
        // tv_tell_num is bound to the tv_tele_num id; the activity reads this view for the call
        // and SMS number.
        target.tv_tell_num = Utils.findRequiredViewAsType(view, R.id.tv_tele_num, "field 'tv_tell_num'", TextView.class);
        target.tv_about_name = Utils.findRequiredViewAsType(view, R.id.tv_about_name, "field 'tv_about_name'", TextView.class);
        target.tv_about_id = Utils.findRequiredViewAsType(view, R.id.tv_about_id, "field 'tv_about_id'", TextView.class);
        target.tv_pet_name = Utils.findRequiredViewAsType(view, R.id.tv_pet_name, "field 'tv_pet_name'", TextView.class);
        target.tv_device_no = Utils.findRequiredViewAsType(view, R.id.tv_device_no, "field 'tv_device_no'", TextView.class);
        target.tv_pet_breed = Utils.findRequiredViewAsType(view, R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
        target.tv_pet_color = Utils.findRequiredViewAsType(view, R.id.tv_pet_color, "field 'tv_pet_color'", TextView.class);
        target.tv_next_quarantine_time = Utils.findRequiredViewAsType(view, R.id.tv_next_quarantine_time, "field 'tv_next_quarantine_time'", TextView.class);
        target.tv_next_annual_survey_time = Utils.findRequiredViewAsType(view, R.id.tv_next_annual_survey_time, "field 'tv_next_annual_survey_time'", TextView.class);
        target.tv_now_owner = Utils.findRequiredViewAsType(view, R.id.tv_now_owner, "field 'tv_now_owner'", TextView.class);
        target.tv_owner_id = Utils.findRequiredViewAsType(view, R.id.tv_owner_id, "field 'tv_owner_id'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(view, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.ll_btn_container = Utils.findRequiredViewAsType(view, R.id.ll_btn_container, "field 'll_btn_container'", LinearLayout.class);
        target.ll_reject = Utils.findRequiredViewAsType(view, R.id.ll_reject, "field 'll_reject'", LinearLayout.class);
        target.tv_reject = Utils.findRequiredViewAsType(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the binding's reference is cleared; the activity's fields still hold their views.
        this.target = null;
    }
}
