package com.velvivio.lbpet.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The application object of the base library: the process-wide flags the screens share, the main
 * thread handler, the open activities (for appExit) and the app's own package information.
 */
public class CommBaseApplication extends Application {
    /** Points the REST routes at BaseConstants.LOCAL_API_BASE instead of the servers. */
    public static boolean LocalBaseUrl = false;
    public static boolean isBackground = false;
    /** Set while a WeChat payment is under way; wxCode then holds its result (0 is success). */
    public static boolean isPay = false;
    public static int wxCode = -1000;
    public static String wxLoginCode = "";
    public static boolean needWidgetService = false;

    private static final String FENCE_CHANNEL = "fence_warning";
    private static CommBaseApplication instance;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Activity> activities = new ArrayList<>();

    public static CommBaseApplication getInstance() {
        return instance;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public String packageName() {
        return getPackageName();
    }

    public int packageCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Finishes every open activity and ends the process. */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The app module sends the push registration id to its server. */
    public void updateJpushRegisterId() {
    }

    /** The app module starts the service that refreshes its home-screen widgets. */
    public void startWidgetService() {
    }

    /** Warns that the named pets have left the electronic fence. */
    public void showNotification(String petName) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(FENCE_CHANNEL,
                    getString(R.string.base_fence_warning_title), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, FENCE_CHANNEL)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(R.string.base_fence_warning_title))
                .setContentText(getString(R.string.base_fence_warning_text, petName))
                .setAutoCancel(true);
        manager.notify(FENCE_CHANNEL.hashCode(), builder.build());
    }
}
