/*
 * Exercises RailWarnActivity's watch for the pet's Bluetooth tag, using Robolectric's shadow
 * Bluetooth adapter and shadow dialogs. watch seeds a pet whose bluetoothLabel is ZCB-7, opens the
 * screen by its route, waits for that label to load, switches on sb_ios and confirms the two
 * dialogs that follow. watchAndSightTheTag then delivers a scan result from a device named ZCB-7
 * to the registered LE scan callback. Each test sets CommBaseApplication.LocalBaseUrl and runs
 * against a BackendServer at BaseConstants.LOCAL_API_BASE. The @After resets the flag, the stored
 * user and the shared scanner.
 */
package com.velvivio.zcbproject.petgps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kyleduo.switchbutton.SwitchButton;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.utils.BeaconManager;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RailWarnTest {

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
        // The scanner is one for the whole run; a scan left on would keep the next test's from starting.
        BeaconManager.getInstance().stopScan();
    }

    /**
     * Precondition: the caller has already set LocalBaseUrl. Returns the screen with watching
     * switched on and both dialogs confirmed, at which point
     * confirmingBothNoticesClosesThemAndStartsTheScan expects exactly one LE scan callback to be
     * registered.
     */
    private static RailWarnActivity watch(BackendServer server) throws Exception {
        server.put("/zcb-business/app/pet/list", "[{\"nickname\":\"Wang\",\"bluetoothLabel\":\"ZCB-7\"}]");
        UserManager.getUser().setToken("token-1");
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and BLUETOOTH_ADMIN are granted, and the shadow adapter is
        // enabled, before the switch is turned on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/pet/railwarn").navigation(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        RailWarnActivity activity = Robolectric.buildActivity(RailWarnActivity.class, opened).setup().get();
        // The pet list is answered off the main thread. Each round sleeps 50 ms and drains the
        // main looper, for at most 100 rounds (about 5 s), until the screen holds the label ZCB-7.
        for (int i = 0; i < 100 && !"ZCB-7".equals(activity.getPetLabel()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ((SwitchButton) activity.findViewById(R.id.sb_ios)).setChecked(true);
        // ShadowDialog.getLatestDialog() returns the newest dialog, so the second click confirms
        // the notice that appears once the first is confirmed.
        ShadowDialog.getLatestDialog().findViewById(com.velvivio.zcj_common_libs.R.id.yes).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvivio.zcj_common_libs.R.id.yes).performClick();
        return activity;
    }

    private static RailWarnActivity watchAndSightTheTag(BackendServer server) throws Exception {
        RailWarnActivity activity = watch(server);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Takes the callback that was registered when watching started. The device is named ZCB-7
        // so that it matches the pet's bluetoothLabel.
        BluetoothAdapter.LeScanCallback scan = shadowOf(bluetooth).getLeScanCallbacks().iterator().next();
        BluetoothDevice tag = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(tag).setName("ZCB-7");
        // Delivers one sighting with RSSI -60 and a fixed scan record. The main looper is then
        // drained so the UI updates the sighting posts are applied.
        scan.onLeScan(tag, -60, new byte[]{4, 0x16, 0x0F, 0x18, 15, 2, 0x0A, (byte) -59});
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sightingOfThePetsTagShowsItsBatteryAndWarnsWhenLow() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            RailWarnActivity activity = watchAndSightTheTag(server);

            // After the sighting, tveLectricity reads "15%" and the newest dialog carries the
            // low-battery warning text.
            assertEquals("15%", ((TextView) activity.findViewById(R.id.tveLectricity)).getText().toString());
            assertEquals("温馨提示，犬牌电量不足，请及时充电或更换电池",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(com.velvivio.zcj_common_libs.R.id.message)).getText().toString());
        }
    }

    @Test
    public void confirmingBothNoticesClosesThemAndStartsTheScan() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            watch(server);

            // With both dialogs confirmed, the newest one is no longer showing, and exactly one
            // scan callback is registered.
            assertFalse("the battery notice closes once confirmed", ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().size());
        }
    }

    @Test
    public void switchingOffAfterASightingAsksFirstThenStopsTheScan() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
            RailWarnActivity activity = watchAndSightTheTag(server);
            // Confirms the low-battery warning raised by the sighting before the switch is turned
            // off.
            ShadowDialog.getLatestDialog().findViewById(com.velvivio.zcj_common_libs.R.id.yes).performClick();

            ((SwitchButton) activity.findViewById(R.id.sb_ios)).setChecked(false);
            // Turning the switch off raises a dialog. Only after it is confirmed is the battery
            // row hidden and the scan callback removed.
            ShadowDialog.getLatestDialog().findViewById(com.velvivio.zcj_common_libs.R.id.yes).performClick();
            assertEquals(android.view.View.GONE, activity.findViewById(R.id.relatLectricity).getVisibility());
            assertEquals(0, shadowOf(bluetooth).getLeScanCallbacks().size());
        }
    }
}
