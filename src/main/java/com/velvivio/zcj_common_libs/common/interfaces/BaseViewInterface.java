/*
 * Contract a screen implements to supply its bound view or layout id, set up views and data, and
 * judge keyboard touches.
 */
package com.velvivio.zcj_common_libs.common.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * 界面初始化接口
 */
public interface BaseViewInterface {
    View getBindingView();

    /**
     * 获取布局ID
     */
    int getLayoutId();

    /**
     * 初始化视图
     */
    void initView();

    void initData();

    boolean isKeyboardTouched(MotionEvent event);
}
