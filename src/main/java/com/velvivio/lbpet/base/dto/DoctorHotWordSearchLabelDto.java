/*
 * Serializable wrapper around one keyword name string, which is null until setKeywordName runs.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DoctorHotWordSearchLabelDto implements Serializable {
    private String keywordName;

    public String getKeywordName() {
        return keywordName;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }
}
