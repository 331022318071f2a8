/*
 * Carries two independent boolean flags, fence and radar, each false until set and returned
 * unchanged; setting one never affects the other.
 */
package com.velvivio.zcbproject.common.dto;

/**
 * 我的雷达状态数据
 */
public class RadarStatusDto {
    private boolean fenceStatus;        //围栏状态
    private boolean radarStatus;          //雷达状态
    public boolean isFenceStatus() {
        return fenceStatus;
    }

    public void setFenceStatus(boolean fenceStatus) {
        this.fenceStatus = fenceStatus;
    }

    public boolean isRadarStatus() {
        return radarStatus;
    }

    public void setRadarStatus(boolean radarStatus) {
        this.radarStatus = radarStatus;
    }
}
