/*
 * Registers a new account by phone number, SMS code and password, then logs the user straight in.
 * Tapping the code label checks the phone, requests an SMS code and, on success, runs a per-second
 * countdown on a Timer that keeps the label unclickable until it ends. Tapping the register button
 * validates all three fields and sends the registration request. On success it calls login2, which
 * stores the returned credentials, posts a login event on the EventBus and opens the main screen.
 * Each request shows a loading dialog and is given a DialogErrorHandler for failures.
 */
package com.velvivio.zcbproject.loginui.registui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.velvivio.zcbproject.common.model.RegisterCodeModel;
import com.velvivio.zcbproject.common.model.RegisterModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.loginui.LoginActivity;
import com.velvivio.zcj_common_libs.utils.FocusHintHelper;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

/** 注册页面 */
public class RegisterActivity extends UnTouchBaseActivity {

	@BindView(R.id.et_regist_phones)
	EditText et_register_phones;

	@BindView(R.id.et_regist_passwords)
	EditText et_register_passwords;

	@BindView(R.id.et_regist_code)
	EditText et_register_code;

	@BindView(R.id.tv_count_time)
	TextView tv_count_time;

	@BindView(R.id.tv_hint1)
	TextView tv_hint1;

	@BindView(R.id.tv_hint2)
	TextView tv_hint2;

	@BindView(R.id.tv_hint3)
	TextView tv_hint3;

	@BindView(R.id.btn_register)
	Button btn_register;

	@BindView(R.id.rl_login_container)
	RelativeLayout rl_login_container;

	/**
	 * Starts one above 120 because the first tick runs at once and decrements before drawing, so
	 * the label first reads 120; it is set back to this value when a countdown ends.
	 */
	private int countdownSeconds = 121; //120秒倒计时

	private TimerTask countDownTask;

	/**
	 * Latest countdown timer, kept only so onDestroy can cancel it.
	 */
	private Timer countDownTimer;

	@Override
	public int getLayoutId() {
		return R.layout.ui_register_layout;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {
		bindListeners();
	}

	private void bindListeners() {
		clickThrottle(rl_login_container, () -> gotoActivity(LoginActivity.class, true)); // 返回
		clickThrottle(tv_count_time, () -> {
			String phones = et_register_phones.getText().toString().trim();
			// Only a minimum length is checked here: a 10-character entry is rejected, while 12 or
			// more characters pass.
			if (phones.length() < 11) {
				ToastUtils.showToast("请输入11位手机号");
			} else {
				// It becomes clickable again through the offline branch, the request's onError, or
				// the end of the countdown.
				tv_count_time.setClickable(false); // 验证码发送成功之前都不允许点击
				sendVerifyCode(phones);  // 获取验证码
			}
		});

		clickThrottle(btn_register, () -> {
			//  发送注册请求
			String phones = et_register_phones.getText().toString().trim();
			String passwords = et_register_passwords.getText().toString().trim();
			String codes = et_register_code.getText().toString().trim();
			validateAndRegister(codes,phones,passwords);
		});

		FocusHintHelper.bindHint(et_register_phones, tv_hint1);
		FocusHintHelper.bindHint(et_register_code, tv_hint2);
		FocusHintHelper.bindHint(et_register_passwords, tv_hint3);
	}

	// 发送短信验证码
	private void sendVerifyCode(String phones) {
		//网络是否可用
		if (!NetworkFactory.getInstance().isNetworkConnected(RegisterActivity.this)) {
			ToastUtils.showToast("连接失败，请检查手机网络是否连接！");
			tv_count_time.setClickable(true);  // 可以重新点击
		} else {
			RegisterCodeModel model = new RegisterCodeModel();
			model.setPhone(phones);
			model.setUseType(1);

			NetworkFactory.getInstance()
					.register_verify_code(new LoadingSingleObserver<String>(
									new DialogErrorHandler(RegisterActivity.this),
									R.style.progress_dialog,
									R.layout.dialog,
									R.id.pb_load_img,
									R.id.id_tv_loadingmsg) {

								@Override
								public void onSuccess(String value) {
									super.onSuccess(value);
									ToastUtils.showToast("短信发送成功，请注意查收");
									// The countdown starts only after the server accepts the
									// request, so a failed send never locks the label for the full
									// countdown.
									setTransparentStatusBar();  //倒计时
								}

								@Override
								public void onError(Throwable error) {
									super.onError(error);
									tv_count_time.setClickable(true);  // 可以重新点击
								}
							},
							model);
		}
	}

	/**
	 * 倒计时
	 */
	public void setTransparentStatusBar() {
		// A local final reference is captured so the task cancels the timer it runs on, even if a
		// later call has replaced countDownTimer.
		final Timer timer = new Timer();
		countDownTimer = timer;
		countDownTask = new TimerTask() {
			@Override
			public void run() {
				// The TimerTask runs on the timer's background thread, so the counter change and
				// the view updates are posted to the UI thread.
				runOnUiThread(() -> {
					// Trace: the first tick turns 121 into 120 and shows "120秒后重新获取"; after 122
					// ticks the value is -1 and the branch below replaces that text.
					countdownSeconds--;
					tv_count_time.setTextColor(Color.parseColor("#d2d2d2"));
					tv_count_time.setText(countdownSeconds + "秒后重新获取");
					if (countdownSeconds < 0) {
						tv_count_time.setClickable(true);  // 重新点击
						tv_count_time.setText("重新获取验证码"); //倒计时结束
						tv_count_time.setBackgroundResource(R.drawable.bg_code_red_shape);
						tv_count_time.setTextColor(Color.parseColor("#ffffff"));
						if (countDownTask != null) {
							countDownTask.cancel();
						}
						timer.cancel();
						countdownSeconds = 121; //重置
					}
				});
			}
		};
		// Delay 0 and period 1000 ms: the first tick fires immediately, then once per second.
		timer.schedule(countDownTask, 0, 1000);
	}

	@Override
	protected void onDestroy() {
		// Stops further ticks so no task posts updates to this activity's views after it is
		// destroyed; only the most recent timer is referenced here.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	/** 验证之后请求注册 */
	private void validateAndRegister(String codes, String phones, String passwords) {
		// 验证手机号
		if (TextUtils.isEmpty(phones)) {
			ToastUtils.showToast("手机号不能为空");
			return;
		} else if (phones.length() < 11) {
			ToastUtils.showToast("请输入11位手机号");
			return;
		}
		// 验证短信验证码
		if (TextUtils.isEmpty(codes) || codes.length() != 4) {
			ToastUtils.showToast("请输入4位验证码");
			return;
		}
		// 验证密码
		if (TextUtils.isEmpty(passwords)) {
			ToastUtils.showToast("密码不能为空");
			return;
		} else if (passwords.length() < 8 || passwords.length() > 20) {
			ToastUtils.showToast("密码限制在8-20位");
			return;
		}

		// Reached only when every check above passed; each failed check shows one toast and
		// returns, so only the first problem is reported.
		RegisterModel model = new RegisterModel();
		model.setPhone(phones);
		model.setCode(codes);
		model.setPassword(passwords);
		model.setCityId(430100);

		//请求注册
		NetworkFactory.getInstance()
				.register(new LoadingSingleObserver<String>(
								new DialogErrorHandler(RegisterActivity.this),
								R.style.progress_dialog,
								R.layout.dialog,
								R.id.pb_load_img,
								R.id.id_tv_loadingmsg) {

							@Override
							public void onSuccess(String value) {
								// After the base handler runs, registration success chains
								// straight into login2 with the same phone and password, so the
								// user never sees the login page.
								super.onSuccess(value);
								//注册成功
								login2(phones,passwords);
							}

							@Override
							public void onError(Throwable error) {
								super.onError(error);
							}
						},
						model);
	}

	/**
	 * 登录方法
	 */
	private void login2(String phones, String passwords) {
		// 验证手机号
		if (TextUtils.isEmpty(phones)) {
			// These checks repeat ones validateAndRegister has already passed before its success
			// callback calls login2.
			ToastUtils.showToast("手机号不能为空");
			return;
		}
		// 验证密码
		if (TextUtils.isEmpty(passwords)) {
			ToastUtils.showToast("密码不能为空");
			return;
		}
		NetworkFactory.getInstance()
				.login(new LoadingSingleObserver<LoginDto>(
								new DialogErrorHandler(RegisterActivity.this),
								R.style.progress_dialog,
								R.layout.dialog,
								R.id.pb_load_img,
								R.id.id_tv_loadingmsg) {

							@Override
							public void onSuccess(LoginDto value) {
								super.onSuccess(value);
								//注册成功
								ToastUtils.showToast("注册成功");

								//保存用户账号
								SpUtils.getInstance().putString("user_phone",phones);
								//保存环信id和密码
								SpUtils.getInstance().putString("user_em_id",value.getEaseMobUsername());
								// The phone and the chat username and password from the LoginDto
								// are stored under fixed SpUtils keys, which other code must read
								// by the same names.
								SpUtils.getInstance().putString("user_em_password",value.getEaseMobPassword());

								Bundle bundle=new Bundle();   //注册成功的标记，传给首页
								bundle.putBoolean("RegisterOk",true);

								//登录环信
								loginEaseChat(value.getEaseMobUsername(), value.getEaseMobPassword());
								// Subscribers on the default EventBus learn of the login before
								// the main screen is started.
								EventBus.getDefault().post(new LoginSuccessEvent());  //通知登录成功

								Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
								intent.putExtras(bundle);
								startActivity(intent);
								// finishAll is called only after the MainActivity intent has been
								// sent.
								PageNameUtils.finishAll();
							}

							@Override
							public void onError(Throwable error) {
								super.onError(error);
							}
						},
						phones,
						passwords);
	}

}
