/*
 * Review summary entry with an id, title, small cover URL, author, brief description, publish
 * time, and read and like counts, all as plain bean fields with no derived values.
 */
package com.velvivio.lbpet.base.bean;

/**
 * 最热评测
 */
public class HotReViewBean {
    private int id;
    private String title;
    private String coverUrlSmall;
    private String author;
    private String briefDesc;
    /**
     * Publish time kept as a string with no format fixed here, so it must be parsed before it can
     * be compared as a time.
     */
    private String publishTime;
    /**
     * Read and like counts are primitive ints, so a missing count reads 0 rather than null, and
     * nothing here increments them.
     */
    private int readCount;
    private int likeCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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
}
