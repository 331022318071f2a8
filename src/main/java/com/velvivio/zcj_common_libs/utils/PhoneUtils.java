/*
 * Starts a phone call to a number, falling back to opening the dialer with it.
 */
package com.velvivio.zcj_common_libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /** Calls the number; without the call permission the dialer opens with it instead. */
    public static void callPhone(Context context, String phone) {
        // A null number becomes an empty tel: URI rather than throwing.
        Uri uri = Uri.parse("tel:" + (phone == null ? "" : phone.trim()));
        try {
            context.startActivity(withTask(context, new Intent(Intent.ACTION_CALL, uri)));
        } catch (SecurityException e) {
            context.startActivity(withTask(context, new Intent(Intent.ACTION_DIAL, uri)));
        }
    }

    private static Intent withTask(Context context, Intent intent) {
        // Starting an activity from a context that isn't an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
