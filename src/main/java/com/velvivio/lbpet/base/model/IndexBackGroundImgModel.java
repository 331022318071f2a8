/*
 * Carries one image URL for the home page background; it stays null until setImageurl is called.
 */
package com.velvivio.lbpet.base.model;

import com.velvivio.lbpet.base.rest.entity.BaseReq;

/**
 * 首页背景图参数
 */
public class IndexBackGroundImgModel extends BaseReq {
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
