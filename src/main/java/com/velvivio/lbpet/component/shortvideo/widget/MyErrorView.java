/*
 * Error overlay for the video player. An error state brings it up, idle hides it, and its retry
 * button restarts playback through the ControlWrapper from attach.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.velvivio.lbpet.component.shortvideo.R;

/**
 * Shown when a video fails to play; its retry button starts it again.
 */
public class MyErrorView extends LinearLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    public MyErrorView(Context context) {
        this(context, null);
    }

    public MyErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden, so nothing covers a video that has not failed.
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides itself before retrying, because onPlayStateChanged only hides it on idle;
                // the states a retry passes through would otherwise leave it showing.
                setVisibility(GONE);
                // Without an attached wrapper, the retry only hides the view.
                if (mControlWrapper != null) {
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
        if (playState == VideoView.STATE_ERROR) {
            // Brought above the other children so the retry button is on top and receives taps.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE) {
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
