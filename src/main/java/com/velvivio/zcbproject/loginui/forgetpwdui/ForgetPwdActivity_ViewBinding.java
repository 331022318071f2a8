/*
 * Butter Knife binding for ForgetPwdActivity. The constructor copies twelve views from the root
 * view into the activity's fields by id, and unbind nulls those fields and the stored target, so
 * it can run only once.
 */
package com.velvivio.zcbproject.loginui.forgetpwdui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type throws here. For the
   * et_regist_* ids the field names differ from the ids; the lookup goes by id.
   */
  @UiThread
  public ForgetPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_register_phones = Utils.findRequiredViewAsType(source, R.id.et_regist_phones, "field 'et_register_phones'", EditText.class);
    target.et_register_passwords = Utils.findRequiredViewAsType(source, R.id.et_regist_passwords, "field 'et_register_passwords'", EditText.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'et_register_code'", EditText.class);
    // This field holds the confirmation entry that the activity compares with
    // et_register_passwords before resetting.
    target.et_register_passwords_sure = Utils.findRequiredViewAsType(source, R.id.et_regist_passwords_sure, "field 'et_register_passwords_sure'", EditText.class);
    target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);
    target.tv_hint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tv_hint4'", TextView.class);
    target.tv_count_time = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tv_count_time'", TextView.class);
    target.btn_forget_sure = Utils.findRequiredViewAsType(source, R.id.btn_forget_sure, "field 'btn_forget_sure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws rather than
    // touching a finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.iv_back = null;
    target.et_register_phones = null;
    target.et_register_passwords = null;
    target.et_register_code = null;
    target.et_register_passwords_sure = null;
    target.tv_hint1 = null;
    target.tv_hint2 = null;
    target.tv_hint3 = null;
    target.tv_hint4 = null;
    target.tv_count_time = null;
    // Nulling every field releases the views, so any code that reads them after unbind gets null.
    target.btn_forget_sure = null;

    this.target = null;
  }
}
