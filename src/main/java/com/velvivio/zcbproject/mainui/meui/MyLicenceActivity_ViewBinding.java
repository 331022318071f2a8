/*
 * Butter Knife binding for MyLicenceActivity. The constructor resolves fifteen views under source
 * by id and expected type and stores them in the activity's fields: the title, back button, pager,
 * eleven text fields and a licence image. findRequiredViewAsType throws if any view is missing or
 * of another type, so the layout must contain every one of these ids. unbind sets each field back
 * to null and then clears its own target, which makes a repeated unbind fail fast.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public class MyLicenceActivity_ViewBinding<T extends MyLicenceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyLicenceActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        // The layout id iv_back is stored in the field named iv_backBtn.
        target.iv_backBtn = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_backBtn'", ImageView.class);
        target.vp_pet_list = Utils.findRequiredViewAsType(source, R.id.vp_pet_list, "field 'vp_pet_list'", ViewPagerFixed.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", TextView.class);
        target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", TextView.class);
        target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
        target.tv_my_time = Utils.findRequiredViewAsType(source, R.id.tv_my_time, "field 'tv_my_time'", TextView.class);
        target.tv_xp = Utils.findRequiredViewAsType(source, R.id.tv_xp, "field 'tv_xp'", TextView.class);
        target.tv_qp = Utils.findRequiredViewAsType(source, R.id.tv_qp, "field 'tv_qp'", TextView.class);
        target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_mz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'tv_mz'", TextView.class);
        // This image is found in the activity layout; the pager pages use their own iv_licence
        // inside each inflated item layout.
        target.iv_licence = Utils.findRequiredViewAsType(source, R.id.iv_licence, "field 'iv_licence'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title_name = null;
        target.iv_backBtn = null;
        target.vp_pet_list = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_pet_name = null;
        target.tv_pet_breed = null;
        target.tv_my = null;
        target.tv_my_time = null;
        target.tv_xp = null;
        target.tv_qp = null;
        target.tv_hospital = null;
        target.tv_order = null;
        target.tv_mz = null;
        target.iv_licence = null;

        // Clearing the reference releases the activity and arms the guard above for later calls.
        this.target = null;
    }
}
