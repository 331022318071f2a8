/*
 * Records a motion count for a pet and card, stamped with a write time, as a request model.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

public class WalkPetMotionCountModel extends BaseHttpRequestModel {

    /**
     * Held as a long. The class fixes no unit or origin, and an unset value reads 0.
     */
    private long writeTime;
    /**
     * An int count with no range check, so negative values are stored as given.
     */
    private int motionCount;
    private String petNo;
    private String cardNo;

    public long getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(long writeTime) {
        this.writeTime = writeTime;
    }

    public int getMotionCount() {
        return motionCount;
    }

    public void setMotionCount(int motionCount) {
        this.motionCount = motionCount;
    }

    public String getPetNo() {
        return petNo;
    }

    public void setPetNo(String petNo) {
        this.petNo = petNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
