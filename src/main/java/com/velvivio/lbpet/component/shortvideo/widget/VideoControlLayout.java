/*
 * Self-contained short-video player view: it inflates a layout with an ExoPlayer PlayerView, a
 * cover image, a play button, a loading overlay and a heart layer. Playback runs through a
 * MyPlayManager created during construction. initPlayer hands the manager the PlayerView and URL
 * and registers a player listener that toggles the loading overlay and play button. start, pause
 * and release forward to the manager. The play button's visibility doubles as the paused flag:
 * start hides it, pause shows it, and a single tap checks it to pick between them.
 */
package com.velvivio.lbpet.component.shortvideo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velvivio.lbpet.component.shortvideo.R;
import com.velvivio.lbpet.component.shortvideo.play.MyPlayManager;

public class VideoControlLayout extends FrameLayout {

    private static final String TAG = "VideoControlLayout";

    /**
     * Constructor context, reused when the player manager is created and when initPlayer
     * initialises it.
     */
    private Context mContext;

    private ImageView ivPlay;
    private VideoControlListener listener;

    private MyPlayManager mPlayManager = null;
    private PlayerView playerView = null;
    private ImageView ivCover;
    /**
     * Last value passed to setCover, recorded even when the cover is not displayed.
     */
    private String coverUrl;
    private LoveLayout loveLayout;

    private boolean enableLove = true;

    public VideoControlLayout(Context context) {
        super(context);
        init(context, null);
    }

    public VideoControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.shortvideo_top_view, this);

        ivPlay = findViewById(R.id.ivPlay);
        loveLayout = findViewById(R.id.flPlayLayout);
        playerView = findViewById(R.id.playerView);
        flLoadingLayout = findViewById(R.id.flLoadingLayout);
        ivCover = findViewById(R.id.ivCover);
        // Clickable makes the view consume ACTION_DOWN even when the detector reports it
        // unhandled, so later events of the gesture still arrive.
        setClickable(true);
        setFocusable(true);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            private long lastShowTime = 0;

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Log.d(TAG, "onSingleTapConfirmed: ");
                // A visible play button means playback is paused or not yet started, so the tap
                // starts it and hides the cover; otherwise it pauses. The listener hears about the
                // tap after the player call.
                if (ivPlay.getVisibility() == View.VISIBLE) {
                    start();
                    ivCover.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onClickStart();
                    }
                } else {
                    pause();
                    if (listener != null) {
                        listener.onClickPause();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Log.d(TAG, "onDoubleTap: ");
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                Log.d(TAG, "onDoubleTapEvent: VideoControlLayout " + e);
                long now = System.currentTimeMillis();
                // Hearts follow the down and move events of the second tap, at most one per 70 ms;
                // lastShowTime lives in this anonymous listener, so each view throttles on its
                // own.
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
        // Created here, so setCover and the null checks in start, pause and release already find a
        // manager before initPlayer runs.
        mPlayManager = new MyPlayManager(mContext);
    }

    private GestureDetector gestureDetector;


    public void setCover(String cover) {
        coverUrl = cover;
        Log.d(TAG, "play state " + mPlayManager.getPlaybackState());
        // The cover loads only when a URL is given and the player reports ready or buffering; in
        // any other state, such as idle before initPlayer, the call just records the URL. Glide
        // loads it as a bitmap with no fade-in.
        if (!TextUtils.isEmpty(cover) && ivCover != null && (mPlayManager.getPlaybackState() == Player.STATE_READY || mPlayManager.getPlaybackState() == Player.STATE_BUFFERING)) {
            ivCover.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .asBitmap()
                    .load(cover)
                    .apply(new RequestOptions().dontAnimate())
                    .into(ivCover);
        }
    }


    public void showPlay() {
        ivPlay.setVisibility(VISIBLE);
    }

    public void hidePlay() {
        // INVISIBLE keeps the button's space in the layout; any value other than VISIBLE makes the
        // next single tap pause.
        ivPlay.setVisibility(INVISIBLE);
    }

    private FrameLayout flLoadingLayout;

    public void initPlayer(String url) {
        initPlayer(url, true);
    }

    public boolean isEnableLove() {
        return enableLove;
    }

    public void setEnableLove(boolean enableLove) {
        this.enableLove = enableLove;
    }

    public void initPlayer(String url, boolean autoStart) {
        mPlayManager.setAutoPlay(autoStart);
        mPlayManager.init(mContext, playerView, url);
        // With autoStart false the play button is shown so the first tap starts playback.
        if (!autoStart) {
            showPlay();
        }
        // The listener is attached only after the manager has been initialised with this URL.
        mPlayManager.setEventListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Ending shows the play button so the next tap calls start; the loading overlay
                // shows only while buffering and hides at ready and at end.
                if (playbackState == Player.STATE_ENDED) {
                    showPlay();
                    flLoadingLayout.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    flLoadingLayout.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    flLoadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // An error leaves the play button visible so the next tap calls start again.
                showPlay();
            }
        });
    }

    /**
     * @param repeatMode 循环模式,见：Player.REPEAT_MODE_*
     */
    public void setRepeatMode(@Player.RepeatMode int repeatMode) {
        if (mPlayManager != null) {
            mPlayManager.setRepeatMode(repeatMode);
        }
    }

    //开始播放
    public void start() {
        if (mPlayManager != null) {
            mPlayManager.start();
        }
        hidePlay();
    }

    // 暂停
    public void pause() {
        if (mPlayManager != null) {
            mPlayManager.pause();
        }
        showPlay();
    }

    // 销毁播放器
    public void release() {
        if (mPlayManager != null) {
            mPlayManager.release();
        }
    }


    public void setVideoControlListener(VideoControlListener videoControlListener) {
        this.listener = videoControlListener;
    }

    public interface VideoControlListener {
        void onClickStart();

        void onClickPause();


        void onLove();
    }

}
