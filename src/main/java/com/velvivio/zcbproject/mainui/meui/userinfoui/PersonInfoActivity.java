/*
 * Profile screen that shows and edits the signed-in user's details and their certification state.
 * initData first fills the views from JSON cached in SpUtils under user_all_info and
 * user_auth_info, then refreshes user info from the network. onResume refreshes auth info each
 * time the screen returns, and each network success rewrites the same cache keys. Editing the
 * birthday, the sex radio group or the avatar calls updateUserInfo(false), which sends birthday,
 * sex, headId and username and posts EditPetInfoSuccess. headId and registerStatus are shared
 * between the show methods, the upload callback and the click handlers, and the EventBus
 * registration made in initView lasts until onDestroy.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.event.ChangeNickSuccess;
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AuthInfoModel;
import com.velvivio.zcbproject.common.model.InfoModel;
import com.velvivio.zcbproject.common.model.UpdateOwnInfoModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.lbpet.base.utils.StringUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.SetUserNickActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.ObservableTransformer;

import java.text.ParseException;
import java.util.Date;

/**
 * 个人信息页
 */
public class PersonInfoActivity extends BaseActivity {


    /**
     * Package-private so that PersonInfoActivity_ViewBinding can assign it directly from the same
     * package.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.et_user_nickname)
    TextView et_user_nickname;
    @BindView(R.id.rb_boy)
    RadioButton rb_boy;
    @BindView(R.id.rb_girl)
    RadioButton rb_girl;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.ll_user_heard)
    RelativeLayout ll_user_heard;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rl_nick_name;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rl_user_sex;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rl_change_pwd;
    @BindView(R.id.rl_user_birth)
    RelativeLayout rl_user_birth;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_user_birthday)
    TextView tv_user_birthday;
    @BindView(R.id.rl_loading_container)
    RelativeLayout rl_loading_container;
    @BindView(R.id.rl_authentication)
    RelativeLayout rl_authentication;
    @BindView(R.id.iv_loading_img)
    ImageView iv_loading_img;
    @BindView(R.id.iv_auth_arrow)
    ImageView iv_auth_arrow;
    @BindView(R.id.tv_un_auth)
    TextView tv_un_auth;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rl_certificate)
    RelativeLayout rl_certificate;


    /**
     * Avatar id sent with every profile update; showUserInfo sets it from the server's user info,
     * and a finished upload replaces it.
     */
    private String headId;
    /**
     * Last certification status shown. The certification row's click handler reads it at click
     * time, so a click always acts on the newest status.
     */
    private int registerStatus;
    /**
     * The city of the auth info last shown; 0 until showAuthInfo runs.
     */
    private int openCityId ;

    @Override
    public int getLayoutId() {
        return R.layout.ui_personinfo_layout;
    }


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so ChangeNickSuccess events reach the
        // screen for its whole lifetime.
        EventBus.getDefault().register(this);
        title_name.setText("个人信息");
        iv_back.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        tv_right.setText("完成");
        // Spins the loading image a full turn about its own centre every 1.5 seconds, repeating
        // without end at constant speed.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1500);//设置动画持续时间
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());//不停顿
        iv_loading_img.setAnimation(animation);
    }


    @Override
    public void initData() {
        // The cached data is shown before the listeners are bound, so setting the sex radio button
        // from the cache does not send an update request.
        String stringJson = SpUtils.getInstance().getString("user_all_info", "");
        if(!TextUtils.isEmpty(stringJson)) {
            UserInfoDto userInfoDto = new Gson().fromJson(stringJson,UserInfoDto.class);
            showUserInfo(userInfoDto);
        }

        String authJson = SpUtils.getInstance().getString("user_auth_info", "");
        if(!TextUtils.isEmpty(authJson)) {
            UserAuthInfoDto userAuthInfoDto = new Gson().fromJson(authJson,UserAuthInfoDto.class);
            showAuthInfo(userAuthInfoDto);
        }

        // If the sex in the server's response differs from the one shown when it arrives,
        // showUserInfo's setChecked fires the radio group listener and sends an update.
        requestUserInfo();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end calls are paired across onResume and onPause for analytics.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // Auth info is refreshed on every resume, so a status that changed elsewhere shows when
        // the user comes back.
        requestAuthInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    private void bindListeners() {
        // Sends the profile with a success toast and then closes the screen; initView hides this
        // button.
        clickThrottle(tv_right, () -> {
            updateUserInfo(true);
        });
        clickThrottle(iv_back, () -> {

            finish();

        });

        clickThrottle(ll_user_heard, () -> {
            showChangeImageDialog();
        });

        clickGotoActivity(rl_change_pwd, ModifyActivity.class);

        clickThrottle(rl_nick_name, () -> {
            // Passes the nickname currently displayed under the key nickname; onDataSynEvent
            // applies any ChangeNickSuccess event to the same view.
            Bundle bundle = new Bundle();
            bundle.putString("nickname", et_user_nickname.getText().toString());
            gotoActivity(SetUserNickActivity.class, false, bundle);
        });

        clickThrottle(rl_user_birth, () -> {
            KeyboardUtils.hideKeyboard(et_user_nickname);
            // Opens the picker at the birthday currently shown, or at today when none is shown.
            if (!TextUtils.isEmpty(tv_user_birthday.getText().toString().trim())) {
                PickerHelper.getInstance().showDatePicker(this, DateUtils2.parseDate(tv_user_birthday.getText().toString().trim()));
            } else {
                PickerHelper.getInstance().showDatePicker(this, new Date());
            }

            // The listener is set on the shared PickerHelper instance again each time the picker
            // opens.
            PickerHelper.getInstance().setOnDateSelectedListener((birthday, week) -> {
                try {
                    long seleBir = DateUtils2.toMillis(birthday);
                    long nowmillins = DateUtils2.currentTimeMillis();
                    // A positive difference means a future date, which is rejected with an error
                    // toast and nothing is sent. Today or any past date is shown and sent. A
                    // birthday that fails to parse is ignored.
                    long diff = seleBir - nowmillins;
                    if (diff > 0L) {
                        ToastUtils.showErrorToast("请选择正确的出生日期");
                    } else {
                        tv_user_birthday.setText(birthday);
                        updateUserInfo(false);
                    }
                } catch (ParseException ex) {

                }

            });
        });

        // Set on the shared ImagePickerUtils instance and cleared in onDestroy. The uploaded value
        // replaces headId before the update is sent, so the new avatar id reaches the server.
        ImagePickerUtils.getInstances().setOnUploadOkListener(new ImagePickerUtils.OnUploadOkListener() {
            @Override
            public void singleImageId(int position, String photoUrl) {
                headId = photoUrl;
                updateUserInfo(false);
            }
            @Override
            public void putOnFail() {

            }
        });


        // Any change of the checked button sends the profile, including a change made by
        // showUserInfo once this listener is attached.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateUserInfo(false);
            }
        });

        clickThrottle(rl_certificate, () -> {
            gotoActivity(ToAuthenticateActivity.class, false);
        });


    }


    /**
     * Builds a title-less dialog pinned to the bottom of the window at full width, with shoot,
     * choose and cancel entries, and shows it before the entries are wired.
     */
    private void showChangeImageDialog() {
        //创建底部弹出框
        Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_live_change_image);
        TextView take_album = dialog.findViewById(R.id.tv_shoot_photo);
        TextView select_image = dialog.findViewById(R.id.tv_choose_photo);
        TextView select_cancel = dialog.findViewById(R.id.tv_cancel);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();

        // 绑定事件
        bindDialogButtons(take_album, select_image, select_cancel, dialog);
    }

    private void bindDialogButtons(TextView take_album, TextView select_image, TextView select_cancel, Dialog dialog) {



        // ensureEach yields one Permission result for each requested permission; here that is only
        // CAMERA.
        RxPermissions rxPermission = new RxPermissions(this);
        ObservableTransformer<Boolean, Permission> observable = rxPermission.ensureEach(Manifest.permission.CAMERA);

        clickWithPermission(take_album, 1000L, observable, permission -> {

            LogUtils.d("PersonInfoActivity", permission.toString());
            // The rationale flag is checked before granted. A denial that can still be asked again
            // gets a grant prompt, a grant opens the camera, and any other denial points the user
            // to the system permission settings.
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast("开启相机，请授予权限");
            } else {
                if (permission.granted) {
                    openCamera(dialog);
                } else {
                    ToastUtils.showToast("开启相机，请前往权限管理中授予权限");
                }
            }
        });

        clickThrottle(select_image, () -> {
            openGallery(dialog);
        });

        clickThrottle(select_cancel, dialog::dismiss);


    }


    /**
     * 打开相机
     * @param dialog dialog
     */
    public void openCamera(Dialog dialog) {
        // Dismisses the dialog before capture starts; the picked image comes back through
        // onActivityResult.
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720);
    }

    /**
     * 打开图库
     * @param dialog dialog
     */
    public void openGallery(Dialog dialog) {
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, true, 1, 1, 720, 720);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to ImagePickerUtils with the avatar view and loading
        // container. EditPetInfoSuccess is posted for every result, whatever the request code.
        ImagePickerUtils.getInstances().onActivityResultUserIcon(requestCode, resultCode, data, this, iv_user_icon, rl_loading_container, 0, 4);
        EventBus.getDefault().post(new EditPetInfoSuccess());
    }

    private void updateUserInfo(boolean showSuccessToast) {
        // Each update sends birthday, sex, headId and username together, read from the views as
        // they are currently shown.
        String birthday = tv_user_birthday.getText().toString().trim();
        String nick = et_user_nickname.getText().toString().trim();
        String username = tv_username.getText().toString().trim();
        int sex = 1;
        // Only two sex values are sent: 1 when the boy button is checked and 2 otherwise.
        if (rb_boy.isChecked()) {
            sex = 1;
        } else {
            sex = 2;
        }

        UpdateOwnInfoModel mivModel = new UpdateOwnInfoModel();
        mivModel.setBirthday(birthday);
        mivModel.setSex(sex + "");
        mivModel.setHeadId(headId);
        mivModel.setPhone(username);

        NetworkFactory.getInstance().update_info(new LoadingSingleObserver<UserInfoDto>(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(UserInfoDto userInfoDto) {
                        super.onSuccess(userInfoDto);
                        String userInfoDtoJson = new Gson().toJson(userInfoDto);

                        // The server's returned profile replaces the cache that initData reads the
                        // next time the screen opens.
                        SpUtils.getInstance().putString("user_all_info",userInfoDtoJson);
                        EventBus.getDefault().post(new EditPetInfoSuccess());
                        // Only the done button passes true; the updates from the picker, the radio
                        // group and the upload show no toast and keep the screen open.
                        if (showSuccessToast) {
                            ToastUtils.showToast("个人信息更新成功");
                            finish();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
                , mivModel);
    }




    /**
     * 请求用户信息
     */
    private void requestUserInfo() {


        InfoModel infoModel = new InfoModel();


        // On success, both the screen and the user_all_info cache are refreshed.
        NetworkFactory.getInstance()
                .userInfo(new DefaultSingleObserver<UserInfoDto>(null) {
                              @Override
                              public void onSuccess(UserInfoDto userInfoDto) {
                                  super.onSuccess(userInfoDto);

                                  showUserInfo(userInfoDto);
                                  String userInfoDtoJson = new Gson().toJson(userInfoDto);
                                  SpUtils.getInstance().putString("user_all_info",userInfoDtoJson);

                              }
                          }
                        , infoModel);
    }

    private void showUserInfo(UserInfoDto userInfoDto) {

        tv_username.setText(userInfoDto.getUsername());
        // An empty nickname from the server leaves the nickname already shown in place.
        if (!TextUtils.isEmpty(userInfoDto.getNickname())) {
            et_user_nickname.setText(userInfoDto.getNickname());
        }
        try {
            // Any exception from loading the avatar is caught, so the remaining fields are still
            // filled.
            ImageLoader.getInstance().display(this, iv_user_icon, userInfoDto.getHeadId() + "");
        } catch(Exception ex) {

        }
        headId = userInfoDto.getHeadId();
        // The birthday arrives as a number and is shown as formatted text, which updateUserInfo
        // later sends back. A value of zero or less leaves the shown text unchanged.
        if (userInfoDto.getBirthday() > 0) {
            tv_user_birthday.setText(DateUtils2.formatTime(userInfoDto.getBirthday()));
        }
        // Any sex value other than 1, including 0, selects the girl button.
        if (userInfoDto.getSex() == 1) {
            rb_boy.setChecked(true);
        } else {
            rb_girl.setChecked(true);
        }
    }

    private void showAuthInfo(UserAuthInfoDto userAuthInfoDto) {
        // A null argument changes nothing, so the row keeps its previous state.
        if (userAuthInfoDto != null) {

            rl_authentication.setVisibility(View.VISIBLE);
            registerStatus = userAuthInfoDto.getRegisterStatus();
            openCityId = userAuthInfoDto.getOpenCityId();


            // Colour and arrow are reset before the branch, so only status 3 gets the grey colour
            // and the visible arrow. A status outside 0, 1, 2, 3 and 10 keeps the row visible with
            // the previous label text.
            tv_un_auth.setTextColor(getResources().getColor(R.color.my_color_3FAEE8));
            iv_auth_arrow.setVisibility(View.GONE);
            if (registerStatus == 0) {
                rl_authentication.setVisibility(View.GONE);
                tv_un_auth.setVisibility(View.VISIBLE);
                tv_un_auth.setText("尚未认证");
            } else if (registerStatus == 1) {

                rl_authentication.setVisibility(View.VISIBLE);
                tv_un_auth.setVisibility(View.VISIBLE);
                tv_un_auth.setText("审核中");

            } else if (registerStatus == 2) {

                rl_authentication.setVisibility(View.VISIBLE);
                tv_un_auth.setVisibility(View.VISIBLE);
                tv_un_auth.setText("审核失败");

            } else if (registerStatus == 3) {

                rl_authentication.setVisibility(View.VISIBLE);
                tv_un_auth.setVisibility(View.VISIBLE);
                tv_un_auth.setText("已认证");
                tv_un_auth.setTextColor(getResources().getColor(R.color.my_color_888888));
                iv_auth_arrow.setVisibility(View.VISIBLE);


            } else if (registerStatus == 10) {
                rl_authentication.setVisibility(View.VISIBLE);
                tv_un_auth.setVisibility(View.VISIBLE);
                tv_un_auth.setText("已注销");
            }
            // The handler is bound again on each call. The web page opens only for statuses other
            // than 0 and 10.
            clickThrottle(rl_authentication, () -> {
                if (registerStatus != 0 && registerStatus != 10) {
                    ARouter.getInstance().build("/cert/web").withString("url", AppConfig.baseUrl+"/#/changsha/registerInfo").navigation();
                }

            });
        }
    }


    /**
     * 请求认证信息
     */
    private void requestAuthInfo() {

        // Without a city id above 0, no request is made and the certification row is hidden.
        if (UserManager.getCityId()>0) {
            AuthInfoModel model  = new AuthInfoModel();
            model.setOpenCityId(UserManager.getCityId()+"");

            NetworkFactory.getInstance().userAuthInfo(new DefaultSingleObserver<UserAuthInfoDto>(null) {
                @Override
                public void onSuccess(UserAuthInfoDto userAuthInfoDto) {
                    showAuthInfo(userAuthInfoDto);
                    // The credit is stored under credit_num, and the auth JSON under the key that
                    // initData reads on the next open.
                    SpUtils.getInstance().putInt("credit_num", userAuthInfoDto.getCredit());
                    String userAuthInfoDtoJson = new Gson().toJson(userAuthInfoDto);
                    SpUtils.getInstance().putString("user_auth_info",userAuthInfoDtoJson);
                }


            }, model);
        } else {
            rl_authentication.setVisibility(View.GONE);
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the listener on the shared picker instance so that it no longer refers to this
        // finished activity.
        ImagePickerUtils.getInstances().setOnUploadOkListener(null);
    }

    /**
     * Delivered on the main thread while the screen is registered; it replaces the nickname text
     * without sending an update.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(ChangeNickSuccess event){
        et_user_nickname.setText(event.getNickName());
    }



}
