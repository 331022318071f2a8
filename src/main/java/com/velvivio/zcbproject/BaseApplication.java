package com.velvivio.zcbproject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;
import com.velvivio.lbpet.base.CommBaseApplication;

/** The application of the lbpet app: sets up routing at start and analytics once the user agreed. */
public class BaseApplication extends CommBaseApplication {
    public static BaseApplication instance;
    public boolean isLogDebug = false;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouterClasspathRoutes.register();
        ARouter.init(this);
    }

    /** Called only after the user accepted the agreement. */
    public void initUMeng() {
        UMConfigure.init(this, null, "lbpet", UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
