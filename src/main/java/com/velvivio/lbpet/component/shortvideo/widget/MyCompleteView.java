/*
 * End-of-playback overlay for the video player. It hides itself for every play state except
 * completion. Its replay button rewinds and restarts playback through the ControlWrapper handed
 * over in attach.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.velvivio.lbpet.component.shortvideo.R;

/**
 * Shown when a video has played to its end; its replay button plays it again.
 */
public class MyCompleteView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    public MyCompleteView(Context context) {
        this(context, null);
    }

    public MyCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until the player reports completion.
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before attach there is no wrapper, so the tap is ignored. Rewinding first makes
                // start play from the beginning rather than from the completed end position.
                if (mControlWrapper != null) {
                    mControlWrapper.seekTo(0);
                    mControlWrapper.start();
                }
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            // bringToFront puts the overlay above the other children of its container, so the
            // replay button is the one that gets touches.
            bringToFront();
        } else {
            // Any other state, including the playing state a replay leads to, hides it again.
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
