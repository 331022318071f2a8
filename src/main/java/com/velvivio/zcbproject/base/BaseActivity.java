/*
 * Base screen for the app's activities: onCreate runs a fixed setup order (window feature and
 * status bar before the content view, then view binding, then the subclass hooks initData,
 * initTitle, initView and initListener). Each live instance sits in a static list so finishAll can
 * close them together. It also offers one loading dialog shared by every instance, a
 * loading/retry/empty overlay, throttled click helpers that can require login or permissions,
 * navigation helpers, deep-link routing and a chat-server login. The static dialog and list are
 * shared across all subclasses and are released in onDestroy.
 */
package com.velvivio.zcbproject.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.LogUtils2;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.widgets.LoadingDialog2;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;
import com.velvivio.zcbproject.ease.EaseUserCache;
import com.velvivio.zcbproject.ease.helper.EaseHelper;
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.common.base.IBaseView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends FragmentActivity implements IBaseView {

    /**
     * Static, so all BaseActivity subclasses share one dialog. It is created with the first caller
     * as context, and later calls reuse that instance until that context is destroyed.
     */
    private static LoadingDialog2 loadingDialog = null;

    /**
     * A new dialog is created only when none exists. The dialog is shown only if it is hidden and
     * its owner activity is alive and not finishing; if getOwnerActivity() is null or gone,
     * nothing is shown.
     */
    protected void showProgressDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog2.create(this, R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg, null);
        }
        if (!loadingDialog.isShowing()) {
            Activity activity = loadingDialog.getOwnerActivity();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Leaves the shared instance in place, so the next showProgressDialog reuses it instead of
     * building a new one.
     */
    protected void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each instance is added in onCreate and removed in finish() or onDestroy. finishAll() walks this list.
     */
    public static List<BaseActivity> activities = new ArrayList<>();
    protected CommonAdapter progressHelper = null;
    /**
     * Stays null until initLoadingAndRetry is called, so subclasses must call that before using
     * the manager.
     */
    protected LoadingAndRetryManager loadingAndRetryManager;
    private boolean immersiveEnabled = false;
    private boolean swipeEnabled = true;
    private boolean dragging = false;
    private VelocityTracker velocityTracker = null;
    private boolean statusBarTranslucent = true;

    private boolean loading = false;

    /**
     * Called when the retry view installed by initLoadingAndRetry is clicked; the default does
     * nothing.
     */
    protected void onRetry() {//重试方法，给需要重试的子类复写
    }

    /**
     * Builds the overlay manager for the given target using this class's loading, error-retry and
     * empty layouts. super.setRetryEvent runs first, then the click listener is set, so a click on
     * the retry view always ends in onRetry.
     */
    protected void initLoadingAndRetry(Object viewBeLoadingAndRetry) {
        loadingAndRetryManager = LoadingAndRetryManager.generate(viewBeLoadingAndRetry, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                super.setRetryEvent(retryView);
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRetry();
                    }
                });
            }

            @Override
            public int generateLoadingLayoutId() {
                return R.layout.base_loading;
            }

            @Override
            public int generateRetryLayoutId() {
                return R.layout.base_error_retry;
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.base_empty;
            }
        });
    }

    /**
     * 设置状态栏模式
     */
    protected void setStatusBarMode(boolean isLightStatusBar) {
        // Passing true asks for dark status-bar text, which suits a light bar background.
        ImmersionBar.with(this).statusBarDarkFont(isLightStatusBar, 0.2f).init();
    }

    /**
     * 初始化顶部状态栏
     */
    protected void initStatusBar() {
        setStatusBarMode(true);
    }

    @SuppressLint({"RtlHardcoded", "InlinedApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, which is why this block comes first;
        // below KitKat neither the title removal nor initStatusBar runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            initStatusBar();
        }

        // 设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId());
        // The instance is added only after setContentView succeeds; finish() and onDestroy remove
        // it again.
        activities.add(this);
        // Binding must follow setContentView so the views exist, and must come before the init
        // hooks so subclasses see bound fields.
        ButterKnife.bind(this);
        PageNameUtils.onCreate(this);

        // Any failure while hiding the keyboard is swallowed so it cannot abort onCreate.
        try {
            hideSoftInput();
        } catch (Exception e) {
        }
        // initData runs before initTitle, initView and initListener, so state restored from
        // savedInstanceState is ready before the views are set up.
        initData(savedInstanceState);

        initTitle();
        initView();
        initListener();
    }

    public void initTitle() {
    }

    public void initData(Bundle savedInstanceState) {
        //子类如果需要，重写该方法即可
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//引入umeng的页面时长统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//引入umeng的页面时长统计
    }

    protected void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the window is still attached. The activity then leaves the
        // list at once, so finishAll no longer sees it even before onDestroy runs.
        try {
            hideSoftInput();
        } catch (Exception e) {
        }
        activities.remove(this);
        super.finish();
    }

    /**
     * 关闭所有Activity
     */
    public void finishAll() {
        // Finishes every listed activity, including this one; an exception from any finish() ends
        // the loop and is only printed.
        try {
            // finish() removes the activity from the list, so iterate over a copy
            for (Activity item : new ArrayList<>(activities)) {
                if (item != null) item.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转
     *
     * @param clazz Activity
     */
    public void gotoActivity(Class<?> clazz) {
        gotoActivity(clazz, false, null);
    }

    /**
     * @param clazz         Activity
     * @param withFinishing 是否本页面跳转后关闭
     */
    public void gotoActivity(Class<?> clazz, boolean withFinishing) {
        gotoActivity(clazz, withFinishing, null);
    }

    /**
     * @param clazz         Activity
     * @param withFinishing 是否本页面跳转后关闭
     * @param bundle        跳转所携带的信息-
     */
    public void gotoActivity(Class<?> clazz, boolean withFinishing, Bundle bundle) {
        // When withFinishing is true, finish() is posted 500 ms later on the main looper rather
        // than called directly, so the new activity starts first; for example, a call at t=0
        // closes this screen at about t=500 ms. Extras are copied only when bundle is non-null.
        Log.i("goto", "gotoActivity -> " + clazz.getName());
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        if (withFinishing) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    /**
     * Binds a throttled click that opens targetClass with no extras and without finishing this
     * screen; the two-argument overload uses a 1000 ms window.
     */
    protected void clickGotoActivity(View target, Class<?> targetClass, long throttleTime) {
        clickThrottle(target, () -> {
            gotoActivity(targetClass);
        }, throttleTime);
    }

    protected void clickGotoActivity(View target, Class<?> targetClass) {
        clickGotoActivity(target, targetClass, 1000);
    }

    //只防抖，无点击后登录板块
    protected void clickThrottle(View target, Action action) {
        // throttleFirst lets through the first click in each window and drops the rest; with
        // clicks at 0, 400 and 1200 ms, the action runs at 0 and at 1200.
        RxView.clicks(target).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            action.run();
        });
    }

    //只防抖，无点击后登录板块
    protected void clickThrottle(View target, Action action, long throttleTime) {
        RxView.clicks(target).throttleFirst(throttleTime, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            action.run();
        });
    }

    /**
     * Uses the same 1000 ms default window as clickThrottle.
     */
    protected void clickWithLogin(View target, Action action) {
        clickWithLogin(target, action, 1000);
    }


    /**
     * Login state is read on each click, not when the listener is bound. A logged-out click opens
     * LoginNewActivity, and that branch returns Observable.empty() rather than a value.
     */
    protected void clickWithLogin(View target, Action action, long throttleTime) {
        RxView.clicks(target).throttleFirst(throttleTime, TimeUnit.MILLISECONDS).flatMap(aVoid -> {
            if (!LoginUtils.isLogin()) {
                gotoActivity(LoginNewActivity.class);
                return Observable.empty();
            } else {
                return Observable.just(true);
            }
        }).subscribe(aBoolean -> {
            action.run();
        });
    }

    /**
     * Logged-out clicks open the login screen and never reach permissionInf. For a logged-in
     * click, permissionInf turns the single true into Permission results, and action receives each
     * Permission, not the click.
     */
    protected void clickWithPermission(View target, long throttleTime, ObservableTransformer<Boolean, Permission> permissionInf, Consumer<Permission> action) {
        RxView.clicks(target).throttleFirst(throttleTime, TimeUnit.MILLISECONDS).flatMap(aVoid -> {
            if (!LoginUtils.isLogin()) {
                gotoActivity(LoginNewActivity.class);
                return Observable.empty();
            } else {
                return Observable.just(true);
            }
        }).compose(permissionInf).subscribe(action);
    }

    /**
     * peekDecorView does not create a decor view; when none exists there is no window token to
     * hide the keyboard from, so nothing is done.
     */
    protected void hideSoftInput() {
        View v = getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 登录会话服务器
     */
    protected void loginEaseChat(String userName, String passWord) {
        // Without a network connection the user gets a toast; empty credentials return silently.
        // The helper is prepared and the user name is cached before the login starts, so the
        // cached name is set even if the login later fails. Both outcomes are posted with
        // runOnUiThread so their work runs on the main thread.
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
                        // A failed nickname update is only logged; the rest of the success path
                        // still runs.
                        if (!EMClient.getInstance().pushManager().updatePushNickname(
                                BaseApplication.getNickName())) {
                            Log.e("LoginActivity", "update current user nick fail");
                        }

                        EaseUserCache.getInstance().getUserManager().refresh();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        LogUtils.d("BaseActivity", "登录聊天服务器成功！");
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
                        LogUtils.d("BaseActivity", "登录聊天服务器失败！");
                        // On failure the client is logged out; the error code and message are not
                        // used.
                        EMClient.getInstance().logout(true);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing again covers destruction without finish(); if finish() already removed it, the
        // remove does nothing. The shared dialog is dismissed and dropped only when this activity
        // owns it, so the next showProgressDialog builds one tied to a live activity.
        activities.remove(this);
        if (loadingDialog != null && loadingDialog.getOwnerActivity() == this) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        PageNameUtils.onDestroy(this);
        // Releases the ImmersionBar state set up by setStatusBarMode for this activity.
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    /**
     * The field is made focusable in both modes before requestFocus, because focus requests on a
     * view that is not focusable are ignored; showSoftInput is then called with flags 0.
     */
    public void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /**
     * 据Intent传递过来的Uri参数，判断跳转哪个Activity，并携带参数id
     */
    public void handleUri(Intent intent) {
        // Handles only ACTION_VIEW intents. The id comes from the "id" query parameter; a missing
        // or non-numeric id makes parseInt throw, the exception is caught, and nothing opens. The
        // match uses substring tests with the food path checked first: a URI containing
        // /pet/foodDetail with id=12 routes through ARouter with int 12, while
        // /pet/pet/articleDetail opens EvaluationDetailActivity with id in a Bundle.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            LogUtils2.d(uri.toString());
            try {
                int id = Integer.parseInt(uri.getQueryParameter("id"));
                if (uri.toString().contains("/pet/foodDetail")) {
                    ARouter.getInstance().build("/pet/foodDetail").withInt("id", id).navigation(this);
                } else if (uri.toString().contains("/pet/pet/articleDetail")) {//文章详情
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    gotoActivity(EvaluationDetailActivity.class, false, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
