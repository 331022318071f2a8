/*
 * Opens the JZVideoPlayer full-screen player, using the standard player class, for a given path.
 * Null or empty paths are ignored, and the context given at construction is used for every play.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;
import android.text.TextUtils;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * 全屏播放本地或网络视频
 */
public class VideoPlayHelper {
    private final Context context;

    public VideoPlayHelper(Context context) {
        this.context = context;
    }

    public void play(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        JZVideoPlayer.startFullscreen(context, JZVideoPlayerStandard.class, path, "");
    }
}
