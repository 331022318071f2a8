/*
 * Holds an int type and a tips string behind plain accessors.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class RetrieveCheckDto implements Serializable {
    private int type;
    /**
     * Starts as an empty string rather than null, though setTips can still store null.
     */
    private String tips = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
