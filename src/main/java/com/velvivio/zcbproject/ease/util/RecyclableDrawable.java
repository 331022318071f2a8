/*
 * Lets a drawable be told whether it is currently displayed.
 */
package com.velvivio.zcbproject.ease.util;

/**
 * 可回收的图片：显示状态变化时由 RecyclingImageView 通知
 */
public interface RecyclableDrawable {
    void setRecycling(boolean isDisplayed);
}
