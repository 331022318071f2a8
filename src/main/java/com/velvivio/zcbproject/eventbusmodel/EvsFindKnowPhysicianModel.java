/*
 * Event payload with three ints: a read count, a like status and a like count. The fields are
 * public and also have matching accessors, so a sender can set them either directly or through the
 * setters.
 */
package com.velvivio.zcbproject.eventbusmodel;

/**
 * 阅读数、点赞状态、点赞数
 */
public class EvsFindKnowPhysicianModel {
    public int readcount;
    public int likestatus;
    public int likecount;

    public int getReadcount() {
        return readcount;
    }

    public void setReadcount(int readcount) {
        this.readcount = readcount;
    }

    public int getLikestatus() {
        return likestatus;
    }

    public void setLikestatus(int likestatus) {
        this.likestatus = likestatus;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }
}
