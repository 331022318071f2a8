/*
 * Login screen. During data setup it prefills the phone field with the number saved by the last
 * successful login and wires throttled click handlers for login, registration and password reset.
 * Login input is trimmed and checked locally, and only input that passes reaches NetworkFactory's
 * login call with a loading observer. A successful response saves the phone and chat credentials
 * to SpUtils, posts LoginSuccessEvent, opens MainActivity, signs in to chat and clears the page
 * stack. Errors go to the observer's dialog error handler.
 */
package com.velvivio.zcbproject.loginui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.base.UnTouchBaseActivity;
import com.velvivio.zcbproject.common.dto.LoginDto;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.loginui.forgetpwdui.ForgetPwdActivity;
import com.velvivio.zcbproject.loginui.registui.RegisterActivity;

import de.greenrobot.event.EventBus;

@Deprecated
public class LoginActivity extends UnTouchBaseActivity {

    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_passwords)
    EditText et_user_passwords;
    @BindView(R.id.btn_login)//登入按钮
            Button btn_login;
    @BindView(R.id.tv_register)
    TextView tv_register;//注册文本
    @BindView(R.id.tv_forgertpwd)
    TextView tv_forget_pwd;//忘记密码


    @Override
    public int getLayoutId() {
        return R.layout.ui_login_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // Reads the same user_phone key that handleLoginSuccess writes, defaulting to empty so a
        // first launch leaves the field blank.
        String phone = SpUtils.getInstance().getString("user_phone", "");
        if (!TextUtils.isEmpty(phone)) {
            et_user_name.setText(phone);
        }
        setListeners();
    }

    private void setListeners() {

        // Both fields are read when the button is clicked, not when the listener is set, and both
        // are trimmed, so a password of only spaces becomes empty and is rejected.
        clickThrottle(btn_login, () -> attemptLogin(et_user_name.getText().toString().trim(), et_user_passwords.getText().toString()
                .trim()));

        //注册
        clickThrottle(tv_register, () -> {
                    // On API 21 and above navigation goes through gotoActivity with a true flag;
                    // below that, the fallback starts RegisterActivity and finishes this screen
                    // itself.
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        gotoActivity(RegisterActivity.class, true);
                    } else {
                        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                        finish();
                    }
                }
        );
        //忘记密码
        clickThrottle(tv_forget_pwd, () -> {
            // Unlike the registration fallback, the pre-21 branch here starts ForgetPwdActivity
            // without finishing this screen.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                gotoActivity(ForgetPwdActivity.class);
            } else {
                startActivity(new Intent(this, ForgetPwdActivity.class));
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, empty password,
     * then length. For example, a 7-character password shows the length message and sends no
     * request, while 8 characters pass.
     */
    private void attemptLogin(final String phone, final String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return;
        } else if (password.length() < 8) {
            ToastUtils.show("密码长度不能少于8个字符");
            return;
        }

        // The observer is given a DialogErrorHandler bound to this activity plus dialog style and
        // layout ids; phone and password follow it as the request arguments.
        NetworkFactory.getInstance().login(new LoadingSingleObserver<LoginDto>(new DialogErrorHandler(LoginActivity.this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(LoginDto loginDto) {
                handleLoginSuccess(loginDto);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // super.onSuccess runs first, so the base observer's success handling happens before
            // the values are stored and navigation starts.
            public void handleLoginSuccess(LoginDto loginDto) {
                super.onSuccess(loginDto);
                ToastUtils.show("登录成功");
                // The stored phone is what initData prefills next time; the chat username and
                // password from the response are saved under user_em_id and user_em_password and
                // reused by loginEaseChat below.
                SpUtils.getInstance().putString("user_phone", phone);
                SpUtils.getInstance().putString("user_em_id", loginDto.getEaseMobUsername());
                SpUtils.getInstance().putString("user_em_password", loginDto.getEaseMobPassword());
                EventBus.getDefault().post(new LoginSuccessEvent());
                gotoActivity(MainActivity.class);
                loginEaseChat(loginDto.getEaseMobUsername(), loginDto.getEaseMobPassword());
                PageNameUtils.clearPageStack();
            }
        }, phone, password);

    }


}
