/*
 * Base for fragments. onCreateView returns getBindingView's view, or else inflates getLayoutId, or
 * else falls back to the plain Fragment view. onViewCreated then calls initView and initData, in
 * that order. The status bar hook runs on resume only for a fragment the user can see. The loading
 * and retry wrapper is built by CommBaseActivity, with initData as its retry action.
 */
package com.velvivio.lbpet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.velvivio.zcj_common_libs.common.interfaces.BaseViewInterface;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;

/**
 * Fragment基类：布局（ViewBinding 或布局ID），视图建好后依次调用 initView、initData
 */
public abstract class CommBaseFragment extends Fragment implements BaseViewInterface {

    private LoadingAndRetryManager retryManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View bindingView = getBindingView();
        if (bindingView != null) {
            // The binding view is returned as is; no inflater or container reaches getBindingView,
            // so the subclass inflates it there itself.
            return bindingView;
        }
        if (getLayoutId() != 0) {
            // attachToRoot is false because the fragment manager adds the view to the container on
            // its own.
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint keeps pager pages that are resumed but off screen from changing the
        // status bar, and isHidden covers fragments hidden by a transaction.
        if (!isHidden() && getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public View getBindingView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isKeyboardTouched(MotionEvent event) {
        return true;
    }

    /**
     * 地图类页面在此初始化地图
     */
    public void initMapView(Bundle savedInstanceState) {
    }

    /**
     * Empty by default, unlike the activity's version, so a fragment keeps the host's status bar
     * unless it overrides this.
     */
    protected void initImmersionBar() {
    }

    protected void setStatusBarDarkFont(boolean isDarkFont) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont, 0.2f).init();
    }

    /**
     * 状态栏高度（像素）
     */
    public int getStatsuHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 初始化异常界面状态管理：加载中、重试、空数据三种界面包住 view
     */
    public void initLoadingAndRetryManager(Object view) {
        // Retrying reruns initData, so initData must tolerate being called more than once on the
        // same view.
        retryManager = CommBaseActivity.generateLoadingAndRetryManager(view, this::initData);
    }

    /**
     * 异常界面状态管理，未初始化时为 null
     */
    protected LoadingAndRetryManager getRetryManager() {
        return retryManager;
    }
}
