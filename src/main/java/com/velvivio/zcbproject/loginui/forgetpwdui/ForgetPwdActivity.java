/*
 * Forgotten-password screen: the user enters a phone number and taps tv_count_time to get an SMS
 * code, then fills in the code, the new password and its confirmation and taps btn_forget_sure. A
 * successful send starts a one-second Timer that counts secondsLeft down on the UI thread and
 * re-enables the code link when the count runs out; a failed send re-enables the link at once. The
 * confirm handler validates the input, then resetPassword checks again and posts the reset,
 * finishing on success. onDestroy cancels the timer, and onResume and onPause report page start
 * and end to Umeng.
 */
package com.velvivio.zcbproject.loginui.forgetpwdui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.PwdResetModel;
import com.velvivio.zcbproject.common.model.PwdResetVerifyCodeModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.FocusHintHelper;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_regist_phones)
    EditText et_register_phones;

    @BindView(R.id.et_regist_passwords)
    EditText et_register_passwords;
    @BindView(R.id.et_regist_code)
    EditText et_register_code;
    @BindView(R.id.et_regist_passwords_sure)
    EditText et_register_passwords_sure;

    @BindView(R.id.tv_hint1)
    TextView tv_hint1;
    @BindView(R.id.tv_hint2)
    TextView tv_hint2;
    @BindView(R.id.tv_hint3)
    TextView tv_hint3;

    @BindView(R.id.tv_hint4)
    TextView tv_hint4;

    @BindView(R.id.tv_count_time)
    TextView tv_count_time;

    @BindView(R.id.btn_forget_sure)
    Button btn_forget_sure;

    /**
     * The count is decremented before it is displayed, so starting from 121 the first tick shows
     * 120. It returns to 121 when a countdown ends, so the next send starts over.
     */
    private int secondsLeft=121;
    private TimerTask countDownTask;
    /**
     * Kept so onDestroy can cancel the running timer; each startCountDown call replaces it with a
     * new Timer.
     */
    private Timer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.ui_forgetpwd_layout;
    }

    @Override
    public void initView() {

        title_name.setText("忘记密码");
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        setListeners();
    }

    private void setListeners() {

        clickThrottle(iv_back,()->{finish();});

        // The code link is made unclickable before the request so repeat taps cannot send again.
        // It becomes clickable only in onError or when the countdown ends.
        clickThrottle(tv_count_time,()->{
            String phone=et_register_phones.getText().toString().trim();
            // Only the length is tested here, not the pattern applied on confirm.
            if(phone.length()<11) {
                ToastUtils.show("请输入11位手机号");
            }else {
                tv_count_time.setClickable(false);
                sendVerifyCode(phone);
            }
        });
        clickThrottle(btn_forget_sure,()->{
            String phone=et_register_phones.getText().toString().trim();
            String passwords=et_register_passwords.getText().toString().trim();
            String passwords_sure=et_register_passwords_sure.getText().toString().trim();
            String code=et_register_code.getText().toString().trim();
            // 11-digit mobile number starting with 1
            if (!phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }

            // The phone pattern above also limits the second digit to 3–9: 13912345678 passes,
            // 12912345678 fails. Any code that is not exactly four characters stops here.
            if(TextUtils.isEmpty(code) || code.length()!=4){
                ToastUtils.show("请输入4位验证码");
                return;
            }

            // The else-if chain shows only the first failing message: a 6-character password
            // reports its length even if the confirmation also differs.
            if(passwords.length()<8) {
                ToastUtils.show("密码长度不能少于8个字符");
            }else  if(!passwords.equals(passwords_sure)) {
                ToastUtils.show("两次密码输入不一致");
            }else {
                resetPassword( code, phone, passwords);
            }
        });
        FocusHintHelper.bindHint(et_register_phones,tv_hint1);
        FocusHintHelper.bindHint(et_register_code,tv_hint2);
        FocusHintHelper.bindHint(et_register_passwords,tv_hint3);
        FocusHintHelper.bindHint(et_register_passwords_sure,tv_hint4);
    }

    /**
     * Builds the request from the phone and use type 2, and hands the observer a
     * DialogErrorHandler plus the dialog style and layout ids.
     */
    private void sendVerifyCode(String phone) {
        PwdResetVerifyCodeModel model = new PwdResetVerifyCodeModel();
        model.setPhone(phone);
        model.setUseType(2);


        NetworkFactory.getInstance().password_reset_verify_code(new LoadingSingleObserver<String>(new DialogErrorHandler(ForgetPwdActivity.this),R.style.progress_dialog,R.layout.dialog,R.id.pb_load_img,R.id.id_tv_loadingmsg){
            @Override
            public void onSuccess(String s) {
                // super runs first in both callbacks, so the base observer's handling happens
                // before this screen's.
                super.onSuccess(s);
                ToastUtils.show("短信发送成功，请注意查收");
                startCountDown();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tv_count_time.setClickable(true);
            }
        }, model);

    }



    /**
     * Each call builds a new Timer whose task fires at once and then every 1000 ms on the timer's
     * thread. run only posts to the UI thread, since views may be changed only there.
     */
    public void startCountDown() {
        Timer timer = new Timer();
        countDownTimer = timer;
        countDownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(()-> {
                    secondsLeft--;
                    tv_count_time.setTextColor(Color.parseColor("#d2d2d2"));
                    tv_count_time.setText(secondsLeft + "秒后重新获取");
                    // Ends on the tick that takes secondsLeft from 0 to -1 (122 ticks from 121),
                    // overwriting the text just set. The task and its timer are cancelled and the
                    // count is reset.
                    if (secondsLeft < 0) {
                        tv_count_time.setClickable(true);
                        tv_count_time.setText("重新获取验证码");
                        tv_count_time.setTextColor(Color.parseColor("#ffffff"));
                        if (countDownTask != null) {
                            countDownTask.cancel();
                        }
                        timer.cancel();

                        secondsLeft=121;
                    }

                });

            }
        };
        timer.schedule(countDownTask, 0, 1000);
    }

    /**
     * The checks run in order: the first failure shows a toast and sends nothing. A PwdResetModel
     * is posted only when every check passes.
     */
    private void resetPassword( String code,String phone,String mpassword) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
        }else if (phone.length() < 11) {
            ToastUtils.show("请输入11位手机号");
        }
        else if (TextUtils.isEmpty(mpassword)) {
            ToastUtils.show("密码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
        } else if (mpassword.length() < 7 || mpassword.length() > 20) {
            ToastUtils.show("密码限制在8-20位");
        } else {

            PwdResetModel model=new PwdResetModel();
            model.setPhone(phone);
            model.setCode(code);
            model.setPassword(mpassword);
            NetworkFactory.getInstance().password_reset(new LoadingSingleObserver<String>(new DialogErrorHandler(ForgetPwdActivity.this),R.style.progress_dialog,R.layout.dialog,R.id.pb_load_img,R.id.id_tv_loadingmsg){

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    ToastUtils.show("密码重置成功");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }
            }, model);

        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so each visible period is
        // reported as one page.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onDestroy() {
        // Stops further ticks so nothing updates tv_count_time after destruction. The timer is
        // null if no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
