// Stand-in for MobSDK (the Mob share/analytics service is a host): keeps the user's policy consent and gives the application context.
package com.mob;

import android.annotation.SuppressLint;
import android.content.Context;

public class MobSDK {

    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    @SuppressLint("PrivateApi")
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
