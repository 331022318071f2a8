// Stand-in for DKVideoPlayer 3.x com.dueeeke.videoplayer.player.VideoViewManager: players kept by tag.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;

public class VideoViewManager {
    private static VideoViewManager sInstance;
    private final HashMap<String, VideoView<?>> mVideoViews = new HashMap<>();

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    private VideoViewManager() {
    }

    public void add(VideoView<?> videoView, String tag) {
        mVideoViews.put(tag, videoView);
    }

    public VideoView<?> get(String tag) {
        return mVideoViews.get(tag);
    }

    public void remove(String tag) {
        mVideoViews.remove(tag);
    }

    public void releaseByTag(String tag) {
        VideoView<?> videoView = mVideoViews.remove(tag);
        if (videoView != null) {
            videoView.release();
        }
    }
}
