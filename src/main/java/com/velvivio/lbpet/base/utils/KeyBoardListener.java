/*
 * Keeps a chosen view's height fitted to the part of the window above the soft keyboard. init
 * registers a global layout listener on that view. On each layout pass, if the bottom of the
 * visible window frame has moved, the view's layout height is changed. A large drop counts as the
 * keyboard opening, and the height is set to the visible bottom. Otherwise the height is restored
 * to the root height minus the title bar, and minus the navigation bar when one shows. The static
 * helpers find whether a navigation bar exists or is visible and how tall it is.
 */
package com.velvivio.lbpet.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * 判断是否软键盘弹出
 */
public class KeyBoardListener {

    private Activity activity;
    // 上次计算的可用高度
    private int usableHeightPrevious;
    //用户传递的父布局
    private View mChildOfContent;
    //顶部标题布局
    private View titlebar;
    //布局的参数
    private ViewGroup.MarginLayoutParams frameLayoutParams;

    /**
     * Each call builds a new instance; none is kept in a static field, so nothing holds the
     * activity after it is destroyed.
     */
    public static KeyBoardListener getInstance (Activity activity) {
        return new KeyBoardListener(activity);
    }

    public KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called once before anything happens. The given view's layout params must be
     * MarginLayoutParams, or the cast below fails. The title bar is only read later, when the
     * keyboard is judged hidden.
     */
    public void init(View mChildOfContent, View titlebar) {
        this.titlebar = titlebar;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        this.mChildOfContent = mChildOfContent;
        this.mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (ViewGroup.MarginLayoutParams) this.mChildOfContent.getLayoutParams();
    }

    /**
     * Acts only when the visible bottom changes, which also stops the requestLayout below from
     * looping. Example with a 2000 px root: a bottom of 1200 gives a difference of 800, which is
     * above 500, so the height becomes 1200. A bottom of 1900 gives 100, so the height becomes
     * 2000 minus the title bar height, minus the navigation bar height if it shows.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                boolean navigationBarSwitch = checkNavigationBarShow(activity, activity.getWindow());
                if (navigationBarSwitch) {
                    // 虚拟键盘隐藏的时候，布局的高度不包含键盘的高度，包含虚拟功能键的高度
                    frameLayoutParams.height = usableHeightSansKeyboard - getNavigationBarHeight(activity) - titlebar.getHeight();
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - titlebar.getHeight();
                }
            }
            // The changed height only takes effect after a new layout pass.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        Log.e("TEST","r.bottom = " + r.bottom + " r.top=" + r.top + " getNavigationBarHeight= " + getNavigationBarHeight(activity));
        // The visible frame's bottom is measured from the top of the screen, so this is the height
        // above the keyboard or navigation bar.
        return r.bottom;
    }

    /**
     * Returns 0 when hasNavBar says there is no bar or the framework has no navigation_bar_height
     * dimen.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        if (hasNavBar(context)) {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }

        return navigationBarHeight;
    }

    //判断是否比有导航栏
    public static boolean hasNavBar(Context context) {
        // The framework's config_showNavigationBar value decides, unless the qemu.hw.mainkeys
        // property overrides it: "1" forces false and "0" forces true. Without that config, a
        // device with no permanent menu key is taken to have a bar.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }


    /**
     * Reads the property through reflection on the hidden SystemProperties class. Any failure
     * yields null, which means no override.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
            sNavBarOverride = null;
        }
        return sNavBarOverride;
    }


    /**
     * 检查是否存在虚拟按键栏
     */
    public static boolean checkNavigationBarShow(Context context, Window window) {
        // In landscape, the bar is taken to show when the real screen width differs from the
        // content view width. In portrait, it shows when the visible frame's bottom differs from
        // the real screen height.
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        View decorView = window.getDecorView();
        Configuration conf = context.getResources().getConfiguration();
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            //部分虚拟键的情况下：point.x获取的屏幕真实宽度，会大于contentView.getWidth()
            return point.x != contentView.getWidth();
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return (rect.bottom != point.y);
        }
    }




}
