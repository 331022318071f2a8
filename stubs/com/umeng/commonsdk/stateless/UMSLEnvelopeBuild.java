// Stand-in for the UMeng SDK's envelope builder: only the application context it keeps after set-up.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
