/*
 * Looks up title_name, iv_back and btn_certificate for a ToAuthenticateActivity by id in source.
 * Each lookup throws IllegalStateException when its id is missing or holds a view of another
 * class. unbind releases the target once.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ToAuthenticateActivity_ViewBinding<T extends ToAuthenticateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ToAuthenticateActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.btn_certificate = Utils.findRequiredViewAsType(source, R.id.btn_certificate, "field 'btn_certificate'", Button.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind: the first call sets target to null, and the next one
        // sees null and throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
