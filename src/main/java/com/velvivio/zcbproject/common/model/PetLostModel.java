/*
 * Bean extending EmptyRequestBody describing a lost-pet entry: pet id, lost time and lost address
 * as Strings, longitude and latitude as doubles, a list of file ids, a description and a reward
 * String. Every member is a plain getter and setter pair with no validation.
 */
package com.velvivio.zcbproject.common.model;

import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;

import java.util.List;

public class PetLostModel extends EmptyRequestBody {

    private String petId;
    private String lostTime;
    private String lostAddress;
    /**
     * Primitive doubles that read 0.0 when unset, so a missing position cannot be told apart from
     * the coordinates 0.0, 0.0.
     */
    private double longitude;
    private double latitude;
    /**
     * setFileIdList stores the list reference it is given, so any later changes the caller makes
     * to that list show through getFileIdList. The list is null until it is set.
     */
    private List<String> fileIdList;
    private String describe;
    private String reward;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getLostTime() {
        return lostTime;
    }

    public void setLostTime(String lostTime) {
        this.lostTime = lostTime;
    }

    public String getLostAddress() {
        return lostAddress;
    }

    public void setLostAddress(String lostAddress) {
        this.lostAddress = lostAddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public List<String> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
