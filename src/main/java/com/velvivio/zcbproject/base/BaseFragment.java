/*
 * Base for the app's fragments: onCreateView inflates getLayoutId() and binds views, then
 * onViewCreated runs initView, initListener and initData in that order. Visibility, hidden-state,
 * activity-created, destroy and configuration events are forwarded to a FragmentLazyDelegate after
 * the framework's own handling. It repeats the activity helpers for loading/retry overlays,
 * throttled clicks with optional login and permission gates, and navigation, but navigation starts
 * from the host activity and can finish it.
 */
package com.velvivio.zcbproject.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment implements FragmentLazyInterface {
    protected CommonAdapter statusHelper = null;

    //加载和重试管理器
    protected LoadingAndRetryManager loadingAndRetryManager;
    /**
     * Built along with the fragment and fed the lifecycle callbacks overridden at the end of this
     * class.
     */
    private FragmentLazyDelegate lazyDelegate = new FragmentLazyDelegate(this);

    /**
     * Called when the retry view installed by initLoadingAndRetry is clicked; the default does
     * nothing.
     */
    protected void onRetry() {//重试方法，给需要重试的子类复写
    }

    protected void initLoadingAndRetry(Object viewBeLoadingAndRetry) {
        // Same layouts and retry wiring as BaseActivity.initLoadingAndRetry, but a retry click
        // calls this fragment's onRetry; the manager stays null until this is called.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root's layout_ attributes have nothing to resolve against, so the
        // container decides the size; the view is attached by the framework, not here.
        View view = inflater.inflate(getLayoutId(), null);
        // Binding goes to the inflated view because a fragment has no content view of its own to
        // bind against.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here initData runs last, after views and listeners are set up, unlike BaseActivity where
        // initData runs first.
        initView();
        initListener();
        initData(savedInstanceState);
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initListener() {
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
        Log.i("goto", "gotoActivity -> " + clazz.getName());
        // Uses the host activity as context, so this needs the fragment to be attached.
        // withFinishing finishes the host at once, without the 500 ms delay used in BaseActivity.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        if (withFinishing)
            getActivity().finish();
    }

    @Override
    public boolean isTranslucentEnabled() {
        // Returns true for every subclass unless one overrides it.
        return true;
    }

    @Override
    public void initStatusBar() {
        setStatusBarMode(true);
    }

    /**
     * 设置状态栏模式
     */
    protected void setStatusBarMode(boolean isLightStatusBar) {
        // The bar is built for this fragment; true asks for dark status-bar text.
        ImmersionBar.with(this).statusBarDarkFont(isLightStatusBar, 0.2f).init();
    }

    private void initBeforeView() {

    }

    /**
     * Opens targetClass on a throttled click; the two-argument overload uses 1000 ms.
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
        // Only the first click in each 1000 ms window runs the action; clicks at 0, 300 and 1100
        // ms run it at 0 and 1100.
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

    protected void clickWithLogin(View target, Action action) {
        clickWithLogin(target, action, 1000);
    }


    protected void clickWithLogin(View target, Action action, long throttleTime) {
        // Login state is checked on each click; a logged-out click opens the login screen and
        // emits nothing, so the action does not run.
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

    protected void clickWithPermission(View target, long throttleTime, ObservableTransformer<Boolean, Permission> permissionInf, Consumer<Permission> action) {
        // Logged-out clicks never reach permissionInf; for logged-in clicks, action receives each
        // Permission that permissionInf emits.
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
     * Supplies the layout inflated in onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Runs after views are bound and before initListener and initData.
     */
    protected abstract void initView();

    /**
     * 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so getUserVisibleHint() already returns the new value when the delegate
        // is told.
        super.setUserVisibleHint(isVisibleToUser);
        lazyDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lazyDelegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lazyDelegate.onConfigurationChanged(newConfig);
    }

}
