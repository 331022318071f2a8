/*
 * Carries the details for sharing the app: title, link, cover id and summary.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 分享应用信息
 */
public class ShareAppBean {
    /**
     * The class has only getters, so its methods offer no way to change a value.
     */
    private String title;
    private String url;
    private String coverId;
    private String briefDesc;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverId() {
        return coverId;
    }

    public String getBriefDesc() {
        return briefDesc;
    }
}
