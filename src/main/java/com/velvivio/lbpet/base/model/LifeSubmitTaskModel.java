/*
 * Serializable task record for publishing life content: a type, content type, status and creation
 * time, local image and video paths, and the LifeContentModel request that goes with them.
 */
package com.velvivio.lbpet.base.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 生活内容发布任务
 */
public class LifeSubmitTaskModel implements Serializable {
    private int type;
    private int contentType;
    private int status;
    /**
     * A long whose unit is not set by this class; it reads 0 until set.
     */
    private long createTime;
    /**
     * Declared as ArrayList rather than List, and ArrayList is itself Serializable, so the images
     * can be written out with the task.
     */
    private ArrayList<String> images;
    private String videoPath;
    private String videoThumb;
    /**
     * Created eagerly, so getLifeContentModel returns a non-null object unless null is passed to
     * setLifeContentModel. Java serialization of this task also writes this nested model, so it
     * succeeds only if LifeContentModel and everything it holds can be serialized.
     */
    private LifeContentModel lifeContentModel = new LifeContentModel();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public LifeContentModel getLifeContentModel() {
        return lifeContentModel;
    }

    public void setLifeContentModel(LifeContentModel lifeContentModel) {
        this.lifeContentModel = lifeContentModel;
    }
}
