// Stand-in for JPush's NotificationMessage (the JPush push service is a host): a notification as delivered.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
