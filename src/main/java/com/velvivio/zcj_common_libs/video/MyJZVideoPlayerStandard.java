/*
 * Extends the JZVideo standard player so it reports playback state changes to one optional
 * listener as integer codes, and so it picks its own start-button images and control visibility.
 * The onStatePlaying, onStatePause, onStateError and onStateAutoComplete overrides each let the
 * superclass handle the state first, then pass 1, 2, 3 or 4 to the listener if one is set.
 * updateStartImage and changeUiToPauseClear choose icons and visibility from the inherited
 * currentState and currentScreen fields. The other overrides only delegate to the superclass.
 */
package com.velvivio.zcj_common_libs.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;
import cn.jzvd.R;

public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    /**
     * Stays null until setonPlayStateListener is called; every state callback checks for null, so
     * without a listener nothing is reported.
     */
    private OnPlayStateListener onPlayStateListener;
    private int mType = 0;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public interface OnPlayStateListener {
        //1 开始播放 2 暂停播放 3 播放错误 4 播放完成
        void onPlay(int playState);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument constructor used for XML inflation hides the bottom progress bar;
        // the one-argument constructor leaves it as the superclass set it.
        bottomProgressBar.setVisibility(GONE);
    }


    /**
     * Replaces any earlier listener; passing null stops all reports.
     */
    public void setonPlayStateListener(OnPlayStateListener onPlayStateListener) {
        this.onPlayStateListener = onPlayStateListener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();

        if (i == R.id.fullscreen) {
            int screen = currentScreen;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void startVideo() {
        super.startVideo();

    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();

    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        // The listener hears of the state only after the superclass has handled it, and the code
        // it receives matches the interface's list: 1 here, 2 for pause, 3 for error, 4 for
        // completion.
        super.onStatePlaying();
        if (onPlayStateListener != null) {
            onPlayStateListener.onPlay(1);
        }


    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onPlayStateListener != null) {
            onPlayStateListener.onPlay(2);
        }
    }


    @Override
    public void onStateError() {
        super.onStateError();
        if (onPlayStateListener != null) {
            onPlayStateListener.onPlay(3);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onPlayStateListener != null) {
            onPlayStateListener.onPlay(4);
        }


    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
    }

    public void visibilityAll() {
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    /**
     * Replaces the superclass logic without calling it and uses this library's drawables. While
     * playing, the button is hidden but already holds the pause image for when it is shown again;
     * on error both button and replay text are hidden; on completion both show with the replay
     * image; on pause only the button's image and visibility change; any other state sets the play
     * image and leaves the button's visibility unchanged.
     */
    @Override
    public void updateStartImage() {
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(INVISIBLE);
            startButton.setImageResource(com.velvivio.zcj_common_libs.R.drawable.jz_click_pause_selector);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(com.velvivio.zcj_common_libs.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(com.velvivio.zcj_common_libs.R.drawable.jz_click_play_selector);
        } else {
            startButton.setImageResource(com.velvivio.zcj_common_libs.R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPauseClear() {
        // Screens 0, 1 and fullscreen get the same seven visibilities; the tiny window, and any
        // other screen value, leaves every control as it was.
        switch (currentScreen) {
            // normal and list layouts
            case 0:
            case 1:
                setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                break;
            case SCREEN_WINDOW_TINY:
                break;
        }
    }

}
