/*
 * Describes one banner item: id, type and title as read-only properties, plus businessId,
 * contentType, topicId, coverId, uri and videoDisplayType as read/write properties.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class BannerListDto implements Serializable {
    /**
     * These three have getters only; no setter is declared for them, so nothing in this class
     * assigns them and they read 0 or null unless assigned by some other means.
     */
    private int id;
    private int type;
    private String title;

    /**
     * businessId is a long while topicId is an int, so the two identifiers have different ranges.
     */
    private long businessId;
    private int contentType;
    private int topicId;
    private String coverId;
    private String uri;
    private int videoDisplayType;

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
