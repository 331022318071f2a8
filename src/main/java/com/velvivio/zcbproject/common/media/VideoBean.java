/*
 * Mutable holder for a local video's path, album and duration. Every field has a setter, and
 * duration is 0 until set.
 */
package com.velvivio.zcbproject.common.media;

/**
 * 本地视频
 */
public class VideoBean {
    private String path;
    private String album;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
