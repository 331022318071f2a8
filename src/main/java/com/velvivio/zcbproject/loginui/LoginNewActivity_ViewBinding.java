/*
 * Butter Knife binding for LoginNewActivity. The constructor looks up each view by resource id in
 * the given root view and stores it in the matching field of the activity. unbind sets all those
 * fields to null and drops the activity reference. The binding must be built before the activity
 * reads any of these fields. unbind may run once per instance: a second call finds target already
 * null and throws.
 */
package com.velvivio.zcbproject.loginui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

/**
 * Generic over T, so one binding serves LoginNewActivity and its subclasses. The fields it assigns
 * directly must not be private in the activity.
 */
public class LoginNewActivity_ViewBinding<T extends LoginNewActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind, and is null afterwards; that null is what
   * unbind tests to detect a repeated call.
   */
  protected T target;

  /**
   * Each lookup is required. A layout that lacks any of these ids, or has a view of another type
   * under one, makes Butter Knife throw here and leaves the later fields unset. The quoted text
   * only names the field for that error message.
   */
  @UiThread
  public LoginNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_user_passwords = Utils.findRequiredViewAsType(source, R.id.et_user_passwords, "field 'et_user_passwords'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    // The id (tv_forgertpwd) differs from the field name, as with the et_regist_* ids below. The
    // lookup goes by id, so renaming a field means changing the string and the assignment
    // together.
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forgertpwd, "field 'tv_forget_pwd'", TextView.class);
    target.et_register_phones = Utils.findRequiredViewAsType(source, R.id.et_regist_phones, "field 'et_register_phones'", EditText.class);
    target.et_register_passwords = Utils.findRequiredViewAsType(source, R.id.et_regist_passwords, "field 'et_register_passwords'", EditText.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'et_register_code'", EditText.class);
    target.tv_count_time = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tv_count_time'", TextView.class);
    target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.tv_click_login = Utils.findRequiredViewAsType(source, R.id.tv_click_login, "field 'tv_click_login'", TextView.class);
    target.tv_click_register = Utils.findRequiredViewAsType(source, R.id.tv_click_register, "field 'tv_click_register'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_login_phone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'll_login_phone'", LinearLayout.class);
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.tv_login_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_login_hint1, "field 'tv_login_hint1'", TextView.class);
    target.et_login_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_login_code'", EditText.class);
    target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
    target.tv_login_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_login_hint2, "field 'tv_login_hint2'", TextView.class);
    // Looked up as a TextView, so the activity's declared type for this field must be TextView or
    // one of its supertypes.
    target.btn_phone_login = Utils.findRequiredViewAsType(source, R.id.btn_phone_login, "field 'btn_phone_login'", TextView.class);
    target.rlCityList = Utils.findRequiredViewAsType(source, R.id.rlCityList, "field 'rlCityList'", RelativeLayout.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rlTab, "field 'rlTab'", RelativeLayout.class);
    target.tvCitySelect = Utils.findRequiredViewAsType(source, R.id.tvCitySelect, "field 'tvCitySelect'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.cbRigster = Utils.findRequiredViewAsType(source, R.id.cbRigster, "field 'cbRigster'", CheckBox.class);
    target.tvUserProto = Utils.findRequiredViewAsType(source, R.id.tvUserProto, "field 'tvUserProto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind: target is nulled at the end, so a repeat call fails fast
    // instead of writing to a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the views from the activity; any code that reads these fields
    // after unbind sees null.
    target.et_user_name = null;
    target.et_user_passwords = null;
    target.btn_login = null;
    target.tv_register = null;
    target.tv_forget_pwd = null;
    target.et_register_phones = null;
    target.et_register_passwords = null;
    target.et_register_code = null;
    target.tv_count_time = null;
    target.tv_hint1 = null;
    target.tv_hint2 = null;
    target.tv_hint3 = null;
    target.ll_login = null;
    target.ll_register = null;
    target.btn_register = null;
    target.tv_click_login = null;
    target.tv_click_register = null;
    target.iv_back = null;
    target.ll_login_phone = null;
    target.et_login_phone = null;
    target.tv_login_hint1 = null;
    target.et_login_code = null;
    target.tv_login_time = null;
    target.tv_login_hint2 = null;
    target.btn_phone_login = null;
    target.rlCityList = null;
    target.rlTab = null;
    target.tvCitySelect = null;
    target.tvLogin = null;
    target.cbRigster = null;
    target.tvUserProto = null;

    // Clearing target is what makes the guard above reject a later call.
    this.target = null;
  }
}
