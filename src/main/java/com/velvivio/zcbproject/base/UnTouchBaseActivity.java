/*
 * Leaner base activity on AppCompatActivity for screens drawn under a transparent status bar:
 * onCreate sets the content view, binds views, registers the page name, clears the status bar,
 * then calls initView and initListener, with no initData or title hook. It keeps its own static
 * loading dialog, separate from BaseActivity's, which is replaced when its owner is gone. It also
 * provides navigation, a throttled click helper and the same chat-server login flow, and
 * implements View.OnClickListener with an empty handler for subclasses to override.
 */
package com.velvivio.zcbproject.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.widgets.LoadingDialog2;
import com.velvivio.zcbproject.ease.helper.EaseHelper;
import com.velvivio.zcbproject.ease.EaseUserCache;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.common.base.IBaseView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

public abstract class UnTouchBaseActivity extends AppCompatActivity implements View.OnClickListener, IBaseView {

    /**
     * Static, so it is shared by every subclass of this class, and it is separate from
     * BaseActivity's dialog.
     */
    private static LoadingDialog2 loadingDialog = null;

    /**
     * An existing hidden dialog is shown only while its owner activity is alive and not finishing;
     * otherwise a new dialog bound to this activity replaces it.
     */
    protected void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog2.create(this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, null);
        } else if (!loadingDialog.isShowing()) {
            Activity activity = loadingDialog.getOwnerActivity();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                loadingDialog.show();
            } else {
                loadingDialog = LoadingDialog2.create(this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, null);
            }
        }
    }

    /**
     * Unlike BaseActivity, dismissing also drops the instance, so the next showProgressDialog
     * builds a fresh dialog.
     */
    protected void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected CommonAdapter progressHelper = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        PageNameUtils.onCreate(this);
        // Runs after binding and before initView, so subclasses lay out their views with the
        // status bar already transparent.
        setTransparentStatusBar();
        initView();
        initListener();
    }

    @Override
    public void onClick(View v) {

    }

    public void gotoActivity(Class<?> clazz) {
        gotoActivity(clazz, false, null);
    }

    public void gotoActivity(Class<?> clazz, boolean withFinishing) {
        gotoActivity(clazz, withFinishing, null);
    }

    /**
     * withFinishing finishes this screen right after startActivity, with no delay; extras are
     * added only when bundle is non-null.
     */
    public void gotoActivity(Class<?> clazz, boolean withFinishing, Bundle bundle) {
        Log.i("goto", "gotoActivity -> " + clazz.getName());
        Intent intent = new Intent(UnTouchBaseActivity.this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (withFinishing) {
            finish();
        }
    }

    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, content is laid out behind the status bar and the bar color is set
            // to transparent; on KitKat the translucent-status flag is OR'ed into the existing
            // window flags instead, keeping any flags already set.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏颜色，这里设置为透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    //只防抖，无点击后登录板块
    protected void clickThrottle(View target, Action action) {
        // Only the first click in each fixed 1000 ms window runs the action; this class has no
        // overload for another window length.
        RxView.clicks(target).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            action.run();
        });
    }

    /**
     * 登录会话服务器
     */
    protected void loginEaseChat(String userName, String passWord) {
        // Same flow as BaseActivity.loginEaseChat: a toast when offline, a silent return on empty
        // credentials, the user name cached before login, and both outcomes handled on the main
        // thread with a logout on failure.
        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord))
            return;

        EaseHelper.getInstance().prepareLogin();
        EaseUserCache.getInstance().setCurrentUserName(userName);
        EMClient.getInstance().login(userName, passWord, new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!EMClient.getInstance().pushManager().updatePushNickname(
                                BaseApplication.getNickName())) {
                            Log.e("LoginActivity", "update current user nick fail");
                        }

                        EaseUserCache.getInstance().getUserManager().refresh();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        LogUtils.d("UnTouchBaseActivity", "登录聊天服务器成功！");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("UnTouchBaseActivity", "登录聊天服务器失败！");
                        EMClient.getInstance().logout(true);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        PageNameUtils.onDestroy(this);
        // The shared dialog is released only when this activity owns it, so a dialog owned by
        // another live screen stays in place.
        if (loadingDialog != null && loadingDialog.getOwnerActivity() == this) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
