/*
 * Defines a screen's setup hooks. Each one except getLayoutId has an empty or forwarding default,
 * so an implementer overrides only the steps it needs.
 */
package com.velvivio.zcj_common_libs.common.base;

/**
 * 页面的初始化步骤：布局，视图，数据与事件。基类在 onCreate 里依次调用 initView 与 initListener；
 * 默认的 initListener 先加载数据再绑定事件。
 */
public interface IBaseView {

    int getLayoutId();

    default void initView() {
        initViews();
    }

    default void initViews() {
    }

    default void initListener() {
        initData();
        initEvents();
    }

    default void initData() {
    }

    default void initEvents() {
    }

    default void initPresenter() {
    }
}
