/*
 * Opens the pet location screens through OperationRouter and CardScreensTest.openRouted, feeds
 * them canned location, footprint and fence replies, and checks the map markers, texts and request
 * bodies. The GPS and path tests wait on the screens' marker getters, which stay empty until the
 * asynchronous replies are drawn. The fence test runs a chain: fence list, then the add screen
 * built from the recorded route's extras, then the place search, whose pick must come back to the
 * add screen's map and into the add request. setUp starts the server and sets a token on the
 * stored login; tearDown closes the server, resets LocalBaseUrl and clears the login, so every
 * test starts from the same state.
 */
package com.velvivio.zcbproject.operation.ui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.lbpet.base.dto.PoiDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.adapter.PoiListAdapter;
import com.velvivio.zcbproject.operation.ui.sports.LocationElefenceCURDActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationFenceListActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationSearchActivity;
import com.velvivio.zcbproject.operation.ui.sports.PetGpsActivity;
import com.velvivio.zcbproject.operation.ui.sports.PetPathActivity;
import com.velvivio.zcbproject.operation.ui.sports.locationpath.LocationPetPathActivity;

import java.text.SimpleDateFormat;
import java.util.Date;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetLocationScreensTest {
    private BackendServer server;
    /**
     * Pet P1 with card C1; these numbers reappear as fence-list path segments and in request
     * bodies below.
     */
    private final PetCardParamBean pet = new PetCardParamBean("P1", "C1", "旺财", false, "", 1, null, null);

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The token is set on the stored login user before each screen opens; tearDown clears the
        // user again.
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    @Test
    public void theGpsScreenShowsWhereTheCardLastWas() throws Exception {
        // The card status reply names card C1 with status 0, ahead of the realtime location
        // request.
        server.put("/zcb-business/common/zcb_card/status", "{\"cardStatus\":0,\"cardNo\":\"C1\"}");
        // A single point, so the marker must sit exactly at its 28.19, 112.97.
        server.put("/zcb-business/app/pet_locate/realtime", "{\"locationList\":[{\"isAmapFlag\":\"1\","
                + "\"latitude\":28.19,\"longitude\":112.97,\"date\":\"2026-12-17\",\"time\":\"0930\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toPetGpsActivity(caller, pet);
        PetGpsActivity gps = CardScreensTest.openRouted("/operation//app/pet/petgps", PetGpsActivity.class);
        // getMaker (named so) stays null until the realtime reply has been placed on the map.
        Backend.until(() -> gps.getMaker() != null);
        assertEquals(28.19, gps.getMaker().getPosition().latitude, 1e-9);
        assertEquals(112.97, gps.getMaker().getPosition().longitude, 1e-9);
    }

    @Test
    public void theGpsScreenOpensOnAFirstTrackOfSeveralPoints() throws Exception {
        server.put("/zcb-business/common/zcb_card/status", "{\"cardStatus\":0,\"cardNo\":\"C1\"}");
        server.put("/zcb-business/app/pet_locate/realtime", "{\"electricQuantity\":80,\"locationList\":["
                + "{\"isAmapFlag\":\"1\",\"latitude\":28.19,\"longitude\":112.97,\"date\":\"2026-12-17\",\"time\":\"0930\"},"
                + "{\"isAmapFlag\":\"1\",\"latitude\":28.20,\"longitude\":112.98,\"date\":\"2026-12-17\",\"time\":\"1015\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toPetGpsActivity(caller, pet);
        PetGpsActivity gps = CardScreensTest.openRouted("/operation//app/pet/petgps", PetGpsActivity.class);
        Backend.until(() -> gps.getMaker() != null);
        // Both points are kept in the path list, and the marker ends on the second, later point
        // (1015), at 28.20, 112.98.
        assertEquals(2, gps.getPathList().size());
        assertEquals(28.20, gps.getMaker().getPosition().latitude, 1e-9);
        assertEquals(112.98, gps.getMaker().getPosition().longitude, 1e-9);
    }

    @Test
    public void theTrackOfTheDayIsDrawn() throws Exception {
        // Footprint coordinates arrive as strings here, while the realtime replies give numbers.
        server.put("/zcb-business/app/pet_locate/footprint", "[{\"isAmapFlag\":\"1\",\"latitude\":\"28.19\",\"longitude\":\"112.97\",\"time\":\"0930\"},"
                + "{\"isAmapFlag\":\"1\",\"latitude\":\"28.20\",\"longitude\":\"112.98\",\"time\":\"1015\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toPetPathActivity(caller, pet);
        PetPathActivity path = CardScreensTest.openRouted("/operation//app/pet/petpath", PetPathActivity.class);
        // One marker per footprint point; the second marker must lie on the second point's
        // latitude.
        Backend.until(() -> path.getMarkerList().size() == 2);
        assertEquals(28.20, path.getMarkerList().get(1).getPosition().latitude, 1e-9);
        // The time label is built from the first point's 0930, shown as 09:30 between fixed words.
        assertEquals("今天09:30位于", ((TextView) path.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void theLocationCardsFootprintLoadsTodayOnOpen() throws Exception {
        String path = "/zcb-business/app/pet_locate/footprint";
        // Each point carries a millisecond timestamp and a formattedAddress; the first address
        // must appear somewhere in the window's texts.
        server.put(path, "[{\"isAmapFlag\":\"1\",\"type\":\"1\",\"latitude\":\"28.19\",\"longitude\":\"112.97\",\"timestamp\":1700000000000,"
                + "\"formattedAddress\":\"东湖公园\"},{\"isAmapFlag\":\"1\",\"type\":\"1\",\"latitude\":\"28.20\",\"longitude\":\"112.98\","
                + "\"timestamp\":1700000600000,\"formattedAddress\":\"西湖路\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toLocationPetPathActivity(caller, pet);
        LocationPetPathActivity track = CardScreensTest.openRouted("/operation//app/pet/myPetLocationPath", LocationPetPathActivity.class);
        Backend.until(() -> track.getMarkerList().size() == 2);
        assertEquals(2, track.getMarkerList().size());
        assertTrue(texts(track.getWindow().getDecorView()).contains("东湖公园"));
        String sent = server.last(path).body;
        // The date is formatted as yyMMdd at run time, so the check matches whatever day the
        // screen asks for on open.
        assertTrue(sent, sent.contains("\"petNo\":\"P1\"") && sent.contains("\"cardNo\":\"C1\"")
                && sent.contains(new SimpleDateFormat("yyMMdd").format(new Date())));
    }

    @Test
    public void aPlacePickedForANewFenceStaysItsCentre() throws Exception {
        // The fence list path ends with the pet and card numbers passed to the router, P1/C1.
        server.put("/zcb-business/app/safe-fence/list/P1/C1", "[{\"id\":1,\"name\":\"家\",\"pointLat\":28.19,\"pointLon\":112.97,\"radius\":200},"
                + "{\"id\":2,\"name\":\"公园\",\"pointLat\":28.21,\"pointLon\":112.99,\"radius\":300}]");
        // Two realtime points, with timestamps 1 and 0; the add screen's camera is expected on the
        // first, 28.19, 112.97.
        server.put("/zcb-business/app/pet_locate/realtime", "{\"locationList\":[{\"latitude\":28.19,\"longitude\":112.97,\"timestamp\":1},"
                + "{\"latitude\":28.18,\"longitude\":112.96,\"timestamp\":0}]}");
        // The add request needs only a bare JSON string in reply.
        server.put("/zcb-business/app/safe-fence/add", "\"ok\"");
        OperationRouter.INSTANCE.toLocationFenceListActivity(Robolectric.buildActivity(Activity.class).setup().get(), "P1", "C1");
        LocationFenceListActivity fences = CardScreensTest.openRouted("/operation//app/pet/myPetLocationEleFenceCurdList",
                LocationFenceListActivity.class);
        RecyclerView list = fences.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> list.getAdapter().getItemCount() == 2);
        // shownRow reads the tvName text of the given row, so the rows stay in reply order.
        assertEquals("家", ListScreensTest.shownRow(list, 0, R.id.tvName));
        assertEquals("公园", ListScreensTest.shownRow(list, 1, R.id.tvName));

        // Location permissions are granted before the add screen is built, which follows the
        // tv_right click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        fences.findViewById(R.id.tv_right).performClick();
        assertEquals("/operation//app/pet/myPetLocationEleFenceCurd", RoutesSeen.last().getPath());
        // The add screen is built from the recorded route's extras, and its controller is kept so
        // the screen can be torn down at the end.
        ActivityController<LocationElefenceCURDActivity> screen = Robolectric.buildActivity(LocationElefenceCURDActivity.class,
                new Intent().putExtras(RoutesSeen.last().getExtras())).setup();
        LocationElefenceCURDActivity add = screen.get();
        // The MapView is the first child of mapFrame, and the camera is read from its AMap.
        AMap map = ((MapView) ((ViewGroup) add.findViewById(R.id.mapFrame)).getChildAt(0)).getMap();
        // Before any place is picked, the camera rests on the realtime point 28.19, 112.97.
        Backend.until(() -> map.getCameraPosition().target.latitude == 28.19);
        assertEquals(112.97, map.getCameraPosition().target.longitude, 1e-9);

        add.findViewById(R.id.cvSearch).performClick();
        LocationSearchActivity search = CardScreensTest.openRouted("/operation//app/pet/myPetLocationSearch", LocationSearchActivity.class);
        // The place search runs on AMap's own service, which can't be reached here: the pick is handed
        // to the result list's listener as a tapped result row does.
        ((PoiListAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter()).getListener()
                .onItemClick(place("岳麓山", 28.23, 112.94));
        // Handing over the pick finishes the search screen.
        assertTrue(search.isFinishing());
        Backend.until(() -> map.getCameraPosition().target.latitude == 28.23);
        // Idling the main looper runs the posted work left from the pick before the camera is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28.23, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(112.94, map.getCameraPosition().target.longitude, 1e-9);

        // The iv_right click sends the add request; the test waits until the server has recorded
        // it.
        add.findViewById(R.id.iv_right).performClick();
        Backend.until(() -> server.last("/zcb-business/app/safe-fence/add") != null);
        String sent = server.last("/zcb-business/app/safe-fence/add").body;
        // The centre goes out as strings and must be the picked place, not the starting realtime
        // point.
        assertTrue(sent, sent.contains("\"pointLat\":\"28.23\"") && sent.contains("\"pointLon\":\"112.94\""));
        // The fence name is taken from the picked place, and the pet number comes from the route.
        assertTrue(sent, sent.contains("\"name\":\"岳麓山\"") && sent.contains("\"petNo\":\"P1\""));
        // The kept controller drives the add screen through pause, stop and destroy to end its
        // lifecycle.
        screen.pause().stop().destroy();
    }

    /**
     * Builds a search result like one a result row would hand over; its address is the name with a
     * fixed suffix.
     */
    private static PoiDto place(String name, double lat, double lon) {
        PoiDto poi = new PoiDto();
        poi.setName(name);
        poi.setAddress(name + "景区");
        poi.setPointLat(lat);
        poi.setPointLon(lon);
        return poi;
    }
}
