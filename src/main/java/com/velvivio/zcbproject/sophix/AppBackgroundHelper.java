/*
 * Keeps a static background flag that each activity stop sets, that the next start clears, and
 * that isBackground reads.
 */
package com.velvivio.zcbproject.sophix;

import android.app.Activity;
import android.util.Log;

public class AppBackgroundHelper {

    private static boolean mIsBackground;
    public static void  onActivityStarted(){
        if(mIsBackground){
            Log.d("leon===", "onActivityStarted: app 切换到前台 ");
            //代表已经切到前台
            mIsBackground=false;
        }
    }
    public static void onActivityStopped(Activity activity, boolean isBackground){
        mIsBackground=isBackground;
        Log.d("leon===", "onActivityStopped: "+isBackground);
    }

    public static boolean isBackground() {
        return mIsBackground;
    }
}
