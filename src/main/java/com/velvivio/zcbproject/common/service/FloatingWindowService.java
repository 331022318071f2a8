/*
 * Shows a draggable radar bubble as a system overlay that is visible only while this app's package
 * is in the foreground. onStartCommand reads the "radarStatus" extra and attaches the hidden
 * bubble once through showFloatView. For operation 100, it starts a main-thread Handler tick
 * (message 200) that rechecks the foreground every second. A tap posts message 111, which becomes
 * a MenuFloatClickEvent, while a drag moves the window and snaps it to the nearest edge on
 * release. RadarOpenEvent and RadarImgVisibleEvent change or hide the icon, and onDestroy queues
 * message 300 to detach the view and stop the service.
 */
package com.velvivio.zcbproject.common.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.event.MenuFloatClickEvent;
import com.velvivio.zcbproject.common.event.RadarImgVisibleEvent;
import com.velvivio.zcbproject.common.event.RadarOpenEvent;

import de.greenrobot.event.ThreadMode;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * 雷达
 */
public class FloatingWindowService extends Service {

    /**
     * Static flag; inside the 200 tick, while it is true, an expired cooldown starts again.
     */
    public static boolean running = false;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout floatView;
    private ImageView radarIcon;
    /**
     * True once addView has placed the bubble; message 300 removes the view only while this is
     * set.
     */
    private boolean attached = false;
    /**
     * Turned on by the first full showFloatView; before that, a 200 tick sets the bubble up rather
     * than checking the foreground.
     */
    private boolean polling = false;
    /**
     * The last "radarStatus" extra; it only decides which icon image is chosen on first setup.
     */
    private boolean radarOpen;
    int screenWidth;
    int screenHeight;
    DisplayMetrics displayMetrics;
    /**
     * This app's package, set by refreshPackageName; while it is null, isAppForeground returns
     * false.
     */
    String currentPackage;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 111:
                    postMenuClick();
                    break;
                case 200:
                    // Trace with running true: 0 becomes 2 here and 1 after the decrement below,
                    // then 0 on the next tick and 1 again after that, so taps get through only
                    // every other second.
                    if (running && clickCooldown == 0) clickCooldown = 2;
                    if (polling) {
                        // Shown only while the top package is this app's; otherwise hidden, though
                        // still attached.
                        if (isAppForeground()) {
                            floatView.setVisibility(View.VISIBLE);
                        } else {
                            floatView.setVisibility(View.GONE);
                        }
                        // Schedules the next check a second later, looping until
                        // removeMessages(200) is called.
                        handler.sendEmptyMessageDelayed(200, 1000);
                    } else {
                        showFloatView();
                    }

                    // A tap leaves the cooldown at 2, so two ticks, 2 → 1 → 0, must pass before
                    // another tap is accepted.
                    if (clickCooldown > 0) clickCooldown--;
                    break;
                case 300:
                    try {
                        // Skips removal when nothing was added; a removal that throws is printed,
                        // and the service still stops.
                        if (attached) {
                            windowManager.removeView(floatView);
                            floatView = null;
                            attached = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shutdown();
                    break;
            }
        }
    };
    private int clickCooldown = 0;
    /**
     * Shared with the touch listener; marks the current touch as a drag once it has gone past the
     * threshold.
     */
    private boolean dragged = false;

    @Override
    public void onCreate() {
        super.onCreate();
        displayMetrics = new DisplayMetrics();
        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The 300 message is queued first and pending 200 ticks are then dropped, so the loop
        // cannot re-arm.
        handler.sendEmptyMessage(300);
        handler.removeMessages(200);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(RadarOpenEvent event) {
        if (event.isOpenRadar()) {
            radarIcon.setImageResource(R.mipmap.btn_radar_pressed);
        } else {
            radarIcon.setImageResource(R.mipmap.btn_radar_normal);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(RadarImgVisibleEvent event) {
        if (event.isImgVisible()) {
            radarIcon.setVisibility(View.VISIBLE);
        } else {
            radarIcon.setVisibility(View.GONE);
        }
    }

    private void refreshPackageName() {
        new StringBuilder();
        this.currentPackage = this.getAppPackage((Context) this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent makes this call throw, and the empty catch keeps radarOpen at its
            // earlier value.
            radarOpen = intent.getBooleanExtra("radarStatus", false);
        } catch (Exception e) {

        }
        // Called before the null check, so the bubble is attached for a null intent too.
        showFloatView();
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        refreshPackageName();
        // 0x64 equals 100, so an intent without "operation" also starts the tick.
        int operation = intent.getIntExtra("operation", 0x64);
        switch (operation) {
            case 100:
                // Dropping queued ticks first leaves a single one-second chain, however often the
                // service is started.
                handler.removeMessages(200);
                handler.sendEmptyMessage(200);
                break;
            default:
                break;
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void shutdown() {
        stopSelf();
    }

    private void showFloatView() {
        if (floatView == null) {
            floatView = (RelativeLayout) View.inflate(getApplicationContext(), R.layout.menu_float_window, null);
        }
        // radarIcon doubles as the setup-done flag, so this block and its addView run once per
        // service instance.
        if (radarIcon == null) {
            radarIcon = (ImageView) floatView.findViewById(com.jfpull.R.id.image);
            // Only the first setup uses radarOpen; later state arrives through RadarOpenEvent.
            if (radarOpen) {
                radarIcon.setImageResource(R.mipmap.btn_radar_pressed);
            } else {
                radarIcon.setImageResource(R.mipmap.btn_radar_normal);
            }
            polling = true;

            if (layoutParams == null) {
                windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                layoutParams = new WindowManager.LayoutParams();
                // TYPE_APPLICATION_OVERLAY is required for app overlays from Android 8.0 on;
                // TYPE_PHONE serves older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                layoutParams.format = PixelFormat.RGBA_8888;
                // Touches outside the bubble reach the windows behind it, and the bubble takes no
                // focus, leaving the screen below usable.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                // x and y are treated as offsets from the screen centre: on 1080×1920, x = 540 and
                // y = 960 − 274 = 686, since 1920 / 7 truncates to 274.
                layoutParams.x = screenWidth / 2;
                layoutParams.y = screenHeight / 2 - screenHeight / 7;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                radarIcon.setOnTouchListener(new View.OnTouchListener() {
                    private int startX, startY;
                    private int downRawX, downRawY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Saves where the finger and the window were at press time; moves
                                // are measured from here.
                                dragged = false;
                                downRawX = (int) event.getRawX();
                                downRawY = (int) event.getRawY();
                                startX = layoutParams.x;
                                startY = layoutParams.y;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                int newRawX = (int) event.getRawX();
                                int newRawY = (int) event.getRawY();
                                int deltaX = newRawX - downRawX;
                                int deltaY = newRawY - downRawY;
                                // The position is the press-time origin plus the total travel, so
                                // per-move rounding never accumulates.
                                layoutParams.x = startX + deltaX;
                                layoutParams.y = startY + deltaY;
                                // Squared travel above 30 (about 5.5 px) marks a drag: (5, 2)
                                // gives 29 and stays a tap, while (5, 3) gives 34 and drags.
                                if (deltaX * deltaX + deltaY * deltaY > 30) {
                                    dragged = true;
                                }
                                windowManager.updateViewLayout(floatView, layoutParams);
                                break;
                            case MotionEvent.ACTION_UP:
                                if (dragged) {
                                    dragged = false;
                                    snapToEdge(layoutParams, screenWidth, screenHeight);
                                } else {
                                    // Accepted only when the cooldown is 0; 0x6f is 111, the code
                                    // that posts the menu event, and the cooldown is then set to
                                    // 2.
                                    if (clickCooldown == 0) {
                                        handler.sendEmptyMessage(0x6f);
                                        clickCooldown = 2;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        // Returning true for ACTION_DOWN is what brings the MOVE and UP events
                        // here.
                        return true;
                    }
                });
            }
            // Attached hidden; the next tick reveals it if this app is on top.
            floatView.setVisibility(View.GONE);
            windowManager.addView(floatView, layoutParams);
            attached = true;
        }
    }

    private void snapToEdge(WindowManager.LayoutParams layoutParams, int screenWidth, int screenHeight) {
        // Picks the closer edge: on 1080×1920 with x = −100 and y = 800, the side gap is 540 − 100
        // = 440 and the vertical gap is 960 − 800 = 160, so y becomes 960. When the gaps are
        // equal, y moves to the top or bottom edge.
        if (screenWidth / 2 - Math.abs(layoutParams.x) < screenHeight / 2 - Math.abs(layoutParams.y)) {
            if (layoutParams.x < 0) {
                layoutParams.x = -screenWidth / 2;
                windowManager.updateViewLayout(floatView, layoutParams);
            } else {
                layoutParams.x = screenWidth / 2;
                windowManager.updateViewLayout(floatView, layoutParams);
            }
        } else {
            if (layoutParams.y < 0) {
                layoutParams.y = -screenHeight / 2;
                windowManager.updateViewLayout(floatView, layoutParams);
            } else {
                layoutParams.y = screenHeight / 2;
                windowManager.updateViewLayout(floatView, layoutParams);
            }
        }
    }

    public boolean isAppForeground() {
        Context context = this;
        String packageName = getTopPackageName(context);
        boolean result = true;
        // An empty string from getTopPackageName never matches, so it gives false.
        if (this.currentPackage == null || packageName == null || !packageName.equals(this.currentPackage)) {
            result = false;
        }
        return result;
    }

    public void postMenuClick() {
        // Posts 0; the fence bubble in FloatingFenceService posts 1.
        EventBus.getDefault().post(new MenuFloatClickEvent(0));
    }

    public String getTopPackageName(Context context) {
        String topActivity = "";
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 5.0 the task list holds only the caller's own tasks, so the package of a
        // process in the foreground is used instead. The result is an empty string when none is
        // found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                // Takes the first process in list order that is foreground and has packages, and
                // returns its first package.
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && process.pkgList != null && process.pkgList.length > 0) {
                        return process.pkgList[0];
                    }
                }
            }
            return topActivity;
        }
        // Before Android 5.0 only the top task is asked for.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
        if (runningTaskInfo != null && !runningTaskInfo.isEmpty()) {
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            topActivity = componentName.getPackageName();
        }
        return topActivity;
    }

    public String getAppPackage(Context context) {
        return context.getPackageName();
    }
}
