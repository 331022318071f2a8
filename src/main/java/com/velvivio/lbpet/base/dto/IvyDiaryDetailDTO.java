/*
 * Holds one diary entry: its text content and a creation time stored as a primitive long, which
 * reads 0 when never set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class IvyDiaryDetailDTO implements Serializable {
    private long createTime;
    private String content;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
