// Stand-in for YImagePicker 3.x com.ypx.imagepicker.utils.PPermissionUtils: opens the system permission and notification settings.
package com.ypx.imagepicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class PPermissionUtils {
    private final Context context;

    public static PPermissionUtils create(Context context) {
        return new PPermissionUtils(context);
    }

    public PPermissionUtils(Context context) {
        this.context = context;
    }

    /** Opens this app's details page in the system settings. */
    public void gotoPermissionSet() {
        Intent intent = appDetailSettingIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoSettingActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(appDetailSettingIntent(activity), requestCode);
    }

    public static void gotoNotificationSetting(Activity activity, int requestCode) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetailSettingIntent(activity);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean cheeckNotificationisEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private static Intent appDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
