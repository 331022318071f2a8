// Stand-in for Youzan SDK's YouzanSDK (the Youzan shop is a host): keeps the synced login token until logout.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {

    private static YouzanToken token;

    public static void sync(Context context, YouzanToken youzanToken) {
        token = youzanToken;
    }

    public static void userLogout(Context context) {
        token = null;
    }
}
