/*
 * Player component for list items. The player calls onPlayStateChanged to show or hide it and
 * setProgress to refresh the seek bar and both times. A user's drag on the seek bar previews a
 * time while moving and seeks on release, through the ControlWrapper passed to attach. Until
 * attach is called, seeking and the full screen button do nothing.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.velvivio.lbpet.component.shortvideo.R;

import java.util.Locale;

/**
 * Bottom bar of a video playing inside a list: elapsed time, a seek bar, the length and a full
 * screen button. It shows while the video plays or is paused.
 */
public class ListVodControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private ControlWrapper mControlWrapper;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mSeekBar;

    public ListVodControlView(Context context) {
        this(context, null);
    }

    public ListVodControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden; onPlayStateChanged makes it visible once playback begins.
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_list_vod_control_view, this, true);
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.fullscreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.toggleFullScreen();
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
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                break;
            // Idle clears the old progress before hiding, so the next playback does not start with
            // a stale thumb.
            case VideoView.STATE_IDLE:
                mSeekBar.setProgress(0);
                setVisibility(GONE);
                break;
            // Every state not listed above, such as an error or completion, hides the bar.
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Progress is scaled to the bar's max: a 60000 ms video at 15000 ms with a max of 100
        // gives 25. A duration of 0 or less leaves the bar untouched, which avoids dividing by
        // zero, while both texts still update.
        if (duration > 0) {
            mSeekBar.setProgress((int) (position * 1.0 / duration * mSeekBar.getMax()));
        }
        mTotalTime.setText(stringForTime(duration));
        mCurrTime.setText(stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are handled here. The thumb's fraction of the max times the duration
        // gives the time shown; for example, progress 50 of 100 on a 90000 ms video shows 00:45.
        // The player itself is not moved until the touch ends.
        if (fromUser && mControlWrapper != null) {
            long position = mControlWrapper.getDuration() * progress / seekBar.getMax();
            mCurrTime.setText(stringForTime((int) position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mControlWrapper != null) {
            // Seeks once, on release, to the same fraction of the duration that the thumb marks.
            mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
        }
    }

    private static String stringForTime(int timeMs) {
        // Hours appear only when needed: 65000 ms gives 01:05 and 3725000 ms gives 1:02:05.
        // Minutes wrap at 60 because the hours take the rest.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
