package com.velvivio.zcbproject.operation.ui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.bean.PetCardParamBean;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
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

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetLocationScreensTest {
    private BackendServer server;
    private final PetCardParamBean pet = new PetCardParamBean("P1", "C1", "旺财", false, "", 1, null, null);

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
    public void theGpsScreenShowsWhereTheCardLastWas() throws Exception {
        server.put("/zcb-business/common/zcb_card/status", "{\"cardStatus\":0,\"cardNo\":\"C1\"}");
        server.put("/zcb-business/app/pet_locate/realtime", "{\"locationList\":[{\"isAmapFlag\":\"1\","
                + "\"latitude\":28.19,\"longitude\":112.97,\"date\":\"2026-12-17\",\"time\":\"0930\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toPetGpsActivity(caller, pet);
        PetGpsActivity gps = CardScreensTest.openRouted("/operation//app/pet/petgps", PetGpsActivity.class);
        Backend.until(() -> gps.getMaker() != null);
        assertEquals(28.19, gps.getMaker().getPosition().latitude, 1e-9);
        assertEquals(112.97, gps.getMaker().getPosition().longitude, 1e-9);
    }

    @Test
    public void theTrackOfTheDayIsDrawn() throws Exception {
        server.put("/zcb-business/app/pet_locate/footprint", "[{\"isAmapFlag\":\"1\",\"latitude\":\"28.19\",\"longitude\":\"112.97\",\"time\":\"0930\"},"
                + "{\"isAmapFlag\":\"1\",\"latitude\":\"28.20\",\"longitude\":\"112.98\",\"time\":\"1015\"}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toPetPathActivity(caller, pet);
        PetPathActivity path = CardScreensTest.openRouted("/operation//app/pet/petpath", PetPathActivity.class);
        Backend.until(() -> path.getMarkerList().size() == 2);
        assertEquals(28.20, path.getMarkerList().get(1).getPosition().latitude, 1e-9);
        assertEquals("今天09:30位于", ((TextView) path.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void theLocationCardsFootprintLoadsTodayOnOpen() throws Exception {
        String path = "/zcb-business/app/pet_locate/footprint";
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
        assertTrue(sent, sent.contains("\"petNo\":\"P1\"") && sent.contains("\"cardNo\":\"C1\"")
                && sent.contains(new SimpleDateFormat("yyMMdd").format(new Date())));
    }
}
