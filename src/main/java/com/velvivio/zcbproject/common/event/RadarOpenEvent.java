/*
 * Tells listeners whether the radar is open or searching.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 打开雷达事件
 */

public class RadarOpenEvent {
    private boolean isOpenRadar;//雷达是否打开（或搜索中）

    public RadarOpenEvent(boolean isOpenRadar) {
        this.isOpenRadar = isOpenRadar;
    }

    public boolean isOpenRadar() {
        return isOpenRadar;
    }
}
