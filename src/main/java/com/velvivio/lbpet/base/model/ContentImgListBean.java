/*
 * Serializable image record holding a URL with its width and height. It can be built empty and
 * filled through setters, or filled at once through the three-argument constructor.
 */
package com.velvivio.lbpet.base.model;

import java.io.Serializable;

/**
 * 内容图片
 */
public class ContentImgListBean implements Serializable {
    private String imgUrl;
    private int width;
    private int height;

    /**
     * The no-argument constructor leaves imgUrl null and both sizes 0.
     */
    public ContentImgListBean() {
    }

    public ContentImgListBean(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
