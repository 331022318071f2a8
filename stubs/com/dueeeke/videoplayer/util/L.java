// Stand-in for DKVideoPlayer 3.x com.dueeeke.videoplayer.util.L: the player's log.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class L {
    private static final String TAG = "DKPlayer";

    private L() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
