/*
 * Identifies one message by its own int id plus the long id and int type of the business item it
 * refers to.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class MessageDetailDto implements Serializable {
    private int id;
    /**
     * businessId is a long while id is an int, so only businessId can hold values above
     * 2147483647.
     */
    private long businessId;
    private int businessType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
