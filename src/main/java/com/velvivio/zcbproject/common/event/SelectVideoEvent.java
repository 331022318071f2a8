/*
 * Passes the chosen video to listeners, set once in the constructor.
 */
package com.velvivio.zcbproject.common.event;

import com.velvivio.zcbproject.common.media.VideoBean;

/**
 * 选择视频事件
 */

public class SelectVideoEvent {
    private VideoBean videoBean;

    public SelectVideoEvent(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }
}
