/*
 * Serializable pair of a boolean flag and a full path string. The flag reads false and the path
 * null until set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class FileNoseDetectDTO implements Serializable {
    private boolean confidenceFlag;
    private String fullPath;

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public boolean isConfidenceFlag() {
        return confidenceFlag;
    }

    public void setConfidenceFlag(boolean confidenceFlag) {
        this.confidenceFlag = confidenceFlag;
    }
}
