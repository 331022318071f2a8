// Stand-in for DKVideoPlayer 3.x com.dueeeke.videoplayer.controller.ControlWrapper: lets control components drive the player.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Only playback, full-screen and seek calls are offered, fewer than DKVideoPlayer's wrapper, which
 * also drives the controller's visibility, lock and progress.
 */
public class ControlWrapper {
    private final VideoView<?> player;

    public ControlWrapper(VideoView<?> player) {
        this.player = player;
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    public void toggleFullScreen() {
        if (player.isFullScreen()) {
            player.stopFullScreen();
        } else {
            player.startFullScreen();
        }
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }
}
