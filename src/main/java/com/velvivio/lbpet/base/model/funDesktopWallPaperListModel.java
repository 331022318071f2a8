/*
 * Holds three boxed Integer filters for the wallpaper list: id, category and tagId. Each one can
 * be left null on its own, which differs from sending 0.
 */
package com.velvivio.lbpet.base.model;

/**
 * 趣味桌面壁纸条件
 */
public class funDesktopWallPaperListModel {
    private Integer id;
    private Integer category;
    private Integer tagId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }
}
