/*
 * Holds the result of an upload: the file url, a thumbnail url and the pixel width and height. It
 * does not extend BaseReq. The sizes are primitive ints, so they read 0 when the response did not
 * fill them.
 */
package com.velvivio.lbpet.base.model;

/**
 * 文件上传结果
 */
public class UploadResultModel {
    private String url;
    private String thumbnailUrl;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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
