/*
 * Robolectric tests for the Bluetooth fence. A shared helper routes to the fence detail screen,
 * turns its switch on, and then builds BleFenceService from the service intent the switch started.
 * It keeps that controller in a field so tearDown can destroy it after each test. One test sends a
 * scan result to every LE scan callback the adapter holds and checks the battery text. The other
 * runs the service's private fence timer task three times and looks for a warning notification
 * naming the pet.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velvivio.lbpet.base.blefence.BleFenceService;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.card.BasicBleFenDetailActivity;

import java.lang.reflect.Field;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BleFenceScreensTest {
    private ServiceController<BleFenceService> service;

    @After
    public void tearDown() {
        // The field stays null if a test fails before the service is built, so the guard keeps a
        // NullPointerException in teardown from hiding the real failure.
        if (service != null) {
            service.destroy();
        }
    }

    /** Opens the fence screen of the pet's tag from its route and switches the fence on. */
    private BasicBleFenDetailActivity switchFenceOn(String label, String petName) {
        Application app = RuntimeEnvironment.getApplication();
        // These four permissions are granted before routing, so any check on them in the screen or
        // the service passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toBasicBleFenDetailActivity(caller, label, petName);
        // openRouted asserts that the last recorded route has this path and builds the screen from
        // that route's extras, so the label and pet name given to the router reach the activity.
        BasicBleFenDetailActivity fence = CardScreensTest.openRouted("/operation/card_basic_ble_fen", BasicBleFenDetailActivity.class);
        ((CompoundButton) fence.findViewById(R.id.sb_ios)).setChecked(true);
        // Idling the main looper runs work the switch posted, so the start request exists before
        // getNextStartedService reads it below.
        shadowOf(Looper.getMainLooper()).idle();
        // create and startCommand(0, 1) run onCreate and then onStartCommand with flags 0 and
        // start id 1 on the intent the switch sent.
        service = Robolectric.buildService(BleFenceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return fence;
    }

    @Test
    public void theTagsBatteryShowsOnceTheFenceHearsIt() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is turned on in the shadow adapter before the fence is switched on, so a scan
        // the service registers can be captured below.
        adapter.enable();
        BasicBleFenDetailActivity fence = switchFenceOn("LB-01", "Lucky");
        BluetoothDevice tag = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The device is named like the label passed to switchFenceOn, so the scan result is for
        // the tag this screen shows.
        shadowOf(tag).setName("LB-01");
        // A 25-byte record with set bytes at indexes 0, 1 and 22; index 23 holds 77, which the
        // assertion expects to read as 77%.
        byte[] record = new byte[25];
        record[0] = 0x02;
        record[1] = 0x15;
        record[22] = (byte) 0xC5;
        record[23] = 77;
        // Every registered callback gets the same result with an RSSI of -60, since the test does
        // not pick out which one the service added.
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(tag, -60, record);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("77%", ((TextView) fence.findViewById(R.id.tveLectricity)).getText().toString());
    }

    @Test
    public void aPetUnheardForThreeChecksIsWarned() throws Exception {
        // No scan result is fed in here, so the tag stays unheard through all three checks.
        switchFenceOn("LB-02", "Lucky");
        // The task is read by reflection from a private field, so renaming fenceTimerTask in the
        // service breaks this test.
        Field task = BleFenceService.class.getDeclaredField("fenceTimerTask");
        task.setAccessible(true);
        // Each run is followed by a looper idle, so anything the check posts to the main thread
        // finishes before the next check starts.
        for (int check = 0; check < 3; check++) {
            ((TimerTask) task.get(service.get())).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        boolean warned = false;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            // Any one notification whose text holds both the pet name and the expected phrase is
            // enough; notifications without text are skipped.
            warned |= text != null && text.toString().contains("Lucky") && text.toString().contains("离开电子围栏");
        }
        assertTrue(warned);
    }
}
