/*
 * Robolectric tests that open Zhuzhou screens through the app's routers and check what each screen
 * shows or sends. Every test first registers canned JSON for a backend path with server.put, then
 * routes, takes the started intent from RoutesSeen and builds the activity from it. After that it
 * waits on an adapter size or a view state and inspects rows, or reads the request the screen sent
 * back through server.last(path). The responses have to be registered before the screen is opened,
 * because the assertions depend on what the screen requests when it starts.
 */
package com.velvivio.zcbproject.zhuzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapsInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.ConveniencePointDto;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.ui.ListScreensTest;
import com.velvivio.zcbproject.standardregister.CityLogin;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCardListActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertResultActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep1Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep1AcceptActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep2Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep2MiddleActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouCertStep3Activity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouElecImmuneActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouImmunityPointActivity;
import com.velvivio.zcbproject.zhuzhou.ui.ZhuZhouMyPetListActivity;
import com.velvivio.zcbproject.zhuzhou.ui.petcertservice.ZhuZhouPetCertServiceActivity;
import com.velvivio.zcbproject.zhuzhou.ui.violation.ZhuZhouViolationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Zhuzhou (standard version 2)'s licence screens, opened from the start through CityFactory and ZhuZhouRouter. */
@RunWith(RobolectricTestRunner.class)
public class ZhuZhouCityTest {
    /**
     * A fresh backend for each test, started in setUp and closed in tearDown. Tests register
     * replies per path with put, and read the latest request to a path with last(path).body.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The city code 430200 used here is the same one the application test passes to
        // CityJobs.login.
        CityLogin.asStandard(430200, 2);
    }

    @After
    public void tearDown() {
        // The server is closed and the login cleared after each test, so the next test's routing
        // and replies do not see this test's state.
        server.close();
        CityLogin.clear();
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        // Both the area list and the point list are registered before routing, so whatever the
        // home screen fetches when it is created gets an answer.
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":4302,\"name\":\"荷塘区\"}]");
        server.put("/police-manage/common/convenience_point/get_convenient_by_condition", "[{\"id\":\"5\",\"name\":\"荷塘免疫点\"}]");
        // The call goes through ZCBRouter rather than a Zhuzhou class. The class-name check below
        // is what proves it resolved to ZhuZhouPetCertServiceActivity.
        ZCBRouter.INSTANCE.toPetCertServiceActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(ZhuZhouPetCertServiceActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent so that it receives the router's extras.
        // setup() takes it through its lifecycle up to resumed.
        ZhuZhouPetCertServiceActivity activity = Robolectric.buildActivity(ZhuZhouPetCertServiceActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> points = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rvContent)).getAdapter();
        // The condition can hold only after the one point registered for
        // get_convenient_by_condition has reached the adapter.
        Backend.until(() -> points.getData().size() == 1);
        assertEquals("荷塘免疫点", ((ConveniencePointDto) points.getData().get(0)).getName());
    }

    @Test
    public void licenceApplicationRunsFromItsTermsThroughTheUploadsToItsSubmit() throws Exception {
        // The helper walks the terms screen, step 1, its accept screen, step 2 and the middle step
        // for pet number P1 under the terms title given, and returns the address screen.
        ZhuZhouCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(430200), "P1", "犬只登记须知",
                ZhuZhouCertStep1Activity.class, ZhuZhouCertStep1AcceptActivity.class, ZhuZhouCertStep2Activity.class,
                ZhuZhouCertStep2MiddleActivity.class);
        // Fills in the address screen and hands back the step-3 pet screen it opens.
        ZhuZhouCertStep3Activity pet = CityJobs.addressStep(server, address, ZhuZhouCertStep3Activity.class);

        // Index 0 takes the first option of each picker, so both required choices are set without
        // depending on what the lists contain.
        CityJobs.pick(pet, R.id.tvImmuneTime, 0);
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        // Two quarantine photos are uploaded here. The body check below expects them joined as
        // "myz1:::myz2", in upload order.
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2");
        // Three pet photos in the order left, front, right. The assertion on "photoRight":"right"
        // ties the third slot to the right-side photo.
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        String submit = "/police-manage/app/register/submit_new";
        // The submit reply is registered before the button is pressed, so the request the click
        // sends is answered.
        server.put(submit, "\"ok\"");
        CityJobs.click(pet, R.id.btOne);
        // Submitting sends the request asynchronously; this waits for any request to the submit
        // path to be recorded.
        Backend.until(() -> server.last(submit) != null);
        // The latest toast is the failure message, so if no submit was sent the test reports what
        // the screen told the user instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), server.last(submit) != null);
        String sent = server.last(submit).body;
        // Owner name, card back and address are not entered in this method. These checks therefore
        // prove that data from the earlier steps is carried through to the final submit body.
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2\""));
    }

    @Test
    public void resultAdOpensTheAddressTheServerGivesIt() throws Exception {
        // Two pets are registered with petStatus 1 alongside the advert reply. The result screen
        // is opened for P1, one of them.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":1},{\"petNo\":\"P2\",\"petStatus\":1}]");
        server.put("/zcb-business/app/advertising/getAdvertisingByCityId", "{\"coverId\":\"ad1\",\"uri\":\"https://ad.example/1\"}");
        ZhuZhouRouter.INSTANCE.toCertResultUI(RuntimeEnvironment.getApplication(), "P1", false);
        ZhuZhouCertResultActivity result = CityJobs.next(ZhuZhouCertResultActivity.class);
        // The advert block becomes visible only after the advertising reply has been handled, so
        // clicking before this would find nothing to open.
        Backend.until(() -> result.findViewById(R.id.llAd).getVisibility() == View.VISIBLE);
        CityJobs.click(result, R.id.llAd);
        Intent web = RoutesSeen.awaitStartedActivity();
        // The uri from the advertising reply is handed on unchanged as the "url" extra of the
        // started screen.
        assertEquals("https://ad.example/1", web.getStringExtra("url"));
    }

    /** A page of pets numbered from..to, out of total. */
    private static String pets(int from, int to, int total) {
        // Builds the JSON page by hand. Each row gets petNo "P-i", nickname 旺财i and petStatus 4.
        // Example: pets(21, 25, 25) gives five rows P-21 to P-25 under total 25. When from is
        // greater than to, content is an empty array.
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // A comma goes before every row except the first, so the array stays valid JSON.
            rows.append(i > from ? "," : "").append("{\"petNo\":\"P-").append(i)
                    .append("\",\"nickname\":\"旺财").append(i).append("\",\"petStatus\":4}");
        }
        return "{\"total\":" + total + ",\"content\":[" + rows + "]}";
    }

    @Test
    public void cardListShowsEveryPageThePetsTheServerKeeps() throws Exception {
        String path = "/police-manage/app/pet/biz/pagging";
        // The first page carries 20 of a total of 25, so the screen has a second page to ask for.
        server.put(path, pets(1, 20, 25));
        CityFactory.INSTANCE.getCityRouter().toMyPetCartUI(RuntimeEnvironment.getApplication(), null, "P-1");
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(ZhuZhouCardListActivity.class.getName(), intent.getComponent().getClassName());
        ZhuZhouCardListActivity activity = Robolectric.buildActivity(ZhuZhouCardListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.jnRecyclerView);
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Twenty rows, the whole first page, must be shown before the paging check.
        Backend.until(() -> cards.getData().size() == 20);
        // The first request asks for page 1.
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));

        // The reply is swapped for rows 21 to 25 before pulling up, so the second request gets the
        // next page.
        server.put(path, pets(21, 25, 25));
        // The pull-up gesture on the refresh layout is what triggers loading the next page.
        ListScreensTest.pullUp(activity.findViewById(R.id.jnPullToRefreshLayout), list);
        // 20 + 5 = 25 shows the second page was appended to the first rather than replacing it.
        Backend.until(() -> cards.getData().size() == 25);
        assertTrue(server.last(path).body, server.last(path).body.contains("\"pageNo\":2"));
        // Position 24 is the 25th row, the last one from page two, so its name is 旺财25.
        assertEquals("旺财25", ListScreensTest.shownRow(list, 24, R.id.tvPetName));
    }

    @Test
    public void immunityPointsAreAskedForWithoutASavedLocation() throws Exception {
        String path = "/police-manage/common/convenience_point/get_convenient_by_condition";
        server.put(path, "[{\"id\":\"5\",\"name\":\"荷塘免疫点\",\"address\":\"荷塘路1号\",\"isDesignated\":\"1\","
                + "\"latitude\":27.86,\"longitude\":113.14},{\"id\":\"6\",\"name\":\"芦淞免疫点\",\"address\":\"芦淞路2号\","
                + "\"isDesignated\":\"1\",\"latitude\":27.82,\"longitude\":113.15}]");
        // No fix yet: no location kept, and the map's privacy terms agreed at the splash.
        LocationUtils.locationUtils = null;
        // Both calls are made before the map screen is built. Together with the cleared location
        // above, this leaves the screen with no saved position to put in its request.
        MapsInitializer.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // A plain started activity serves as the context that toImmunityPointUI requires.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        // Of these arguments, the body check below shows "11" ending up as policeStationId and
        // "430202" as districtId.
        CityFactory.INSTANCE.getCityRouter().toImmunityPointUI(start, 0, null, "11", "430202", "22", false);
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(ZhuZhouImmunityPointActivity.class.getName(), intent.getComponent().getClassName());
        ZhuZhouImmunityPointActivity activity = Robolectric.buildActivity(ZhuZhouImmunityPointActivity.class, intent).setup().get();
        RecyclerView points = activity.findViewById(R.id.rc_address);
        // Two rows means both registered points were listed.
        Backend.until(() -> points.getAdapter().getItemCount() == 2);

        String body = server.last(path).body;
        // Both ids arrive as JSON numbers, not strings, even though the router was given them as
        // text.
        assertTrue(body, body.contains("\"districtId\":430202") && body.contains("\"policeStationId\":11"));
        // Rows appear in the order the server sent them, with the first point on top.
        assertEquals("荷塘免疫点", ListScreensTest.shownRow(points, 0, R.id.tv_title));
        assertEquals("芦淞免疫点", ListScreensTest.shownRow(points, 1, R.id.tv_title));
    }

    @Test
    public void violationsShowTheRecordsTheServerKeeps() throws Exception {
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":1},{\"id\":2}]");
        CityFactory.INSTANCE.getCityRouter().toViolationRecordActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(ZhuZhouViolationRecordActivity.class.getName(), intent.getComponent().getClassName());
        ZhuZhouViolationRecordActivity activity = Robolectric.buildActivity(ZhuZhouViolationRecordActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.jnRecyclerView)).getAdapter();
        // The screen shows exactly the two records registered, one row per record.
        Backend.until(() -> records.getData().size() == 2);
        assertEquals(2, records.getData().size());
    }

    @Test
    public void electronicImmunisationListsTheRecordsOfThePet() throws Exception {
        // This endpoint returns a page object with total and content, not a bare array as the
        // violation list does.
        String path = "/police-manage/app/pet_quarantine/record_paging";
        server.put(path, "{\"total\":1,\"content\":[{\"vaccineTypesName\":\"狂犬疫苗\",\"protectionPeriod\":365,\"medicalCertNo\":\"M-1\"}]}");
        CityFactory.INSTANCE.getCityRouter().toElecImmuneUI(RuntimeEnvironment.getApplication(), "P-1");
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(ZhuZhouElecImmuneActivity.class.getName(), intent.getComponent().getClassName());
        ZhuZhouElecImmuneActivity activity = Robolectric.buildActivity(ZhuZhouElecImmuneActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        Backend.until(() -> records.getData().size() == 1);
        assertEquals(1, records.getData().size());
        // The pet number passed to the router reaches the paging request.
        assertTrue(server.last(path).body.contains("P-1"));
    }

    @Test
    public void myPetsListThePetsTheServerKeeps() throws Exception {
        // The two pets have different statuses, 3 and 1. Both are expected in the list, so the
        // screen shows them whatever their status.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P-1\",\"petStatus\":3},{\"petNo\":\"P-2\",\"petStatus\":1}]");
        CityFactory.INSTANCE.getCityRouter().toMyPetUI(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(ZhuZhouMyPetListActivity.class.getName(), intent.getComponent().getClassName());
        ZhuZhouMyPetListActivity activity = Robolectric.buildActivity(ZhuZhouMyPetListActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> pets = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rvItems)).getAdapter();
        Backend.until(() -> pets.getData().size() == 2);
        assertEquals(2, pets.getData().size());
    }
}
