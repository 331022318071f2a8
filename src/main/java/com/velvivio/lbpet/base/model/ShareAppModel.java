/*
 * Carries two int codes, type and contentType, for a share request. Both default to 0, and their
 * values are not defined in this class.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 分享应用参数
 */
public class ShareAppModel extends BaseReq {
    private int type;
    private int contentType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
