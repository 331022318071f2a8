package com.velvivio.zcbproject.mainui.radarui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.dto.SearchLabelDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RadarTest {

    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void theRadarShowsThePetsOfTheLabelsHandedIn() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/device_status/nearby_pet",
                    "[{\"nickname\":\"Lucky\",\"bluetoothLabel\":\"ZCB-001\",\"sex\":1,\"easeMobUsername\":\"u-9\"}]");
            SearchLabelDto label = new SearchLabelDto();
            label.setiBeaconName("ZCB-001");
            label.setDistance("3.25");
            ArrayList<SearchLabelDto> labels = new ArrayList<>();
            labels.add(label);
            RadarActivity activity = Robolectric.buildActivity(RadarActivity.class,
                    new Intent().putExtra("search_label", labels)).setup().get();
            for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains("Lucky"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            String shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Lucky") && shown.contains("距离: 3.25m"));
            assertTrue(server.last("/zcb-business/app/device_status/nearby_pet").body.contains("ZCB-001"));
        }
    }
}
