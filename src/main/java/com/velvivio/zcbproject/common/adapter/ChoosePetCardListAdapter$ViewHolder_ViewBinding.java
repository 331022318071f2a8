/*
 * Binds and releases the views of one ChoosePetCardListAdapter.ViewHolder. The constructor looks
 * up five views in the item layout by id and writes them into the holder's fields, and unbind
 * nulls those fields and the stored target. The target reference is the state that records whether
 * unbind has already run, so unbind succeeds once per binding.
 */
package com.velvivio.zcbproject.common.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.widgets.CustomImageView;

public class ChoosePetCardListAdapter$ViewHolder_ViewBinding<T extends ChoosePetCardListAdapter.ViewHolder> implements Unbinder
        {
protected T target;

    @UiThread
    public ChoosePetCardListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view has another type; the
        // quoted field name is used in that error's message.
        target.selectNameTv = Utils.findRequiredViewAsType(source, R.id.select_name_tv, "field 'selectNameTv'", TextView.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'mCbCheck'", CheckBox.class);
        target.iv_pet_icon = Utils.findRequiredViewAsType(source, R.id.iv_pet_icon, "field 'iv_pet_icon'", CustomImageView.class);
        // This id comes from com.jfpull.R, not the app's R, so the inflated layout must carry a
        // view with that library id.
        target.icon = Utils.findRequiredViewAsType(source, com.jfpull.R.id.icon, "field 'icon'", ImageView.class);
        target.select_iv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'select_iv'", ImageView.class);
        }

@Override
public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectNameTv = null;
        target.mCbCheck = null;
        target.iv_pet_icon = null;
        target.icon = null;
        target.select_iv = null;

        this.target = null;
        }
        }
