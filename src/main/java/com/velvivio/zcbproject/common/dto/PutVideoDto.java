package com.velvivio.zcbproject.common.dto;

import java.io.Serializable;

/**
 * 上传视频返回
 */
public class PutVideoDto implements Serializable {
    private String id;
    private String fullPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }
}
