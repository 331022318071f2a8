/*
 * Binds LoginActivity's five input and link views. The constructor fetches each one by id from the
 * source view into the target's fields, failing with an exception if an id is absent or holds
 * another class. unbind nulls those fields and the stored target, and throws if called twice.
 */
package com.velvivio.zcbproject.loginui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.et_user_passwords = Utils.findRequiredViewAsType(source, R.id.et_user_passwords, "field 'et_user_passwords'", EditText.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
        // The field tv_forget_pwd is bound to the id tv_forgertpwd; the id must match the layout's
        // spelling.
        target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forgertpwd, "field 'tv_forget_pwd'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_user_name = null;
        target.et_user_passwords = null;
        target.btn_login = null;
        target.tv_register = null;
        target.tv_forget_pwd = null;

        // Cleared last so a repeated unbind fails at the null check rather than touching the
        // activity again.
        this.target = null;
    }
}
