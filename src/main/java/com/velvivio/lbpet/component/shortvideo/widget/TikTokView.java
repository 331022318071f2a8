/*
 * Full-screen control overlay for a video player: it inflates a layout holding a thumbnail, a play
 * button and a heart layer, and turns touches into player commands. Every touch goes through one
 * GestureDetector. A confirmed single tap toggles play through the ControlWrapper supplied by
 * attach. The down and move events of a second tap spawn hearts and notify the listener. The
 * player calls onPlayStateChanged, which shows or hides the thumbnail and play button to match
 * playback.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.velvivio.lbpet.component.shortvideo.R;

/**
 * TikTok风格的爱心
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private static final String TAG = "TikTokView";

    private ImageView thumb;
    private ImageView mPlayBtn;
    /**
     * Receives onLove each time a heart is shown; it may stay null, in which case hearts still
     * appear.
     */
    private VideoControlLayout.VideoControlListener listener;
    /**
     * When false, double taps show no hearts, send no onLove, and fall back to the detector's
     * default handling.
     */
    private boolean enableLove = true;
    private LoveLayout loveLayout;
    private ControlWrapper mControlWrapper;
    private GestureDetector gestureDetector;

    private int mScaledTouchSlop, mStartX, mStartY;

    public TikTokView(Context context) {
        super(context);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.shortvideo_layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        loveLayout = findViewById(R.id.flPlayLayout);
        // Being clickable makes View.onTouchEvent consume ACTION_DOWN when the touch listener
        // reports it unhandled, so the rest of the gesture, including the second tap, keeps
        // reaching this view and its detector.
        setClickable(true);
        setFocusable(true);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Time of the last heart in milliseconds; starting at 0 lets the first double tap
            // always show one.
            private long lastShowTime = 0;

            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // never also toggles playback.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Log.d(TAG, "onSingleTapConfirmed: ");
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Log.d(TAG, "onDoubleTap: " + e);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                Log.d(TAG, "onDoubleTapEvent: " + e);
                long now = System.currentTimeMillis();
                // This callback gets the down, move and up events of the second tap; hearts follow
                // down and move at most once per 70 ms, e.g. events 0, 30 and 80 ms after the last
                // heart give hearts at 0 and 80 only, so dragging leaves a trail of hearts.
                if (enableLove && (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) && now - lastShowTime >= 70) {
                    lastShowTime = now;
                    loveLayout.showLove(e);
                    if (listener != null) {
                        listener.onLove();
                    }
                    return true;
                }
                return super.onDoubleTapEvent(e);
            }
        });
        // 手势处理：单击切换播放/暂停，双击点赞
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public void setThumbScaleType(ImageView.ScaleType scaleType) {
        if (thumb != null) {
            thumb.setScaleType(scaleType);
        }
    }

    public boolean isEnableLove() {
        return enableLove;
    }

    public void setEnableLove(boolean enableLove) {
        this.enableLove = enableLove;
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
        // The thumbnail shows while idle or completed and hides once playing or paused; the play
        // button shows when paused or completed and hides while playing. Preparing, prepared and
        // buffering leave both as they are, and an error only shows a toast.
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
                break;
            case VideoView.STATE_BUFFERED:
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                L.e("STATE_PLAYBACK_COMPLETED " + hashCode());
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), "出了点小问题，请稍后重试", Toast.LENGTH_SHORT).show();
                break;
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

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    public void setVideoControlListener(VideoControlLayout.VideoControlListener videoControlListener) {
        this.listener = videoControlListener;
    }

    public interface VideoControlListener {
        void onClickStart();

        void onClickPause();


        void onLove();
    }
}
