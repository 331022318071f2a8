package com.velvivio.zcbproject.base;

/**
 * 由 FragmentLazyDelegate 在页面真正可见时回调，用来设置状态栏
 */
public interface FragmentLazyInterface {

    /** 是否需要设置状态栏 */
    boolean isTranslucentEnabled();

    /** 设置状态栏 */
    void initStatusBar();
}
