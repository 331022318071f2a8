/*
 * Android Application subclass that stores itself in a static field on start, installs activity
 * lifecycle callbacks and the ARouter routes, and offers app-wide helpers through static methods.
 * The helpers cover version info for the installed package, a hook that stops beacon scanning, the
 * logged-in user's nickname and the Umeng analytics setup. The static helpers depend on the
 * instance field, so they only work after onCreate has run. Refresh-layout defaults are set
 * earlier still, when the class loads.
 */
package com.velvivio.zcbproject;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.velvivio.lbpet.appwidget.WidgetService;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.utils.BeaconManager;
import com.velvivio.zcbproject.sophix.ActivityLifecycleCallbacksImpl;
import com.velvivio.zcbproject.user.UserManager;

/** The application of the lbpet app: sets up routing at start and analytics once the user agreed. */
public class BaseApplication extends CommBaseApplication {
    public static BaseApplication instance;
    public boolean isLogDebug = false;
    /** Points NetworkFactory at the test server. */
    public static boolean isDebug = false;
    /** 微信支付进行中 */
    public static boolean isPaying = false;
    /** 微信支付回调的结果码，-1000 表示尚无结果 */
    public static int payResultCode = -1000;

    /**
     * Null until onCreate assigns instance, so any caller that runs earlier gets null.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    static {
        // Refresh layouts whose layout holds no header or footer take the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate, so getInstance and getAppInfo work for everything
        // started below and afterwards.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());
        ARouterClasspathRoutes.register();
        ARouter.init(this);
    }

    @Override
    public void startWidgetService() {
        // Calling startService while WidgetService already runs does not create a second instance;
        // the running service gets another start command.
        startService(new Intent(this, WidgetService.class));
    }

    /** The app's version, as the request headers carry it. */
    public static AppInfo getAppInfo() {
        // Builds a fresh AppInfo on each call, so each call queries the PackageManager again. It
        // needs onCreate to have run, because a null instance fails inside the constructor.
        return new AppInfo(instance);
    }

    /**
     * Fixed copy of this package's versionName and versionCode, taken when the object is built.
     */
    public static class AppInfo {
        private final String versionName;
        private final int versionCode;

        AppInfo(BaseApplication app) {
            String name = "";
            int code = 0;
            // If the lookup throws NameNotFoundException, the stack trace is printed and the
            // defaults stay: versionName "" and versionCode 0. A version check then treats every
            // server code above 0 as newer.
            try {
                android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                name = info.versionName;
                code = info.versionCode;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            versionName = name;
            versionCode = code;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    /**
     * A single AppManager, created when the class loads and shared by every caller of
     * getAppManager.
     */
    private static final AppManager appManager = new AppManager();

    /** 应用级的资源 */
    public static AppManager getAppManager() {
        return appManager;
    }

    public static class AppManager {
        /** 主页关闭时停止它打开的蓝牙标签扫描 */
        public void release() {
            BeaconManager.getInstance().stopScan();
        }
    }

    /** 当前登录用户的昵称 */
    public static String getNickName() {
        return UserManager.getUser().getNickname();
    }

    /** Called only after the user accepted the agreement. */
    public void initUMeng() {
        // Channel "lbpet" and phone device type; the app key and push secret are passed as null.
        UMConfigure.init(this, null, "lbpet", UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
