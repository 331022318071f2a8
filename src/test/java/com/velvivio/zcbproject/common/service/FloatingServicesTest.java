/*
 * Starts the fence and radar floating services and checks, through the window manager's shadow,
 * that each adds one view in start order. A RadarImgVisibleEvent(false) posted on the default
 * EventBus must then hide the image in both views. The main looper is idled between posting the
 * event and checking the views.
 */
package com.velvivio.zcbproject.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.velvivio.zcbproject.common.event.RadarImgVisibleEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingServicesTest {

    @Test
    public void fenceAndRadarServicesAddTheirFloatingIcon() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadowWm = Shadow.extract(wm);

        // Fence starts first, so views.get(0) is its view and views.get(1) the radar's; a count of
        // 2 means each service added exactly one.
        ServiceController<?> fence = start(FloatingFenceService.class);
        ServiceController<?> radar = start(FloatingWindowService.class);
        List<View> views = shadowWm.getViews();
        assertEquals(2, views.size());

        View radarIcon = views.get(1).findViewById(com.jfpull.R.id.image);
        assertNotNull(radarIcon);
        EventBus.getDefault().post(new RadarImgVisibleEvent(false));
        // Runs anything posted to the main looper, so event handling has finished before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, radarIcon.getVisibility());
        // The fence view hides too, so both services react to the same event.
        assertEquals(View.GONE, views.get(0).findViewById(com.jfpull.R.id.image).getVisibility());
        // Destroyed so the started services do not outlive the test.
        fence.destroy();
        radar.destroy();
    }

    /**
     * Builds the service with an explicit intent, then runs create and startCommand with flags 0
     * and start id 1.
     */
    private static ServiceController<?> start(Class<? extends Service> service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
        return Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }
}
