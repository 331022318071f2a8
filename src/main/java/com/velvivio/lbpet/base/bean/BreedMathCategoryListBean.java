/*
 * Serializable category entry with an int id, a name, a video URL and a selection flag; it has
 * plain accessors only, and the flag defaults to false and is tied to no other field.
 */
package com.velvivio.lbpet.base.bean;

import java.io.Serializable;

/**
 * 品种数学分类
 */
public class BreedMathCategoryListBean implements Serializable {
    private int id;
    private String name;
    private String videoUrl;
    /**
     * The accessors are isSelect and setSelect, so bean naming exposes this as a property called
     * select.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
