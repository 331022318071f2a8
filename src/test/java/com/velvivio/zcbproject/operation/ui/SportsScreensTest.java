package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.sports.ShareWalkDogActivity;
import com.velvivio.zcbproject.operation.ui.sports.WalkDogActivity;
import com.velvivio.zcbproject.operation.ui.sports.WalkDogService;

import java.util.Collections;
import java.util.Locale;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SportsScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.getLoginUser().setToken("");
    }

    @Test
    public void aWalkRecordsTheTrackWhereTheCardWasSeen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address city = new Address(Locale.CHINA);
        city.setLocality("长沙市");
        shadowOf(new Geocoder(app)).setFromLocation(Collections.singletonList(city));

        PetCardParamBean pet = new PetCardParamBean("P1", "C1", "旺财", false, "", 1, null, null);
        Intent start = new Intent(app, WalkDogService.class).putExtra("petdto", pet);
        WalkDogService service = Robolectric.buildService(WalkDogService.class, start).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WalkDogService.class), service.onBind(start));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.19);
        fix.setLongitude(112.97);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        ScanResult seen = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), null, -60, 0);
        ScannerManager.Companion.getInstance().getCallback().onBatchScanResults(Collections.singletonList(seen));

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toWalkDogActivity(caller, pet);
        WalkDogActivity walk = CardScreensTest.openRouted("/operation/walk_dog", WalkDogActivity.class);
        server.put("/zcb-business/app/walk_pet/add", "{\"posterContent\":\"遛狗完成\"}");
        walk.findViewById(R.id.ivControl).performClick();
        Backend.until(() -> server.last("/zcb-business/app/walk_pet/add") != null);
        String sent = server.last("/zcb-business/app/walk_pet/add").body;
        assertTrue(sent, sent.contains("\"petNo\":\"P1\""));
        assertTrue(sent, sent.contains("\"latitude\":28.19"));
        assertTrue(sent, sent.contains("\"longitude\":112.97"));

        Backend.until(() -> "/operation/share_walk_dog".equals(RoutesSeen.last().getPath()));
        ShareWalkDogActivity share = CardScreensTest.openRouted("/operation/share_walk_dog", ShareWalkDogActivity.class);
        assertEquals("遛狗完成", ((TextView) share.findViewById(R.id.tvPostContent)).getText().toString());
        RecyclerView menus = share.findViewById(R.id.rvShareMenus);
        assertEquals("微信", ListScreensTest.shownRow(menus, 0, R.id.tvLabel));
        assertEquals("微信朋友圈", ListScreensTest.shownRow(menus, 1, R.id.tvLabel));
    }
}
