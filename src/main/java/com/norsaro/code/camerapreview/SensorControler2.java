/*
 * Turns accelerometer readings into focus requests: each event is compared with the one before, a
 * jump above MOVE_THRESHOLD marks movement, and the first calm event after movement calls onFocus
 * once and locks. One instance is shared; onStart clears state and registers, onStop unregisters.
 * unlockFocus (or restFoucs) must be called before another request can fire.
 */
package com.norsaro.code.camerapreview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer and asks for a camera focus once the phone has moved and then stands
 * still again. A focus in progress locks further requests until unlockFocus.
 */
public class SensorControler2 implements SensorEventListener {
    /**
     * Summed absolute change of the three axes between consecutive events, in m/s².
     */
    private static final float MOVE_THRESHOLD = 1.4f;
    private static SensorControler2 instance;

    public interface CameraFocusListener {
        void onFocus();
    }

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private CameraFocusListener cameraFocusListener;
    private boolean moved;
    private boolean focusLocked;
    private float lastX, lastY, lastZ;
    private boolean hasLast;

    private SensorControler2(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Stays null on devices without an accelerometer, and onStart then registers nothing.
        accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static SensorControler2 getInstance(Context context) {
        if (instance == null) {
            instance = new SensorControler2(context);
        }
        return instance;
    }

    public void setCameraFocusListener(CameraFocusListener listener) {
        this.cameraFocusListener = listener;
    }

    public void onStart() {
        restFoucs();
        if (sensorManager != null && accelerometer != null) {
            // Because restFoucs cleared hasLast, the first event only records a baseline.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onStop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /** Forgets earlier movement and releases the focus lock. */
    public void restFoucs() {
        hasLast = false;
        moved = false;
        focusLocked = false;
    }

    public void unlockFocus() {
        focusLocked = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (hasLast) {
            // E.g. from (0, 0, 9.8) to (1, 0.5, 9.8) the delta is 1.5, above 1.4, so movement is
            // noted; a following change of 0.2 then fires the focus.
            float delta = Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ);
            if (delta > MOVE_THRESHOLD) {
                moved = true;
            } else if (moved && !focusLocked) {
                moved = false;
                focusLocked = true;
                if (cameraFocusListener != null) {
                    cameraFocusListener.onFocus();
                }
            }
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        hasLast = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
