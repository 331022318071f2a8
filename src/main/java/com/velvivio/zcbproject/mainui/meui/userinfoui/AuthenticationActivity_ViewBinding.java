/*
 * ButterKnife binder for AuthenticationActivity. The constructor looks up every annotated view
 * under the given root and stores it in the matching package-visible field, and unbind sets them
 * back to null. It binds all 25 fields the activity annotates, in an order that differs from the
 * field declarations, which has no effect because each lookup stands alone. initViews and initData
 * dereference these fields, so binding has to complete before either runs.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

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

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
    /**
     * Kept only so unbind can reach the fields, and set to null once unbinding is done.
     */
    protected T target;

    /**
     * Marked to run on the main thread, since it reads views from the hierarchy.
     */
    @UiThread
    public AuthenticationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class, and the quoted text names the field in that message.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // The error grid is bound as LRecyclerView, the type the activity declares for it.
        target.rl_error_list = Utils.findRequiredViewAsType(source, R.id.rl_error_list, "field 'rl_error_list'", LRecyclerView.class);
        target.btn_operation_radar = Utils.findRequiredViewAsType(source, R.id.btn_operation_radar, "field 'btn_operation_radar'", Button.class);
        target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
        target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
        target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.iv_auth_status = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'iv_auth_status'", ImageView.class);
        target.tv_user_status = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tv_user_status'", TextView.class);
        target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_card_front = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'iv_card_front'", ImageView.class);
        target.iv_card_reverse = Utils.findRequiredViewAsType(source, R.id.iv_card_reverse, "field 'iv_card_reverse'", ImageView.class);
        // Both containers are bound as LinearLayout, and the activity switches their visibility
        // per status.
        target.ll_reject_container = Utils.findRequiredViewAsType(source, R.id.ll_reject_container, "field 'll_reject_container'", LinearLayout.class);
        target.tv_reject_reason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
        target.ll_card_container = Utils.findRequiredViewAsType(source, R.id.ll_card_container, "field 'll_card_container'", LinearLayout.class);
        target.tv_reject_time = Utils.findRequiredViewAsType(source, R.id.tv_reject_time, "field 'tv_reject_time'", TextView.class);
        target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
        target.tv_card_pic_name = Utils.findRequiredViewAsType(source, R.id.tv_card_pic_name, "field 'tv_card_pic_name'", TextView.class);
        target.tv_show_pet = Utils.findRequiredViewAsType(source, R.id.tv_show_pet, "field 'tv_show_pet'", TextView.class);
        target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
        target.tv_phone_no = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tv_phone_no'", TextView.class);
        target.tv_quarantine_no = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_no, "field 'tv_quarantine_no'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target already null and returns without touching the fields.
        if (target == null) {
            return;
        }
        // Every field is reset so the activity no longer holds these views after unbinding.
        target.title_name = null;
        target.iv_back = null;
        target.tv_right = null;
        target.rl_error_list = null;
        target.btn_operation_radar = null;
        target.iv_user_icon = null;
        target.iv_sex = null;
        target.tv_user_nickname = null;
        target.tv_user_phone = null;
        target.iv_auth_status = null;
        target.tv_user_status = null;
        target.tv_card_no = null;
        target.tv_address = null;
        target.iv_card_front = null;
        target.iv_card_reverse = null;
        target.ll_reject_container = null;
        target.tv_reject_reason = null;
        target.ll_card_container = null;
        target.tv_reject_time = null;
        target.tv_card_name = null;
        target.tv_card_pic_name = null;
        target.tv_show_pet = null;
        target.tv_tab1 = null;
        target.tv_phone_no = null;
        target.tv_quarantine_no = null;
        // Clearing target last makes any later unbind call stop at the null check.
        this.target = null;
    }
}
