/*
 * Wraps one `SimpleExoPlayer` that plays a single progressive media URL in a `PlayerView`,
 * optionally driving a `TimeBar`. `init` builds the player, and only when a URL is given does it
 * register listeners, seek to the saved `contentPosition`, prepare and set up the time bar.
 * `reset` records the position before releasing, so the next `init` resumes there, while `release`
 * drops the player without recording it. `contentPosition` and `playWhenReady` outlive each player
 * instance. Most methods do nothing without a player, but `switchPlayState` and `getPlaybackState`
 * need `init` to have run first.
 */
package com.velvivio.lbpet.component.shortvideo.play;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.velvivio.lbpet.component.shortvideo.R;

public class MyPlayManager {
    private static final String TAG = "MyPlayManager";

    private final DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private boolean playWhenReady;
    private long contentPosition;


    /**
     * Uses a plain default data source (no cache), with a user agent built from the `app_name`
     * string.
     */
    public MyPlayManager(Context context){
        this(context, new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name))));
    }


    /**
     * `playWhenReady` starts true, so `init` begins playback unless `setAutoPlay(false)` is called
     * before it.
     */
    public MyPlayManager(Context context, DataSource.Factory dataSourceFactory){
        this.playWhenReady = true;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Each call creates a new player. With an empty URL the player is attached but nothing is
     * prepared, listeners are not added and `url` keeps its old value.
     */
    public void init(Context context, PlayerView playerView, TimeBar timeBar, String videoUrl){
        this.timeBar = timeBar;
        player = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
        if (TextUtils.isEmpty(videoUrl)){
            return;
        }
        MediaSource mediaSource = buildMediaSource(Uri.parse(videoUrl));
        this.url = videoUrl;
        Log.d(TAG, "seekTo: contentPosition:"+contentPosition);
        player.addListener(listener);
        player.addVideoListener(videoListener);
        // Seeking before `prepare` is kept because `prepare` is told not to reset the position, so
        // a position saved by `reset` (for example 12000 ms) is where playback resumes.
        player.seekTo(contentPosition);
        player.prepare(mediaSource, false, false);
        player.setPlayWhenReady(playWhenReady);
        initializeTimeBar();
    }

    public void init(Context context, PlayerView playerView, String videoUrl){
        init(context, playerView, null, videoUrl);
    }


    /**
     * Progressive sources read one media file directly, with no adaptive manifest.
     */
    private MediaSource buildMediaSource(Uri uri) {
        return  new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    public void setRepeatMode(int repeatMode){
        if (null != player){
            player.setRepeatMode(repeatMode);
        }
    }


    /**
     * Unlike `release`, records the player's position first, so a following `init` continues from
     * it.
     */
    public void reset(){
        if (null != player){
            contentPosition = player.getContentPosition();
            Log.d(TAG, "reset: contentPosition:"+contentPosition);
            if (null != timeBar && null != scrubListener){
                timeBar.removeListener(scrubListener);
            }
            player.stop();
            player.release();
            hasInitTimeBar = false;
            player = null;
        }
    }

    /**
     * Leaves `contentPosition` as last recorded by `reset`, `seekTo`, `getCurrentPosition` or
     * scrubbing.
     */
    public void release(){
        if (null != player){
            if (null != timeBar && null != scrubListener){
                timeBar.removeListener(scrubListener);
            }
            player.stop();
            player.release();
            hasInitTimeBar = false;
            player = null;
        }
    }

    protected TimeBar timeBar;
    boolean hasInitTimeBar = false;
    Timeline.Window window = null;
    private TimeBar.OnScrubListener scrubListener;
    /**
     * Creates a new scrub listener per `init`; the previous one is detached by `reset` or
     * `release`. The `Window` made here is reused by `updateTimeline`.
     */
    private void initializeTimeBar(){
        if (null == timeBar){
            return;
        }
        window = new Timeline.Window();
        timeBar.setEnabled(true);
        scrubListener = new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // Records the position as well as seeking, so the time bar and a later resume use
                // it.
                if (null != player){
                    contentPosition = position;
                    player.seekTo(position);
                }
            }
        };
        timeBar.addListener(scrubListener);
    }


    /**
     * Reached from `onTimelineChanged`, so a player exists here. The duration is converted from
     * microseconds, for example 15,000,000 µs gives 15000 ms. The position shown is the saved
     * `contentPosition`, not the live player position.
     */
    private void updateTimeline(){
        if (null == timeBar){
            return;
        }
        player.getCurrentTimeline().getWindow(player.getCurrentWindowIndex(), window);
        long duration = C.usToMs(window.durationUs);
        long currentPosition = contentPosition;
        if (timeBar != null) {
            timeBar.setDuration(duration);
            timeBar.setPosition(currentPosition);
        }
    }




    public void seekTo(long position){
        if (null != player){
            contentPosition = position;
            player.seekTo(position);
        }
    }

    /**
     * Refreshes the saved position from the player when there is one; otherwise returns the last
     * saved value, which is 0 before any save.
     */
    public long getCurrentPosition(){
        if (null != player){
            contentPosition = player.getContentPosition();
        }
        return contentPosition;
    }

    public void switchPlayState(){
        // After playback ends, seeking to `C.TIME_UNSET` goes to the window's default start, so
        // toggling restarts the video.
        if (player.getPlaybackState() == Player.STATE_ENDED){
            player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        player.setPlayWhenReady(!player.getPlayWhenReady());
        playWhenReady = player.getPlayWhenReady();
        Log.d(TAG, "switchPlayState: playbackstate:"+player.getPlaybackState());
    }

    public void pause(){
       if (null == player){
           return;
       }
       playWhenReady = false;
       player.setPlayWhenReady(false);
    }

    public void start(){
        if (null == player){
            return;
        }
        this.playWhenReady = true;
        // An idle player (after a stop or an error) has no loaded media, so it is reset and
        // prepared again from the URL stored by `init`.
        if (player.getPlaybackState() == Player.STATE_IDLE){
            player.stop(true);
            player.prepare(buildMediaSource(Uri.parse(url)));
        }else if (player.getPlaybackState() == Player.STATE_ENDED){
            player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        player.setPlayWhenReady(true);
    }

    private String url = "";

    /**
     * Replaces the built-in listener, so `onTimelineChanged` no longer updates the time bar unless
     * the new listener does so. Without a player the listener is not stored.
     */
    public void setEventListener(Player.EventListener eventListener){
        if (null == player){
            return;
        }
        if (this.listener != null){
            player.removeListener(this.listener);
        }
        this.listener = eventListener;
        player.addListener(eventListener);
    }

    public void seekToStart(){
        if (null == player){
            return;
        }
        player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
    }

    /**
     * Only affects players created by later `init` calls; the current player is left as it is.
     */
    public void setAutoPlay(boolean isAutoPlay){
        this.playWhenReady = isAutoPlay;
    }

    public int getPlaybackState(){
        return player.getPlaybackState();
    }


    /**
     * Default listener added by `init`; it only updates the time bar on timeline changes and logs.
     */
    private Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            updateTimeline();
            Log.d(TAG, "onTimelineChanged: ");
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Log.d(TAG, "onTracksChanged: ");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Log.d(TAG, "onLoadingChanged: ");
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.d(TAG, "onPlayerStateChanged: playWhenReady:"+playWhenReady+" playbackState:"+playbackState);
            switch (playbackState){
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_ENDED:
                    break;
                case Player.STATE_IDLE:
                    break;
                case Player.STATE_READY:
                    if (playWhenReady){
                        if (!hasInitTimeBar){
                            Log.d(TAG, "onPlayerStateChanged STATE_READY contentPosition:"+contentPosition);
                            hasInitTimeBar = true;
                        }

                    }
                    break;
            }

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Log.d(TAG, "onPositionDiscontinuity: ");
        }

        @Override
        public void onSeekProcessed() {
            Log.d(TAG, "onSeekProcessed: ");
        }
    };

    /**
     * Only logs size changes and the first rendered frame; it is added by `init`.
     */
    private VideoListener videoListener = new VideoListener() {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            Log.d(TAG, "onVideoSizeChanged width:"+width+" height:"+
                    height+" unappliedRotationDegrees:"+unappliedRotationDegrees+" pixelWidthHeightRatio:"+pixelWidthHeightRatio);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            Log.d(TAG, "onSurfaceSizeChanged: width:"+width+" height:"+height);
        }

        @Override
        public void onRenderedFirstFrame() {
            Log.d(TAG, "onRenderedFirstFrame: ");
        }
    };
}
