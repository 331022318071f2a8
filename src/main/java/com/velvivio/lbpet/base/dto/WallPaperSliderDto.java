/*
 * Holds one slider entry: an int id and category, three picture strings, a url, a like count and
 * like status, and a loadScuess Boolean. Two fields start with non-null values; the rest read 0 or
 * null until set.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class WallPaperSliderDto implements Serializable {
    private int id;
    private int category;
    /**
     * pic1, pic2 and pic3 are separate fields, not a list, so code handling them must address each
     * one by name.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    /**
     * Initialized so that a fresh instance returns a non-null string; passing null to setUrl still
     * stores null.
     */
    private String url = "";
    private int likeCount;
    private int likeStatus;
    /**
     * Starts as false rather than null, but because it is a Boolean the setter can still store
     * null.
     */
    private Boolean loadScuess = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public Boolean getLoadScuess() {
        return loadScuess;
    }

    public void setLoadScuess(Boolean loadScuess) {
        this.loadScuess = loadScuess;
    }
}
