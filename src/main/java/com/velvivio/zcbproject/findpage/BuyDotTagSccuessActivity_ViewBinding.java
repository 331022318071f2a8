/*
 * Binds BuyDotTagSccuessActivity's ten view fields: the QR image, redeem code, navigation and
 * bind-tag buttons, back icon, title, point name, address, amount and content container. Each id
 * is looked up in the given root view and cast to the field's type. A missing view or a wrong type
 * makes the lookup throw, and the quoted description names the field. unbind only clears the
 * stored target, and throws if it has already been cleared.
 */
package com.velvivio.zcbproject.findpage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class BuyDotTagSccuessActivity_ViewBinding<T extends BuyDotTagSccuessActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; it is the only state this class keeps.
     */
    protected T target;

    @UiThread
    public BuyDotTagSccuessActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
        target.tv_conversioncode = Utils.findRequiredViewAsType(source, R.id.tv_conversioncode, "field 'tv_conversioncode'", TextView.class);
        target.tv_gotonavigation = Utils.findRequiredViewAsType(source, R.id.tv_gotonavigation, "field 'tv_gotonavigation'", TextView.class);
        target.tv_goto_binddogtag = Utils.findRequiredViewAsType(source, R.id.tv_goto_binddogtag, "field 'tv_goto_binddogtag'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.tv_shapename = Utils.findRequiredViewAsType(source, R.id.tv_shapename, "field 'tv_shapename'", TextView.class);
        target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind fails fast here, and the views already set on the activity's fields are
        // left untouched.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
