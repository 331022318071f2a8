package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class IvyDiaryDetailDTO implements Serializable {
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
