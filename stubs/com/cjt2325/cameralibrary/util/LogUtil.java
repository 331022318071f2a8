// Stand-in for CJT2325 CameraView com.cjt2325.cameralibrary.util.LogUtil: logging.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
