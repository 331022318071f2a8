/*
 * Drives a sign-in screen with three panels (password login, SMS-code login and registration),
 * switched by the show*Tab methods that toggle view visibility. Login requests send the phone and
 * the password or code as an HTTP Basic authorization header. On success the result is saved
 * through UserManager and SpUtils, two login events are posted on EventBus and the activity
 * finishes. Registration and registration-code requests go to one of two APIs depending on whether
 * the chosen city id is above zero, and a successful registration logs in with the same phone and
 * password. Each successful code send starts a Timer that counts its button down once per second;
 * these timers are kept in countdownTimers and cancelled in onDestroy.
 */
package com.velvivio.zcbproject.loginui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.base.UnTouchBaseActivity;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent2;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.lbpet.base.model.RegisterCodeModel;
import com.velvivio.lbpet.base.model.RegisterModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.loginui.forgetpwdui.ForgetPwdActivity;
import com.velvivio.zcbproject.physician.UserProfWebViewActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.FocusHintHelper;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/app/login")
public class LoginNewActivity extends UnTouchBaseActivity {


    @BindView(R.id.tv_click_login)
    TextView tv_click_login;
    @BindView(R.id.tv_click_register)
    TextView tv_click_register;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.ll_login_phone)
    LinearLayout ll_login_phone;
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    @BindView(R.id.et_register_phones)
    EditText et_register_phones;
    @BindView(R.id.et_register_passwords)
    EditText et_register_passwords;
    @BindView(R.id.tv_count_time)
    TextView tv_count_time;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_passwords)
    EditText et_user_passwords;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_code)
    EditText et_login_code;
    @BindView(R.id.tv_login_time)
    TextView tv_login_time;
    @BindView(R.id.btn_phone_login)
    TextView btn_phone_login;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.cbRigster)
    CheckBox cbRigster;
    @BindView(R.id.tv_hint1)
    TextView tv_hint1;
    @BindView(R.id.tv_hint2)
    TextView tv_hint2;
    @BindView(R.id.tv_hint3)
    TextView tv_hint3;
    @BindView(R.id.tv_login_hint1)
    TextView tv_login_hint1;
    @BindView(R.id.tv_login_hint2)
    TextView tv_login_hint2;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.rlCityList)
    RelativeLayout rlCityList;
    @BindView(R.id.rlTab)
    RelativeLayout rlTab;
    @BindView(R.id.iv_back)
    ImageView iv_back;  // 返回按钮
    @BindView(R.id.tvCitySelect)
    TextView tvCitySelect;

    @BindView(R.id.tvUserProto)
    TextView tvUserProto;

    /**
     * Cache of open cities, filled by loadOpenCityList and read by the city-select tap handler.
     * showCityPicker appends the id 0 placeholder to this same list. Each reload clears it, so the
     * placeholder is added again on the next display.
     */
    List<OpenCityListDto> openCityList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ui_login_layout_new;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

        // Prefills the password-login phone field with the phone saved under user_phone by the
        // last successful login; an empty value leaves the field untouched.
        String userPhone = SpUtils.getInstance().getString("user_phone", "");
        if (!TextUtils.isEmpty(userPhone)){
            et_user_name.setText(userPhone);
        }

        bindListeners();

        // Loads the city list quietly: with false no progress dialog is shown and no picker pops
        // up. The result only fills openCityList, so a later tap on the city field can open the
        // picker at once.
        loadOpenCityList(false);
    }

    private void bindListeners() {
        // Phone and code are trimmed before use; all validation happens inside loginByPhoneCode.
        clickThrottle(btn_phone_login,()-> {
            // 手机验证码登录
            String phone = et_login_phone.getText().toString().trim();
            String code = et_login_code.getText().toString().trim();
            loginByPhoneCode(phone, code, false);
        });


        clickThrottle(tvUserProto,()-> {
            UserProfWebViewActivity.Companion.start(this);
        });

        clickThrottle(btn_login,()-> {
            String phone = et_user_name.getText().toString().trim();
            String password = et_user_passwords.getText().toString().trim();
            loginByPassword(phone, password, false);
        });


       //忘记密码
        clickThrottle(tv_forget_pwd,()-> {
                // From API 21 the base class's gotoActivity is used; older devices start the
                // screen with a plain explicit Intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                    gotoActivity(ForgetPwdActivity.class);
                } else {
                    startActivity(new Intent(this, ForgetPwdActivity.class));
                }
        });

        // Requests a registration code (use type 1). The city must be chosen first, because the
        // send goes to a different API when UserManager holds a city id above zero.
        clickThrottle(tv_count_time,()-> {
            String phone = et_register_phones.getText().toString().trim();
            if(tvCitySelect.getText().length() ==0){
                ToastUtils.show("请选择城市");
            }else if (!phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
                ToastUtils.show("请输入正确的手机号");
            } else {
                // The button is made unclickable before the request so repeated taps cannot send
                // several codes. sendVerifyCode makes it clickable again on a network or server
                // error, and the countdown does so when it ends.
                tv_count_time.setClickable(false);
                sendVerifyCode(phone, 1);
            }
        });

        clickThrottle(tv_login_time,()-> {
            String loginPhone = et_login_phone.getText().toString().trim();
            if (!loginPhone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
                ToastUtils.show("请输入正确的手机号");
            } else {
                tv_login_time.setClickable(false);
                // Use type 4 marks a login code; sendVerifyCode uses it to choose tv_login_time
                // for re-enabling and for the countdown.
                sendVerifyCode(loginPhone, 4);
            }
        });

        // Each input field is paired with its hint label through FocusHintHelper.
        FocusHintHelper.bindHint(et_register_phones,tv_hint1);

        FocusHintHelper.bindHint(et_register_code,tv_hint2);

        FocusHintHelper.bindHint(et_register_passwords,tv_hint3);

        FocusHintHelper.bindHint(et_login_phone,tv_login_hint1);

        FocusHintHelper.bindHint(et_login_code,tv_login_hint2);


        clickThrottle(btn_register,()-> {
            String phone = et_register_phones.getText().toString().trim();
            String password = et_register_passwords.getText().toString().trim();
            String code = et_register_code.getText().toString().trim();
            registerAccount(code, phone, password);
        });

        // tv_click_login and tvLogin both return to the password panel. tvLogin is visible only on
        // the registration panel, where the tab row is hidden.
        clickThrottle(tv_click_login,()-> {
            showLoginTab();
        });

        clickThrottle(tvLogin,()-> {
            showLoginTab();


        });

        // tv_click_register opens the SMS-code login panel; the registration panel is opened by
        // tv_register.
        clickThrottle(tv_click_register,()-> {
            showPhoneLoginTab();


        });

        clickThrottle(tv_register,()-> {
            showRegisterTab();

        });

        clickThrottle(iv_back,()-> {
            finish(); // 关闭当前Activity
        });

        clickThrottle(tvCitySelect,()-> {
            // 如果已有缓存数据，直接显示选择框
            if (openCityList != null && openCityList.size() != 0) {
                showCityPicker(tvCitySelect, openCityList);
            } else {
                // 首次加载，显示加载框
                loadOpenCityList(true);
            }

        });
    }

    /**
     * Returns true when the list already holds an entry with id 0, the placeholder that
     * showCityPicker adds; an empty list returns false.
     */
    private boolean hasNonOpenCity(List<OpenCityListDto> openCityList) {
        if (openCityList == null || openCityList.size() == 0) {
            return false;
        }
        for (OpenCityListDto city : openCityList) {
            if (city.getId() == 0) {
                return true;
            }
        }
        return false;
    }

    private void showCityPicker(View view, List<OpenCityListDto> openCityList) {
        // Appending the placeholder only when it is absent keeps repeated openings from stacking
        // several id 0 entries. The list passed in is changed in place, so the cached openCityList
        // keeps the placeholder as its last row.
        if (!hasNonOpenCity(openCityList)) {
            OpenCityListDto nonOpenCity = new OpenCityListDto();
            nonOpenCity.setId(0);
            nonOpenCity.setPid(0);
            nonOpenCity.setName("非开通城市");
            nonOpenCity.setStatus(0);
            openCityList.add(nonOpenCity);
        }

        // The callback receives the tapped row's index into this same list, so the placeholder can
        // be chosen like any other city.
        DialogUtils.showCityListPop(this, view, openCityList, new DialogUtils.onCityChooseListener() {
            @Override
            public void onChooseCity(int typePosition) {
                // Choosing the placeholder stores city id 0, which later routes registration to
                // the getZcbPointApi service. Any city id above zero routes it to
                // getPolicePointApi.
                int cityId = openCityList.get(typePosition).getId();
                tvCitySelect.setText(openCityList.get(typePosition).getName());
                // The id is written to preferences under current_city_id and into UserManager,
                // whose getCityId is what sendVerifyCode and registerAccount read. resetCityData
                // is called before switchCity.
                SpUtils.getInstance().put("current_city_id" ,cityId);
                UserManager.getInstance().setCityId(cityId);
                UserManager.resetCityData();
                UserManager.switchCity(cityId);
                LogUtil.i("LoginNewActivity","CITYID = " + UserManager.getCityId());
            }
        });
    }

    /**
     * 切换左右页面显示tab showLoginTab
     */
    private void showLoginTab(){
        // Highlights tv_click_login and shows only the password panel, together with the tab row
        // and the forgot-password link. It resets tv_click_register's label because
        // showRegisterTab changes it.
        tv_click_login.setTextColor(getResources().getColor(R.color.my_color_FF4E5C));
        tv_click_register.setTextColor(getResources().getColor(R.color.my_color_D8D8D8));
        ll_login.setVisibility(View.VISIBLE);
        ll_register.setVisibility(View.GONE);
        ll_login_phone.setVisibility(View.GONE);
        tv_forget_pwd.setVisibility(View.VISIBLE);
        rlCityList.setVisibility(View.GONE);
        rlTab.setVisibility(View.VISIBLE);
        tv_register.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        tv_click_register.setText("验证码登录");
    }

    private void showPhoneLoginTab(){
        // Shows the code-login panel. The visible rows match the password panel; only the
        // highlighted tab and the visible form differ.
        tv_click_login.setTextColor(getResources().getColor(R.color.my_color_D8D8D8));
        tv_click_register.setTextColor(getResources().getColor(R.color.my_color_FF4E5C));
        tv_click_register.setText("验证码登录");
        ll_login.setVisibility(View.GONE);
        ll_login_phone.setVisibility(View.VISIBLE);
        ll_register.setVisibility(View.GONE);
        tv_forget_pwd.setVisibility(View.VISIBLE);
        rlCityList.setVisibility(View.GONE);
        tv_register.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.GONE);
        rlTab.setVisibility(View.VISIBLE);

    }

    private void showRegisterTab(){
        // The registration panel hides the tab row, the forgot-password link and tv_register. It
        // shows the city row and tvLogin as the way back, and relabels tv_click_register.
        tv_click_login.setTextColor(getResources().getColor(R.color.my_color_D8D8D8));
        tv_click_register.setTextColor(getResources().getColor(R.color.my_color_FF4E5C));
        tv_click_register.setText("注册");
        ll_login.setVisibility(View.GONE);
        ll_register.setVisibility(View.VISIBLE);
        ll_login_phone.setVisibility(View.GONE);
        tv_forget_pwd.setVisibility(View.GONE);
        rlCityList.setVisibility(View.VISIBLE);
        rlTab.setVisibility(View.GONE);
        tv_register.setVisibility(View.GONE);
        tvLogin.setVisibility(View.VISIBLE);

    }

    /**
     * 密码登录
     */
    private void loginByPassword(String phone, String password, boolean isAuto) {

        // Checks run in order and stop at the first failure with a toast: empty phone, empty
        // password, then a password shorter than 8 characters.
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

        // Credentials go in a Basic header: phone 13800000000 with password abcdefgh becomes Basic
        // followed by the Base64 of "13800000000:abcdefgh". NO_WRAP keeps the value on one line,
        // and getBytes uses the platform default charset.
        String authorization = "Basic " + Base64.encodeToString((phone + ":" + password).getBytes(), Base64.NO_WRAP);


        // begin is captured by the callback and logged as elapsed time at three points of the
        // success path.
        long begin = System.currentTimeMillis();

        RestUtil.getZcbPointApi(this).loginByAccount(authorization, new BaseReq(), new RestCallback<LoginDto>() {

            @Override
            public void start() {
                // start and stop bracket the request with the base class's progress dialog.
                showProgressDialog();
            }

            @Override
            public void stop() {
                dismissProgressDialog();
            }

            @Override
            public void success(LoginDto t) {
                loginSuccess(t);
            }


            // Dereferences dto.getUserInfo(), so a success response needs user info. The order is
            // analytics sign-in and login event, UserManager.saveLoginInfo, preferences for the
            // phone, chat credentials and user id, then UserManager.onLoginSuccess. The two events
            // are posted only after everything is saved, and the activity then finishes.
            public void loginSuccess(LoginDto dto) {
                LogUtils.log("LoginNewActivity", "耗时->" + (System.currentTimeMillis() - begin));
                MobclickAgent.onProfileSignIn(phone);

                Map<String, String> params = new HashMap<>();
                String time = String.valueOf(DateUtils2.getCurrentTime());
                params.put("time", time);
                MobclickAgent.onEvent(LoginNewActivity.this, "_LBEvent_UserLogin", params);

                UserManager.saveLoginInfo(dto);
                // The phone saved here is what initData puts back into the phone field next time.
                SpUtils.getInstance().putString("user_phone", phone);
                SpUtils.getInstance().putString("user_em_id", dto.getEaseMobUsername());
                SpUtils.getInstance().putString("user_em_password", dto.getEaseMobPassword());
                SpUtils.getInstance().put("userId",dto.getUserInfo().getUserId());
                UserManager.onLoginSuccess(dto);
                LogUtils.log("LoginNewActivity", "耗时->" + (System.currentTimeMillis() - begin));
                EventBus.getDefault().post(new LoginSuccessEvent());
                EventBus.getDefault().post(new LoginSuccessEvent2());
                LogUtils.log("LoginNewActivity", "耗时->" + (System.currentTimeMillis() - begin));
                finish();
            }

            @Override
            public void error(String code, String msg) {
                // super.error runs first, then the server code and message are logged and the
                // message is shown.
                super.error(code, msg);
                LogUtils.log("LoginNewActivity", "code -> " + code + " msg -> " + msg);

                if (code.equals("2000")) {
                    ToastUtils.show(msg);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });


    }



    /**
     * Fetches the open cities. isShowLoading both toggles the progress dialog and decides whether
     * the picker opens after loading, so the start-up call with false only fills the cache.
     */
    public void loadOpenCityList(boolean isShowLoading) {
        if (isShowLoading) {
            showProgressDialog();
        }

        RestUtil.getZcbPointApi(this).openCityList(new BaseReq(), new RestCallback<List<OpenCityListDto>>() {

            @Override
            public void stop() {
                if (isShowLoading) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void success(List<OpenCityListDto> t) {
                handleCityList(t);
            }

            public void handleCityList(List<OpenCityListDto> t) {
                // The cache is cleared before the result is checked, so a null or empty response
                // leaves openCityList empty and no picker opens. The next tap on the city field
                // fetches again.
                openCityList.clear();
                if (t != null && t.size() != 0) {
                    openCityList.addAll(t);
                    Gson gson = new Gson();
                    // The list is serialized with Gson and stored under open_city_list before
                    // showCityPicker can append the placeholder, so the stored copy holds only
                    // server cities.
                    String openCityListStr = gson.toJson(openCityList);
                    SpUtils.getInstance().putString("open_city_list", openCityListStr);
                    // 如果需要显示选择框，则显示
                    if (isShowLoading) {
                        showCityPicker(tvCitySelect, openCityList);
                    }
                }
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                ToastUtils.showError("开通城市获取失败");
            }
        });
    }

    /**
     * 验证码登录
     */
    private void loginByPhoneCode(String loginPhone, String code, boolean isAuto) {

        // Only emptiness is checked here; the code's format and length are not checked on this
        // path.
        if (TextUtils.isEmpty(loginPhone)) {
            ToastUtils.show("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }

        // Uses the same Basic scheme as password login, with the SMS code in the password slot.
        String authorization = "Basic " + Base64.encodeToString((loginPhone + ":" + code).getBytes(), Base64.NO_WRAP);



        RestUtil.getZcbPointApi(this).loginBySms(authorization, new BaseReq(),new RestCallback<LoginDto>() {

            @Override
            public void start() {
                showProgressDialog();
            }

            @Override
            public void stop() {
                dismissProgressDialog();
            }

            @Override
            public void success(LoginDto t) {
                loginSuccess(t);
            }

            public void loginSuccess(LoginDto t) {
                MobclickAgent.onProfileSignIn(loginPhone);

                Map<String, String> params = new HashMap<>();
                String time = String.valueOf(DateUtils2.getCurrentTime());
                params.put("time", time);
                MobclickAgent.onEvent(LoginNewActivity.this, "_LBEvent_UserLogin", params);

                UserManager.saveLoginInfo(t);
                SpUtils.getInstance().putString("user_phone", loginPhone);
                // Unlike password login, this path also stores the code under user_password.
                SpUtils.getInstance().putString("user_password", code);
                SpUtils.getInstance().putString("user_em_id", t.getEaseMobUsername());
                SpUtils.getInstance().putString("user_em_password", t.getEaseMobPassword());
                SpUtils.getInstance().put("userId",t.getUserInfo().getUserId());
                UserManager.onLoginSuccess(t);
                EventBus.getDefault().post(new LoginSuccessEvent());
                EventBus.getDefault().post(new LoginSuccessEvent2());
                finish();
            }

            @Override
            public void error(String code, String msg) {
                super.error(code, msg);
                LogUtils.log("LoginNewActivity", "code -> " + code + " msg -> " + msg);

                if (code.equals("2000")) {
                    ToastUtils.show(msg);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }



    /**
     * Holds only the most recently created task; each Timer keeps its own.
     */
    private TimerTask countdownTask;
    /**
     * Starting value copied into each new countdown. The first tick runs at once and decrements
     * before showing, so the button first reads 60.
     */
    private int countdownSeconds = 60 + 1;
    /**
     * Every Timer started by startCountdown is kept here so onDestroy can cancel any still
     * running. A timer removes itself when its countdown ends.
     */
    private final List<Timer> countdownTimers = new ArrayList<>();

    /**
     * useType picks which button is unlocked and counted down: 4 uses the login button, and any
     * other value uses the registration button. With no network, a toast is shown and the button
     * is unlocked without any request.
     */
    private void sendVerifyCode(String remindPhoneNum, int useType ) {
        if (!NetworkFactory.getInstance().isNetworkConnected(this)) {
            ToastUtils.show("连接失败，请检查手机网络是否连接！");
            if (useType == 4) {
                tv_login_time.setClickable(true);
            } else {
                tv_count_time.setClickable(true);
            }
        } else {
            RegisterCodeModel registerCodeModel = new RegisterCodeModel();
            registerCodeModel.setPhone(remindPhoneNum);
            registerCodeModel.setUseType(useType);
            // Only registration codes (use type 1) with a city id above zero go to
            // getPolicePointApi. Login codes, and registration codes with the placeholder or no
            // city, go to getZcbPointApi.
            if(UserManager.getCityId() > 0 && useType == 1){
                RestUtil.getPolicePointApi(this).sendSmsCode(registerCodeModel, new RestCallback<String>() {
                    @Override
                    public void stop() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void start() {
                        showProgressDialog();
                    }

                    @Override
                    public void success(String t) {
                        handleSendSuccess(t);
                    }

                    public void handleSendSuccess(String t) {
                        ToastUtils.show("短信发送成功，请注意查收");
                        countdownSeconds = 60 + 1;

                        if (useType == 4) {
                            startCountdown(tv_login_time);
                        } else {
                            startCountdown(tv_count_time);
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        // On failure the button is unlocked again so the user can retry, and the
                        // server message is shown.
                        super.error(code, msg);
                        if (useType == 4) {
                            tv_login_time.setClickable(true);
                        } else {
                            tv_count_time.setClickable(true);
                        }
                        ToastUtils.show(msg);
                    }
                });
            }else{
                RestUtil.getZcbPointApi(this).sendSmsCode(registerCodeModel, new RestCallback<String>() {
                    @Override
                    public void stop() {
                     dismissProgressDialog();
                    }

                    @Override
                    public void start() {
                    showProgressDialog();
                    }

                    @Override
                    public void success(String t) {
                        handleSendSuccess(t);
                    }

                    public void handleSendSuccess(String t) {
                        ToastUtils.show("短信发送成功，请注意查收");
                        countdownSeconds = 60 + 1;

                        if (useType == 4) {
                            startCountdown(tv_login_time);
                        } else {
                            startCountdown(tv_count_time);
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        super.error(code, msg);
                        if (useType == 4) {
                            tv_login_time.setClickable(true);
                            if (code.equals("2000")) {
                                ToastUtils.show( msg);
                            } else {
                                ToastUtils.show(msg);
                            }
                        } else {
                            tv_count_time.setClickable(true);
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        }
    }


    /**
     * Starts a one-second Timer with its own seconds counter, taken from countdownSeconds. With
     * 61, tick 1 at 0 s shows 60 and tick 61 at 60 s shows 0. Tick 62 at 61 s drops the counter to
     * -1, so the button is re-enabled, relabelled and recoloured with the red background, and the
     * timer cancels itself.
     */
    public void startCountdown(TextView tvCountTime) {
        Timer timer = new Timer();
        countdownTimers.add(timer);
        countdownTask = new TimerTask() {
            private int seconds = countdownSeconds;

            @Override
            public void run() {
                // The counter and the views are touched only inside runOnUiThread, because Timer
                // runs its task on a background thread.
                runOnUiThread(() -> {
                        seconds--;
                        tvCountTime.setTextColor(Color.parseColor("#d2d2d2"));
                        // On the last tick this text reads -1 but is replaced below in the same UI
                        // pass, so it is never drawn.
                        tvCountTime.setText(seconds + "秒后重新获取");
                        if (seconds < 0) {
                            tvCountTime.setClickable(true);
                            tvCountTime.setText("重新获取验证码");
                            tvCountTime.setBackgroundResource(R.drawable.bg_code_red_shape);
                            tvCountTime.setTextColor(Color.parseColor("#ffffff"));
                            timer.cancel();
                            // Removal runs on the main thread, as does the loop in onDestroy, so
                            // the list is not changed while that loop walks it.
                            countdownTimers.remove(timer);
                            seconds = 61;
                        }
                });
            }
        };
        // A delay of 0 and a period of 1000 ms make the first update appear immediately.
        timer.schedule(countdownTask, 0, 1000);
    }

    /**
     * 注册账号
     */
    private void registerAccount(String code, String registerPhone, String registerPassword) {
        // Checks stop at the first failure: empty phone, no city chosen, fewer than 11 characters,
        // a code that is not exactly 4 characters, empty password, a password outside 8 to 20
        // characters, then the agreement box unchecked. For example, a 7-character password fails
        // with the 8-20 toast.
        if (TextUtils.isEmpty(registerPhone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }else if(tvCitySelect.getText().length() ==0){
            ToastUtils.show("请选择城市");
            return;

        } else if (registerPhone.length() < 11) {
            ToastUtils.show("请输入11位手机号");
            return;
        }
        else if (TextUtils.isEmpty(code) || code.length() != 4) {
            ToastUtils.show("请输入4位验证码");
            return;
        } else if (TextUtils.isEmpty(registerPassword)) {
            ToastUtils.show("密码不能为空");
            return;
        } else if (registerPassword.length() < 8  || registerPassword.length() > 20) {
            ToastUtils.show("密码限制在8-20位");
            return;
        }

        if(!cbRigster.isChecked()){
            ToastUtils.show("需同意用户协议才可注册");
            return;
        }

        RegisterModel registerModel = new RegisterModel();
        registerModel.setPhone(registerPhone);
        registerModel.setCode(code);
        registerModel.setPassword(registerPassword);
        // The request carries UserManager's city id, which also picks the API below; city id 0
        // from the placeholder goes to getZcbPointApi.
        registerModel.setCityId(UserManager.getCityId());

        if(UserManager.getCityId() > 0){
            RestUtil.getPolicePointApi(this).register(registerModel, new RestCallback<String>() {
                @Override
                public void stop() {
                    dismissProgressDialog();
                }

                @Override
                public void start() {
                   showProgressDialog();
                }

                @Override
                public void success(String t) {
                    handleRegisterSuccess(t);
                }

                public void handleRegisterSuccess(String t) {
                    Map<String, String> params = new HashMap<>();
                    String time = String.valueOf(DateUtils2.getCurrentTime());
                    params.put("time", time);

                    // After registering, logs in with the same phone and password through
                    // loginByPassword, which repeats its own checks. The 8 to 20 rule here already
                    // meets its 8-character minimum.
                    loginByPassword(registerPhone, registerPassword, true);

                }

                @Override
                public void error(String code, String msg) {
                    // The message is logged and shown before super.error runs, the reverse of the
                    // order in the login handlers.
                    LogUtils.log("LoginNewActivity", "code -> " + code + " msg -> " + msg);
                    ToastUtils.show(msg);
                    super.error(code, msg);
                }


            });
        }else{
            RestUtil.getZcbPointApi(this).register(registerModel, new RestCallback<String>() {
                @Override
                public void stop() {
                    dismissProgressDialog();
                }

                @Override
                public void start() {
                    showProgressDialog();
                }

                @Override
                public void success(String t) {
                    handleRegisterSuccess(t);
                }

                public void handleRegisterSuccess(String t) {
                    Map<String, String> params = new HashMap<>();
                    String time = String.valueOf(DateUtils2.getCurrentTime());
                    params.put("time", time);

                    loginByPassword(registerPhone, registerPassword, true);

                }

                @Override
                public void error(String code, String msg) {
                    LogUtils.log("LoginNewActivity", "code -> " + code + " msg -> " + msg);
                    ToastUtils.show(msg);
                    super.error(code, msg);
                }


            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(getClass().getName(),"onResume: =======================" );
    }

    @Override
    protected void onDestroy() {
        // Cancels every countdown still running so no further tick posts updates to this destroyed
        // activity's views; finished countdowns have already left the list.
        for (Timer timer : countdownTimers) {
            timer.cancel();
        }
        countdownTimers.clear();
        super.onDestroy();
    }
}
