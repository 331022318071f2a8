package com.velvivio.lbpet.base.swipebacklayout;

/**
 * @description:侧滑返回Activity回调接口
 */
public interface SwipeBackActivityBase {
    /**
     * 返回SwipeBackLayout对象
     */
    public SwipeBackLayout getSwipeBackLayout();

    /**
     * 设置手势可用
     */
    public void setSwipeBackEnable(boolean enable);

    /**
     * 回到上一层页面
     */
    public void scrollToFinishActivity();
}
