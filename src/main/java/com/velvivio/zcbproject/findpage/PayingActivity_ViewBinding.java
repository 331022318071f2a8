/*
 * Binds each @BindView field of PayingActivity by looking its id up in the source view and casting
 * it to the field's type, and sets them all back to null on unbind. Every lookup is required, so a
 * layout lacking any of these ids fails while the binding is constructed rather than leaving a
 * null field.
 */
package com.velvivio.zcbproject.findpage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class PayingActivity_ViewBinding<T extends PayingActivity> implements Unbinder {
  /**
   * Activity whose fields are assigned; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public PayingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent, with the quoted field description in its
    // message, and uses the class argument for the cast.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.mImgAlipay = Utils.findRequiredViewAsType(source, R.id.imgAlipay, "field 'mImgAlipay'", ImageView.class);
    target.mImgWeixin = Utils.findRequiredViewAsType(source, R.id.imgWeixin, "field 'mImgWeixin'", ImageView.class);
    target.tv_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tv_sumbit'", TextView.class);
    target.tv_ordercode = Utils.findRequiredViewAsType(source, R.id.tv_ordercode, "field 'tv_ordercode'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_pirce = Utils.findRequiredViewAsType(source, R.id.tv_order_pirce, "field 'tv_order_pirce'", TextView.class);
    target.tv_no_discount = Utils.findRequiredViewAsType(source, R.id.tv_no_discount, "field 'tv_no_discount'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.relayout_discount = Utils.findRequiredViewAsType(source, R.id.relayout_discount, "field 'relayout_discount'", RelativeLayout.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.title_name = null;
    target.mImgAlipay = null;
    target.mImgWeixin = null;
    target.tv_sumbit = null;
    target.tv_ordercode = null;
    target.tv_createtime = null;
    target.tv_name = null;
    target.tv_order_pirce = null;
    target.tv_no_discount = null;
    target.tv_pay_price = null;
    target.relayout_discount = null;
    target.layout_data = null;

    // Dropping the reference releases the activity and marks this binding as cleared.
    this.target = null;
  }
}
