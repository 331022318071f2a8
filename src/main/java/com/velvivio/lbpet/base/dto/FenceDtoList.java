package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class FenceDtoList implements Serializable {
    private String zcbMp4Whitelist;

    public String getZcbMp4Whitelist() {
        return zcbMp4Whitelist;
    }

    public void setZcbMp4Whitelist(String zcbMp4Whitelist) {
        this.zcbMp4Whitelist = zcbMp4Whitelist;
    }
}
