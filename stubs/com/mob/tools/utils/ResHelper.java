// Stand-in for MobTools' ResHelper (the Mob share service is a host): looks resources up by name in the app's package.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {

    public static int getBitmapRes(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }

    public static int getStringRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
