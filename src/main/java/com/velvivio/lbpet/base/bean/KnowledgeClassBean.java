/*
 * Knowledge entry with an id, read and like counts, a like status, a title, a small cover URL and
 * a brief description, all as plain bean fields.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 知识库分类标签
 */
public class KnowledgeClassBean {
    private int id;
    /**
     * Counts are primitive ints and read 0 when unset.
     */
    private int readCount;
    private int likeCount;
    /**
     * Kept apart from likeCount, so changing one through its setter does not update the other.
     */
    private int likeStatus;
    private String title;
    /**
     * Cover URL stored as given; nothing here checks it.
     */
    private String coverUrlSmall;
    private String briefDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }
}
