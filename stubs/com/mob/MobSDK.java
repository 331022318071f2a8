// Stand-in for MobSDK (share host): keeps the user's answer to the privacy policy and the context.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Boolean policyGranted;
    private static Context context;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
