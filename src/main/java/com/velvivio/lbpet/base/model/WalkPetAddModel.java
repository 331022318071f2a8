/*
 * Uploads one walk record for a pet. It holds the pet number, start and end times, a motion
 * duration and an ordered list of track points. Each point holds a latitude, a longitude and its
 * own record time. The list is stored as passed, with no sorting or removal of duplicates.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.List;

/**
 * 遛狗记录上传参数
 */
public class WalkPetAddModel extends BaseReq {
    private String petNo;
    /**
     * startTime, endTime and motionMs are primitive longs, so any value left unset is sent as 0.
     * The class does not require endTime to be at or after startTime.
     */
    private long startTime;
    private long endTime;
    private long motionMs;
    private List<WalkPetDetailAddModelListBean> walkPetDetailAddModelList;

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getMotionMs() {
        return motionMs;
    }

    public void setMotionMs(long motionMs) {
        this.motionMs = motionMs;
    }

    public List<WalkPetDetailAddModelListBean> getWalkPetDetailAddModelList() {
        return walkPetDetailAddModelList;
    }

    public void setWalkPetDetailAddModelList(List<WalkPetDetailAddModelListBean> walkPetDetailAddModelList) {
        this.walkPetDetailAddModelList = walkPetDetailAddModelList;
    }

    /**
     * One track point. latitude and longitude are doubles that default to 0.0, so an unset point
     * reads as 0,0. recordTime is a long that defaults to 0.
     */
    public static class WalkPetDetailAddModelListBean {
        private double latitude;
        private double longitude;
        private long recordTime;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(long recordTime) {
            this.recordTime = recordTime;
        }
    }
}
