/*
 * Puts this service into the foreground with a low-importance notification as soon as it is
 * created, then asks to stop itself. showForegroundNotification accepts any Service, and on
 * Android 8.0 and later it first creates the "boot_service" channel, because notifications there
 * need a channel. onDestroy leaves the foreground state and removes its notification.
 */
package com.velvivio.zcbproject.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velvivio.lbpet.R;

public class BootService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

        showForegroundNotification(this);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 使用一个前台 notification 通知，提高 service 优先级
    public static void showForegroundNotification(Service context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("boot_service", "68宠物服务",
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, "boot_service");
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = R.mipmap.ic_launcher;
        builder.setSmallIcon(icon);
        builder.setContentTitle("68宠物服务");
        builder.setAutoCancel(true);
        // startForeground does not accept an id of 0, so the fixed non-zero id 818 is used.
        context.startForeground(818, builder.getNotification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }
}
