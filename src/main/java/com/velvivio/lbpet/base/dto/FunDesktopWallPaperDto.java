/*
 * Serializable bean for an item with an id, a tagId, a title, pic1 and thumbnail strings, and a
 * download flag.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class FunDesktopWallPaperDto implements Serializable {
    private int id;
    /**
     * tagId is an int separate from id, and nothing here checks its value.
     */
    private int tagId;
    private String title;
    private String pic1;
    private String thumbnail;
    /**
     * Boxed Boolean that starts at false rather than null. A caller can still set null, and
     * unboxing it in a condition then throws NullPointerException.
     */
    private Boolean downScuess = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Boolean getDownScuess() {
        return downScuess;
    }

    public void setDownScuess(Boolean downScuess) {
        this.downScuess = downScuess;
    }
}
