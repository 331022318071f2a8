package com.velvivio.zcbproject.operation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** The backend stand-in for a test, with the app pointed at it. */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        return BackendServer.start(BaseConstants.LOCAL_API_BASE);
    }

    /** Runs the main looper until the condition holds (at most five seconds). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
