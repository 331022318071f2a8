/*
 * Plays a silent, looping video as the live wallpaper, reading the video path from default
 * SharedPreferences. The static helpers write that path, then either broadcast an intent so
 * running engines reload it, or open the system live-wallpaper chooser when another wallpaper, or
 * none, is active. Each engine registers its receiver in onCreate and unregisters it in onDestroy.
 * It builds a MediaPlayer when its surface is created, starts it once asynchronous preparation
 * finishes, pauses or resumes it with visibility, and releases it when the surface is destroyed.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.LogUtil;

/**
 * 视频壁纸
 */
public class VideoWallPaperService extends WallpaperService {

    private static final String TAG = VideoWallPaperService.class.getCanonicalName();

    /**
     * Sent as the int extra under the key ACTION; the receiver reloads only for this value, and a
     * missing extra reads as -1 and is ignored.
     */
    public static final int ACTION_VOICE_SILENCE = 0X101;  //静音
    //视频控制量
    public static final String ACTION = "video_action";  //动作
    //控制参数
    public static final String VIDEO_PARAMS_CONTROL_ACTION = "com.velvivio.lbpet"; //包名
    public static final String WALLPAPER_VIDEOPATH = "wallpaperVideo_videopath";   //视频path
    public static final int WALLPAPER_REQUEST_CODE = 102;

    /**
     * 更换视频
     *
     * @param context
     * @param videopath
     */
    public static void changeVideo(Context context, String videopath) {
        //保存视频path
        saveVideoPath(context, videopath);
        // The path is saved before sending, because the receiver reloads it from preferences
        // rather than from the intent; action and extra match the engine's filter and check.
        Intent intent = new Intent();
        intent.setAction(VideoWallPaperService.ACTION);
        intent.putExtra(VideoWallPaperService.ACTION, VideoWallPaperService.ACTION_VOICE_SILENCE);
        context.sendBroadcast(intent);
    }

    /**
     * 设置视频壁纸
     * @param activity
     * @param videopath
     */
    public static void setToWallPaper(Activity activity, String videopath) {
        try {
            //保存视频path
            saveVideoPath(activity, videopath);

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            WallpaperInfo info = wallpaperManager.getWallpaperInfo();
            // No live wallpaper (null info), or another package's wallpaper, falls through to the
            // chooser below.
            if (info != null) {
                //1 已设置过壁纸
                if (info.getPackageName().equals(VIDEO_PARAMS_CONTROL_ACTION)) {
                    //1.1 当前app壁纸
                    changeVideo(activity, videopath);
                    return;
                }
            }

            //1.2 设置app壁纸
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(ACTION, ACTION_VOICE_SILENCE);
            ComponentName componentName = new ComponentName(activity, VideoWallPaperService.class);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
            activity.startActivityForResult(intent, WALLPAPER_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveVideoPath(Context context, String videopath) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString(WALLPAPER_VIDEOPATH, videopath);
        edit.apply();
    }

    private String getVideoPath() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return defaultSharedPreferences.getString(WALLPAPER_VIDEOPATH, null);
    }

    @Override
    public Engine onCreateEngine() {
        LogUtil.e("onCreateEngine");
        // Each call gets its own engine with its own player and receiver, so several engines can
        // exist at once.
        return new VideoWallpagerEngine();
    }


    class VideoWallpagerEngine extends Engine {
        private MediaPlayer mMediaPlayer;
        private BroadcastReceiver mVideoVoiceControlReceiver;
        /**
         * True only between onPrepared and the next setVideo, so visibility changes never start a
         * player that is still preparing.
         */
        private boolean isPapered = false;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            LogUtil.e("engine onCreate ");
            //注册广播接收者，设置视频
            IntentFilter intentFilter = new IntentFilter(ACTION);
            mVideoVoiceControlReceiver = new VideoVoiceControlReceiver();
            // Registered on the service context; the matching unregister in onDestroy keeps the
            // receiver from outliving the engine.
            registerReceiver(mVideoVoiceControlReceiver, intentFilter);
        }

        @Override
        public void onDestroy() {
            LogUtil.e("engine onDestroy");
            unregisterReceiver(mVideoVoiceControlReceiver);
            super.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            LogUtil.e("engine onVisibilityChanged ");
            if (mMediaPlayer == null) {
                return;
            }
            // Hidden, or not yet prepared, pauses; only a prepared player that becomes visible is
            // started.
            if (isPapered && visible) {
                mMediaPlayer.start();
            } else {
                mMediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            LogUtil.e("engine onSurfaceCreated ");
            mMediaPlayer = new MediaPlayer();
            setVideo(getVideoPath());
        }

        public void setVideo(String path) {
            // A null or empty path is only logged; loading still goes ahead and any exception it
            // raises is caught below.
            if (path == null || path.isEmpty()) {
                LogUtil.e("setVideo path is not null or empty");
            }
            if (mMediaPlayer != null) {
                // reset returns the reused player to its idle state so a new data source can be
                // set; clearing the flag keeps onVisibilityChanged from starting it until the new
                // video is prepared.
                mMediaPlayer.reset();
                isPapered = false;
                try {
                    mMediaPlayer.setSurface(getSurfaceHolder().getSurface());
                    mMediaPlayer.setDataSource(path);
                    mMediaPlayer.setLooping(true);
                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to call an OnCompletionListener.
                            return true;
                        }
                    });
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // 装载完毕回调
                            isPapered = true;
                            // Playback starts on prepare even while hidden, until the next
                            // onVisibilityChanged(false) pauses it.
                            mp.start();
                        }
                    });
                    // Both channels at volume 0, so the video is always silent.
                    mMediaPlayer.setVolume(0, 0);
                    mMediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            LogUtil.e("engine onSurfaceChanged ");
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            LogUtil.e("engine onSurfaceDestroyed ");
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                // Stop and release free the player; nulling the field makes later callbacks skip
                // it until a new surface creates one.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

        class VideoVoiceControlReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                int actionValue = intent.getIntExtra(ACTION, -1);
                if (actionValue == ACTION_VOICE_SILENCE) {
                    // Reloads the path from preferences, then mutes again; the toast is shown by
                    // every engine whose receiver gets the broadcast.
                    setVideo(getVideoPath());
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setVolume(0, 0);
                    }
                    ToastUtils.showToast("设置成功");
                }
            }
        }
    }
}
