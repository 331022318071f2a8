/*
 * Shows short toasts through the application context and keeps one Toast in a static field,
 * cancelling it before each new one so messages replace each other. Below API 26, the toast's
 * internal handler is swapped by reflection for HandlerProxy, which swallows
 * WindowManager.BadTokenException. Exceptions raised while showing are printed, not thrown.
 */
package com.velvivio.lbpet.base.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.velvivio.lbpet.base.CommBaseApplication;

import java.lang.reflect.Field;

public class ToastUtils {
    /**
     * The current toast, shared by both showToast overloads and cancle.
     */
    protected static Toast toast = null;
    private static String oldMsg;

    public static void toast(String msg) {
        showToast(msg);
    }

    /**
     * 展示Toast
     *
     * @param hintExtractText 内容
     */
    public static void showToast(String hintExtractText) {
        // The message is logged before the empty check, so empty calls still log; null is logged
        // as "null".
        Log.e("toast",String.valueOf(hintExtractText));
        if (TextUtils.isEmpty(hintExtractText)){
            return;
        }
        // Returns without showing anything when the application instance is not yet available.
        if (CommBaseApplication.getInstance() == null) return;
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }

            toast = Toast.makeText(CommBaseApplication.getInstance().getBaseContext(), hintExtractText, Toast.LENGTH_SHORT);

            // The handler swap is applied only before API 26.
            if (Build.VERSION.SDK_INT < 26) {
                hookToast(toast);
            }

            toast.show();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示Toast
     *
     * @param hintExtractText 内容
     */
    public static void showToast(String hintExtractText, int gravity) {
        Log.e("toast",String.valueOf(hintExtractText));
        if (TextUtils.isEmpty(hintExtractText)) {
            return;
        }

        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }

            toast = Toast.makeText(CommBaseApplication.getInstance(), hintExtractText, Toast.LENGTH_SHORT);

            // Only TOP, CENTER and BOTTOM move the toast, each with zero offsets; any other value
            // keeps the default position.
            switch (gravity) {
                case Gravity.TOP:
                    toast.setGravity(Gravity.TOP, 0, 0);
                    break;
                case Gravity.CENTER:
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    break;
                case Gravity.BOTTOM:
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    break;
            }

            if (Build.VERSION.SDK_INT < 26) {
                hookToast(toast);
            }

            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //取消提示
    public static void cancle() {
        // Cancels but keeps the reference; the next showToast cancels it again and then replaces
        // it.
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Reads Toast's private mTN object and replaces its mHandler field with a proxy that wraps the
     * old handler. If either field is missing, the stack trace is printed and the toast is left
     * unchanged.
     */
    public static void hookToast(Toast toast) {
        Field mTNField = null;
        try {
            mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(toast);
            Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Object mHandler = mHandlerField.get(mTN);
            mHandlerField.set(mTN, new HandlerProxy((Handler) mHandler));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // 代理Handler，拦截BadTokenException
    private static class HandlerProxy extends Handler {
        private Handler mHandler;

        public HandlerProxy(Handler mHandler) {
            this.mHandler = mHandler;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Forwards each message to the original handler and drops only BadTokenException;
                // any other exception still propagates.
                mHandler.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

        }
    }

}
