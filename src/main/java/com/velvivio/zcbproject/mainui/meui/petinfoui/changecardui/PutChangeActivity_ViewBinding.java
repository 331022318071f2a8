/*
 * Connects PutChangeActivity's view fields to the inflated layout. The constructor keeps the
 * activity as target and looks up each field by its layout id inside source, checking that the
 * view exists and has the expected type. unbind sets every field back to null and drops target.
 * Some field names differ from their ids; for example, ll_select_address is bound from
 * ll_select_adress.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class PutChangeActivity_ViewBinding<T extends PutChangeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PutChangeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails for a missing view or a wrong type, and its message names
        // the field given here.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.btn_apply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btn_apply'", Button.class);
        target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        // The resource ids spelled "adress" feed the fields spelled "address" here and for
        // tv_address and et_address_details.
        target.ll_select_address = Utils.findRequiredViewAsType(source, R.id.ll_select_adress, "field 'll_select_address'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_address'", TextView.class);
        target.tv_petNo = Utils.findRequiredViewAsType(source, R.id.tv_petNo, "field 'tv_petNo'", TextView.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address_details = Utils.findRequiredViewAsType(source, R.id.et_adress_details, "field 'et_address_details'", EditText.class);
        target.ll_devices_container = Utils.findRequiredViewAsType(source, R.id.ll_devices_container, "field 'll_devices_container'", LinearLayout.class);
        target.iv_devices_line = Utils.findRequiredViewAsType(source, R.id.iv_devices_line, "field 'iv_devices_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_name = null;
        target.tv_right = null;
        target.iv_back = null;
        target.btn_apply = null;
        target.tv_first = null;
        target.tv_second = null;
        target.ll_select_address = null;
        target.tv_address = null;
        target.tv_petNo = null;
        target.et_user_name = null;
        target.et_phone = null;
        target.et_address_details = null;
        target.ll_devices_container = null;
        target.iv_devices_line = null;

        // Clearing target releases the activity reference and marks this binding as used up.
        this.target = null;
    }
}
