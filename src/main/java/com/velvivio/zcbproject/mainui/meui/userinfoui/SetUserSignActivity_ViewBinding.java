/*
 * Assigns the five views of SetUserSignActivity from source by id: title, right-hand text, back
 * icon, counter and edit field. Each lookup fails with IllegalStateException if its id is absent
 * or holds the wrong class. unbind drops the target reference once and throws on a repeat.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class SetUserSignActivity_ViewBinding<T extends SetUserSignActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SetUserSignActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_txt_num = Utils.findRequiredViewAsType(source, R.id.tv_txt_num, "field 'tv_txt_num'", TextView.class);
        target.et_sign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'et_sign'", EditText.class);
    }

    @Override
    public void unbind() {
        // A repeat call finds null and throws; the activity's view fields stay set.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
