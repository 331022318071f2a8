package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class LifeTopicInfoDto implements Serializable {
    private String topicName;
    private String title;
    private String briefDesc;
    private String coverUrlSmall;
    private String detailUrlSmall;
    private int joinCount;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public String getDetailUrlSmall() {
        return detailUrlSmall;
    }

    public void setDetailUrlSmall(String detailUrlSmall) {
        this.detailUrlSmall = detailUrlSmall;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }
}
