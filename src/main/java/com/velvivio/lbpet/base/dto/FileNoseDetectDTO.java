package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class FileNoseDetectDTO implements Serializable {
    private boolean confidenceFlag;

    public boolean isConfidenceFlag() {
        return confidenceFlag;
    }

    public void setConfidenceFlag(boolean confidenceFlag) {
        this.confidenceFlag = confidenceFlag;
    }
}
