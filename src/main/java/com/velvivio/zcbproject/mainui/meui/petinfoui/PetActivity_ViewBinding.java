/*
 * Assigns 25 view fields of PetActivity by looking up each id in the source view. They cover the
 * title bar, the pet ViewPager with its dot container, the rejection list with reason and time
 * texts, the action rows, and the device-binding section. unbind sets every one of those fields
 * back to null before dropping the target, so the activity no longer holds the views. A second
 * unbind throws IllegalStateException.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class PetActivity_ViewBinding<T extends PetActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PetActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing or holds a different view type, so the layout has
        // to contain all 25 ids with matching types.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // The pager must be a support-library ViewPager and the rejection list an LRecyclerView,
        // or the typed lookup fails.
        target.vp_pet_list = Utils.findRequiredViewAsType(source, R.id.vp_pet_list, "field 'vp_pet_list'", ViewPager.class);
        target.ll_dot_container = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'll_dot_container'", LinearLayout.class);
        target.rl_reject_list = Utils.findRequiredViewAsType(source, R.id.rl_reject_list, "field 'rl_reject_list'", LRecyclerView.class);
        target.btn_activation_device = Utils.findRequiredViewAsType(source, R.id.btn_activation_device, "field 'btn_activation_device'", Button.class);
        target.rl_year_check = Utils.findRequiredViewAsType(source, R.id.rl_year_check, "field 'rl_year_check'", RelativeLayout.class);
        target.rl_transfer = Utils.findRequiredViewAsType(source, R.id.rl_transfer, "field 'rl_transfer'", RelativeLayout.class);
        target.rl_change_card = Utils.findRequiredViewAsType(source, R.id.rl_change_card, "field 'rl_change_card'", RelativeLayout.class);
        target.rl_change_info = Utils.findRequiredViewAsType(source, R.id.rl_change_info, "field 'rl_change_info'", RelativeLayout.class);
        target.rl_lose = Utils.findRequiredViewAsType(source, R.id.rl_lose, "field 'rl_lose'", RelativeLayout.class);
        target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
        target.ll_examine_container = Utils.findRequiredViewAsType(source, R.id.ll_examine_container, "field 'll_examine_container'", LinearLayout.class);
        target.ll_reject_container = Utils.findRequiredViewAsType(source, R.id.ll_reject_container, "field 'll_reject_container'", LinearLayout.class);
        target.btn_operation_radar = Utils.findRequiredViewAsType(source, R.id.btn_operation_radar, "field 'btn_operation_radar'", Button.class);
        target.tv_reject_reason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
        target.tv_reject_time = Utils.findRequiredViewAsType(source, R.id.tv_reject_time, "field 'tv_reject_time'", TextView.class);
        target.rl_bind_container = Utils.findRequiredViewAsType(source, R.id.rl_bind_container, "field 'rl_bind_container'", RelativeLayout.class);
        target.tv_bind_time = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tv_bind_time'", TextView.class);
        target.tv_ble_label = Utils.findRequiredViewAsType(source, R.id.tv_ble_label, "field 'tv_ble_label'", TextView.class);
        target.tv_bind_type = Utils.findRequiredViewAsType(source, R.id.tv_bind_type, "field 'tv_bind_type'", TextView.class);
        target.tv_buy_time = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tv_buy_time'", TextView.class);
        target.btn_unbind_device = Utils.findRequiredViewAsType(source, R.id.btn_unbind_device, "field 'btn_unbind_device'", Button.class);
        target.tv_unbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind, "field 'tv_unbind'", TextView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // Works through a local copy so the fields can be cleared before the stored target is
        // dropped.
        T target = this.target;

        // The fields set to null here must be the same ones the constructor assigns. A field bound
        // there but left out here would keep its view referenced after unbind.
        target.title_name = null;
        target.iv_back = null;
        target.tv_right = null;
        target.vp_pet_list = null;
        target.ll_dot_container = null;
        target.rl_reject_list = null;
        target.btn_activation_device = null;
        target.rl_year_check = null;
        target.rl_transfer = null;
        target.rl_change_card = null;
        target.rl_change_info = null;
        target.rl_lose = null;
        target.ll_tab_container = null;
        target.ll_examine_container = null;
        target.ll_reject_container = null;
        target.btn_operation_radar = null;
        target.tv_reject_reason = null;
        target.tv_reject_time = null;
        target.rl_bind_container = null;
        target.tv_bind_time = null;
        target.tv_ble_label = null;
        target.tv_bind_type = null;
        target.tv_buy_time = null;
        target.btn_unbind_device = null;
        target.tv_unbind = null;

        // Clearing the target last means any later unbind call hits the guard above.
        this.target = null;
    }
}
