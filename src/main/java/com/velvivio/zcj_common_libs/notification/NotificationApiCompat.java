/*
 * Builder creates the notification channel when needed and prepares a NotificationCompat.Builder.
 * builder() wraps it in this class. Every post (startForeground, notify, updateNotification)
 * builds a fresh Notification from that one shared builder, so values set by updateNotification
 * carry into later posts.
 */
package com.velvivio.zcj_common_libs.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * A notification on its own channel (created on Android 8 and later) that a service can show in
 * the foreground and update.
 */
public class NotificationApiCompat {
    private final NotificationManager manager;
    /**
     * The same builder object the Builder filled; setters called on the Builder after builder()
     * still change what this instance posts.
     */
    private final NotificationCompat.Builder builder;

    private NotificationApiCompat(Builder b) {
        manager = b.manager;
        builder = b.builder;
    }

    public void startForeground(Service service, int id) {
        // Android requires a non-zero id here. The notification stays tied to the service until
        // stopForeground.
        service.startForeground(id, builder.build());
    }

    public void stopForeground(Service service) {
        // true also removes the notification that startForeground showed.
        service.stopForeground(true);
    }

    public void notify(int id) {
        manager.notify(id, builder.build());
    }

    /**
     * Overwrites title, text and intent on the shared builder, then reposts. With the same id, the
     * shown notification is replaced rather than a new one added.
     */
    public void updateNotification(int id, String title, String text, PendingIntent intent) {
        builder.setContentTitle(title).setContentText(text).setContentIntent(intent);
        manager.notify(id, builder.build());
    }

    public static class Builder {
        private final NotificationManager manager;
        private final NotificationCompat.Builder builder;

        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int smallIcon) {
            this.manager = manager;
            // Channels exist only on Android 8 and later. An existing channel with this id is left
            // as it is, so channelName applies only on first creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
            }
            // On versions before Android 8, NotificationCompat ignores the channel id.
            builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setContentText(String text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentTitle(String title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setTicker(String ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        /**
         * Can be called more than once; every wrapper returned shares this Builder's manager and
         * builder.
         */
        public NotificationApiCompat builder() {
            return new NotificationApiCompat(this);
        }
    }
}
