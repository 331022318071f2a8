/*
 * Settings screen that shows and changes several stored options: the message-tip switch, the local
 * or online server environment, the cache size, the app version with upgrade checks, and login or
 * logout. initData reads the stored flags into fields and labels, then calls initListeners so
 * every click handler starts from those values. The toggles write their new value back to SpUtils
 * under the same keys they are read from. Logout goes through a confirm dialog to logout(), which
 * blanks the stored user data, refreshes the user and network layers, posts two EventBus events
 * and closes the screen.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.youzan.androidsdk.YouzanSDK;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.UpgradeDialog;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.CacheManager;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel;
import com.velvivio.zcbproject.eventbusmodel.EvsExitLoginModel;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;
import de.greenrobot.event.EventBus;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity {

    /**
     * Assigned by SettingActivity_ViewBinding; ll_location and tv_location come from the ids
     * ll_laction and tv_laction.
     */
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_version)
    LinearLayout ll_version;
    @BindView(R.id.ll_laction)
    LinearLayout ll_location;
    @BindView(R.id.tv_laction)
    TextView tv_location;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.btn_login_out)
    Button btn_login_out;
    @BindView(R.id.ll_clear_cache) LinearLayout ll_clear_cache;
    @BindView(R.id.ll_msg_tip) LinearLayout ll_msg_tip;
    @BindView(R.id.tv_clear_cache) TextView tv_clear_cache;
    @BindView (R.id.tv_msg_tip) TextView tv_msg_tip;
    /**
     * Mirrors the "isLocation" preference that decides the environment label.
     */
    private boolean isLocalAddress;
    /**
     * Mirrors the "is_open_msg_tip" preference; the label always shows the opposite action.
     */
    private boolean isMsgTipOpen;

    @Override
    public int getLayoutId() {
        // The layout that must contain every id bound above, or binding fails.
        return R.layout.ui_setting_layout;
    }


    @Override
    public void initTitle() {
        title_name.setText("设置");
    }

    @Override
    public void initData() {

        // A missing key counts as open, so a fresh install shows "关闭", the action a tap would
        // take.
        isMsgTipOpen = SpUtils.getInstance().getBoolean("is_open_msg_tip",true);
        if (isMsgTipOpen){
            tv_msg_tip.setText("关闭");
        }else {
            tv_msg_tip.setText("开启");
        }
        try {
            // Flags 0 fetch only basic package data; if the lookup throws, both the version text
            // and its click listener are skipped, since both sit inside this try.
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            tv_version.setText(packageInfo.versionName);
            tv_version.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception from the upgrade check is printed and swallowed, so the
                        // tap never crashes the screen.
                        UpgradeDialog upgradeDialog=new UpgradeDialog(SettingActivity.this);
                        upgradeDialog.checkUpgrade(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Defaults to false, so with no stored value the label reads "在线地址".
        isLocalAddress = SpUtils.getInstance().getBoolean("isLocation",false);

        if(isLocalAddress){
            tv_location.setText("本地地址");
        }else {
            tv_location.setText("在线地址");
        }
        // Shows the size string CacheManager reports when the screen loads; it is not refreshed
        // later except by the clear action.
        tv_clear_cache.setText(CacheManager.getInstance().getCacheSize());

        // The same button serves both cases; only its label changes here, while the click handler
        // stays the same.
        if (LoginUtils.isLogin()) {
            btn_login_out.setText("退出登录");
            YouzanSDK.userLogout(this);
        } else {
            btn_login_out.setText("立即登录");
        }

        // Runs after every label is set, so handlers start from the values loaded above.
        initListeners();
    }

    @SuppressLint("SetTextI18n")
    private void initListeners() {
        clickThrottle(iv_back, this::finish);
        // The version row uses Beta.checkUpgrade, while the version text itself uses
        // UpgradeDialog.
        clickThrottle(ll_version, () -> Beta.checkUpgrade());
        // switches between the local and the online server environment
        clickThrottle(ll_location, () -> {
            // The toggle flips the static BaseApplication.LocalBaseUrl, not the stored pref; for
            // example, false becomes true, "isLocation" is stored as true, the label becomes
            // "本地地址", and then the network factory and user data are rebuilt.
            if (BaseApplication.LocalBaseUrl) {
                BaseApplication.LocalBaseUrl = false;
                ToastUtils.show("切换到非本地环境");
            } else {
                BaseApplication.LocalBaseUrl = true;
                ToastUtils.show("切换到本地环境");
            }
            isLocalAddress = BaseApplication.LocalBaseUrl;
            SpUtils.getInstance().putBoolean("isLocation", isLocalAddress);
            tv_location.setText(isLocalAddress ? "本地地址" : "在线地址");
            NetworkFactory.rebuild();
            UserManager.refresh();
        });
        // The button's label comes from initData; the action passed here is the logout
        // confirmation.
        clickWithLogin(btn_login_out, this::showLogoutDialog);
        clickThrottle(ll_clear_cache, () -> {
            // Three caches are cleared, then the label is set to the fixed "0.0B" instead of
            // asking CacheManager for the size again.
            CacheManager.getInstance().clearImageCache();
            CacheManager.getInstance().clearDiskCache();
            CacheManager.getInstance().clearAppCache();
            ToastUtils.show("清除成功");
            tv_clear_cache.setText("0.0B");
        });
        clickThrottle(ll_msg_tip, () -> {
            // For example, true becomes false, false is stored, and the label changes to "开启".
            isMsgTipOpen = !isMsgTipOpen;
            SpUtils.getInstance().putBoolean("is_open_msg_tip",isMsgTipOpen);
            if (isMsgTipOpen){
                tv_msg_tip.setText("关闭");
            }else {
                tv_msg_tip.setText("开启");
            }
        });

    }

    /**
     * Confirm dialog: "确定" dismisses the dialog before calling logout(), and "取消" only dismisses
     * it.
     */
    private void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle("友情提示");
        dialog.setMessage("确认登出?");
        dialog.setYesOnclickListener("确定", () -> {
            dialog.dismiss();
            logout();
        });
        dialog.setNoOnclickListener("取消", dialog::dismiss);
        dialog.show();
    }

    /**
     * Clears the stored session and user data, then notifies other screens.
     */
    private void logout() {
        // Signs the analytics profile off first, before any stored user data is cleared.
        MobclickAgent.onProfileSignOff();
        // The puts that follow write an explicit empty string, false or zero for each key,
        // whatever clear leaves behind.
        SpUtils.getInstance().clear(getApplicationContext());
        LocalData.INSTANCE.clearLoginUser();
        SpUtils.getInstance().putString("user_all_info", "");
        LogUtils.setToken(UserManager.getUser().getToken());
        SpUtils.getInstance().putString("user_id", "");
        SpUtils.getInstance().putBoolean("is_pet_owner", false);
        SpUtils.getInstance().putString("pet_all_info", "");
        SpUtils.getInstance().putString("select_class", "");
        SpUtils.getInstance().putLong("new_msg_notice", 0);
        SpUtils.getInstance().putLong("new_msg_warn", 0);
        SpUtils.getInstance().putLong("new_msg_punish", 0);

        SpUtils.getInstance().putString("user_password", "");
        SpUtils.getInstance().putString("user_em_id", "");
        SpUtils.getInstance().putString("user_em_password", "");
        SpUtils.getInstance().putString("video_img_path", "");
        SpUtils.getInstance().putString("video_path", "");
        SpUtils.getInstance().putString("video_title", "");
        SpUtils.getInstance().putString("video_content", "");
        SpUtils.getInstance().putInt("credit_num", 0);
        SpUtils.getInstance().putString("pet_card_no_list", "");
        SpUtils.getInstance().putBoolean("is_fence_scan", false);
        SpUtils.getInstance().putString("user_auth_info", "");

        SpUtils.getInstance().putString("my_all_pet", "");
        SpUtils.getInstance().putBoolean("annual_Survey_Appoint_Status", false);
        SpUtils.getInstance().putBoolean("lost_Status", false);

        // Resets every unread counter so badges start at zero for the next user.
        SpUtils.getInstance().putInt("unread_notice_count", 0);
        SpUtils.getInstance().putInt("unread_like_count", 0);
        SpUtils.getInstance().putInt("unread_comment_count", 0);
        SpUtils.getInstance().putInt("unread_warning_count", 0);
        SpUtils.getInstance().putInt("unread_fine_count", 0);

        dismissProgressDialog();

        // The user and network layers are refreshed only after the stored data is blank, and
        // subscribers on the default bus then receive a flag-0 EventBusToPhysicianLineModel
        // followed by EvsExitLoginModel.
        UserManager.refresh();
        NetworkFactory.rebuild();
        EventBusToPhysicianLineModel model = new EventBusToPhysicianLineModel();
        model.setFlag(0);
        EventBus.getDefault().post(model);
        EventBus.getDefault().post(new EvsExitLoginModel());

        // Closes settings only after the events are posted.
        finish();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so each visible period is
        // recorded as one page span.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
