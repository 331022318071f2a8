/*
 * Binds RegisterActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id in source with findRequiredViewAsType, which fails at bind time if
 * a view is absent or has another type. It then assigns that view to the matching field. unbind
 * sets every bound field and then the target reference to null, so a second call throws
 * IllegalStateException.
 */
package com.velvivio.zcbproject.loginui.registui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
	/**
	 * Held between construction and unbind; null afterwards marks the bindings as cleared.
	 */
	protected T target;

	@UiThread
	public RegisterActivity_ViewBinding(T target, View source) {
		this.target = target;

		// The string argument names the field in the failure message raised when the id is not
		// found or the view has the wrong type.
		target.et_register_phones = Utils.findRequiredViewAsType(source, R.id.et_regist_phones, "field 'et_register_phones'", EditText.class);
		target.et_register_passwords = Utils.findRequiredViewAsType(source, R.id.et_regist_passwords, "field 'et_register_passwords'", EditText.class);
		target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'et_register_code'", EditText.class);

		target.tv_count_time = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tv_count_time'", TextView.class);
		target.tv_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tv_hint1'", TextView.class);
		target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
		target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);

		target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);

		target.rl_login_container = Utils.findRequiredViewAsType(source, R.id.rl_login_container, "field 'rl_login_container'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.et_register_phones = null;
		target.et_register_passwords = null;
		target.et_register_code = null;

		target.tv_count_time = null;
		target.tv_hint1 = null;
		target.tv_hint2 = null;
		target.tv_hint3 = null;

		target.btn_register = null;

		target.rl_login_container = null;

		this.target = null;
	}
}
