/*
 * Counts started activities to tell when the app goes to the background, and reports resumes and
 * pauses to Umeng analytics. Starts and stops change the counter. On each stop,
 * CommBaseApplication.isBackground is set to whether the count reached zero, and
 * AppBackgroundHelper is told the same. Resumes of any activity except the Flutter host are also
 * logged by class name through FlutterCallHandler.
 */
package com.velvivio.zcbproject.sophix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.operation.ui.flutter.FlutterCallHandler;
import com.velvivio.zcbproject.operation.ui.flutter.FlutterMainActivity;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    private final static String TAG = "ActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppBackgroundHelper.onActivityStarted();
        count++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
        if (!(activity instanceof FlutterMainActivity)) {
            FlutterCallHandler.Companion.logEvent(activity.getClass().getName(), true);
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
        //判断如果count==0,说明当前应用处于后台
        CommBaseApplication.isBackground= count == 0;
        Log.d(TAG, "leon== isAppBackground" + CommBaseApplication.isBackground);
        AppBackgroundHelper.onActivityStopped(activity, count == 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Number of activities started and not yet stopped; it relies on each start being paired with
     * a stop.
     */
    private int count ;
}
