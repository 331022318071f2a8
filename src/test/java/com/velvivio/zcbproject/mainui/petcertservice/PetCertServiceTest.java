/*
 * Exercises two screens reached by ARouter routes: the certification-service list, which loads an
 * area list and then the points for an area, and an immunity place's detail, which offers
 * installed map apps for navigation. Each route is opened from a plain set-up activity, and the
 * started intent is used to build the target, because Robolectric only records started activities.
 * Teardown turns the base-URL flag off and clears the stored login that the first test gives a
 * token.
 */
package com.velvivio.zcbproject.mainui.petcertservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetCertServiceTest {

    /**
     * The points endpoint is both registered and polled, so its path is kept in one constant.
     */
    private static final String POINTS = "/police-manage/common/convenience_point/get_convenient_by_condition";

    @After
    public void logout() {
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    /**
     * The single area in the fixture has id 7; the points request must carry it as districtId 7,
     * the range label must read as asserted, and the one point's name must appear in the first
     * list row.
     */
    @Test
    public void certServiceSendsTheAreaAndShowsItsPoints() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":7,\"name\":\"芙蓉区\"}]");
            server.put(POINTS, "[{\"name\":\"宠物医院\",\"address\":\"五一路1号\",\"tel\":\"0731-1\"}]");
            // Clearing the static LocationUtils field means no instance an earlier test left there
            // is reused by this screen.
            com.velvivio.lbpet.base.utils.LocationUtils.locationUtils = null;
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ARouter.getInstance().build("/cert/service").navigation(caller);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            PetCertServiceActivity activity = Robolectric.buildActivity(PetCertServiceActivity.class, opened).setup().get();
            // First waits, up to 100 rounds of 50 ms, for a points request that carries
            // districtId; a points request without it does not end the loop.
            for (int i = 0; i < 100 && (server.last(POINTS) == null || !server.last(POINTS).body.contains("districtId")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Then ten more 20 ms rounds, about 0.2 s, so the points response can be processed and
            // handed to the list before it is checked.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(server.last(POINTS).body.contains("\"districtId\":7"));
            assertEquals("离我最近", ((TextView) activity.findViewById(R.id.tvRangeType)).getText().toString());
            RecyclerView list = activity.findViewById(R.id.rvContent);
            // A RecyclerView creates its row views only during layout, so it is measured and laid
            // out at 1080 by 1920 pixels; without this, getChildAt(0) would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertEquals("宠物医院", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        }
    }
    /**
     * The installed package makes a map app appear in the navigation dialog; its row must carry
     * the asserted label and, when clicked, start an intent whose URI uses that app's scheme with
     * the place name and latitude passed in through the route.
     */
    @Test
    public void immunityPlaceShowsThePlaceAndNavigatesWithAnInstalledMapApp() {
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/cert/immunityPlaceDetail").withString("name", "宠物医院").withString("address", "五一路1号")
                .withDouble("latitude", 28.2).withDouble("longitude", 112.9).navigation(caller);
        ImmunityPlaceDetailActivity activity = Robolectric.buildActivity(ImmunityPlaceDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("宠物医院", ((TextView) activity.findViewById(R.id.tvImmunityName)).getText().toString());
        assertEquals("地址：五一路1号", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
        activity.findViewById(R.id.ivNavigation).performClick();
        // The test relies on this nesting: the dialog's content view holds a container whose first
        // child is the TextView row for the installed app.
        android.view.ViewGroup content = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        TextView amapRow = (TextView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("高德地图", amapRow.getText().toString());
        amapRow.performClick();
        String uri = shadowOf(activity).getNextStartedActivity().getData().toString();
        assertTrue(uri, uri.startsWith("androidamap://navi?") && uri.contains("poiname=宠物医院") && uri.contains("lat=28.2"));
    }
}
