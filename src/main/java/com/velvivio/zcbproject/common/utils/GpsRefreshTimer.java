package com.velvivio.zcbproject.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener every period on the main thread until stopped.
 */
public class GpsRefreshTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    /** Starts ticking every periodMillis; a running timer is restarted. */
    public void start(final long periodMillis, final OnTickListener listener) {
        stop();
        tick = new Runnable() {
            @Override
            public void run() {
                listener.onTick(periodMillis);
                handler.postDelayed(this, periodMillis);
            }
        };
        handler.postDelayed(tick, periodMillis);
    }

    public void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    public interface OnTickListener {
        void onTick(long time);
    }
}
