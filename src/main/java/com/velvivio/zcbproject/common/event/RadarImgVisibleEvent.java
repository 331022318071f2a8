/*
 * Tells listeners whether the radar scan image should be shown.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 雷达扫描图是否可见事件
 */

public class RadarImgVisibleEvent {
    private boolean isImgVisible;//雷达图是否可见

    public RadarImgVisibleEvent(boolean isImgVisible) {
        this.isImgVisible = isImgVisible;
    }

    public boolean isImgVisible() {
        return isImgVisible;
    }
}
