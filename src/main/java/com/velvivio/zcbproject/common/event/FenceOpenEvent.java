/*
 * Reports that the electronic fence was opened, with whether the distance limit was exceeded.
 */
package com.velvivio.zcbproject.common.event;

/**
 * 打开电子围栏事件
 */

public class FenceOpenEvent {
   private boolean isOutDistance;//是否超出距离

    public FenceOpenEvent(boolean isOutDistance) {
        this.isOutDistance = isOutDistance;
    }

    public boolean isOutDistance() {
        return isOutDistance;
    }
}
