/*
 * Exercises Changsha's licence screens: each test seeds canned JSON on a BackendServer, then
 * routes through CSRouter or CityFactory, or builds an activity directly with Robolectric.
 * CityLogin3.as(430100) logs in before each test and CityLogin3.clear() undoes it afterwards; some
 * tests also take a router from CityJobs.login(430100). Most checks wait with Backend.until for an
 * asynchronous load, then assert on what a view shows or on the body that server.last recorded.
 * The registration flow and the change-of-information tests reuse CityJobs and CityChecks helpers
 * shared with other cities' tests.
 */
package com.velvivio.zcbproject.csregist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velvivio.lbpet.base.dto.AppConfigDto;
import com.velvivio.lbpet.base.dto.FileNoseDetectDTO;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.csregist.ui.CSChangeDetailActivity;
import com.velvivio.zcbproject.csregist.ui.CSMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.csregist.ui.CertChangeInfoActivity;
import com.velvivio.zcbproject.csregist.ui.CertModifPetInfoActivity;
import com.velvivio.zcbproject.csregist.ui.CertResultActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep1AcceptActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep1Activity;
import com.velvivio.zcbproject.csregist.ui.CertStep2Activity;
import com.velvivio.zcbproject.csregist.ui.CertStep2MiddleActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep3Activity;
import com.velvivio.zcbproject.csregist.ui.CertStep4PayingActivity;
import com.velvivio.zcbproject.csregist.ui.CertStep5Activity;
import com.velvivio.zcbproject.csregist.ui.ImmunityPointActivity;
import com.velvivio.zcbproject.csregist.ui.noseprints.SupplyNosePrintsActivity;
import com.velvivio.zcbproject.csregist.ui.petcertservice.PetCertServiceActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.petcert.ui.CommImmunityPointActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.CSViolationDetailActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.CSViolationRecordActivity;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.cs.CSRouter;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Changsha's licence screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangshaTest {
    /**
     * A new server for each test, from Backend.start.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Logged in after the server starts; tearDown clears the login so LocalData carries no
        // user into the next test.
        CityLogin3.as(430100);
    }

    @After
    public void tearDown() {
        server.close();
        CityLogin3.clear();
    }

    @Test
    public void startRoutesToTheCertServiceThroughCityFactory() throws Exception {
        // Shared check: with Changsha's classes, the service home must lead on to the first step.
        CityChecks.startReachesTheFirstStep(PetCertServiceActivity.class, CertStep1Activity.class);
    }

    @Test
    public void firstStepShowsThePreparationTextOfTheStoredConfig() throws Exception {
        // The stored app config is shared LocalData state, so the finally block replaces it with
        // an empty config even when the assertion fails.
        AppConfigDto config = new AppConfigDto();
        config.setRegistReadyTxt("请准备身份证和犬只照片");
        LocalData.INSTANCE.setAppConfig(config);
        try {
            // Routed for P1 with false; the first step must show the preparation text from the
            // config stored above.
            CityJobs.login(430100).toCertStep1UI(RuntimeEnvironment.getApplication(), "P1", false);
            CertStep1Activity first = CityJobs.next(CertStep1Activity.class);
            assertTrue(CityJobs.shows(first, "请准备身份证和犬只照片"));
        } finally {
            LocalData.INSTANCE.setAppConfig(new AppConfigDto());
        }
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        String points = "/police-manage/common/convenience_point/get_convenient_by_condition";
        // One area with id 11; with no location, that id must become districtId in the points
        // request checked at the end.
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":11,\"name\":\"岳麓区\"}]");
        // No location known yet, so the first area is asked for.
        com.velvivio.lbpet.base.utils.LocationUtils.locationUtils = null;
        // Two points, with ids given as strings; the list must end with both.
        server.put(points, "[{\"id\":\"1\",\"name\":\"岳麓服务点\",\"address\":\"麓山路1号\"},{\"id\":\"2\",\"name\":\"河西服务点\"}]");
        PetCertServiceActivity activity = Robolectric.buildActivity(PetCertServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // Polls the adapter's data rather than the child views, so the count does not depend on
        // the rows being laid out.
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(server.last(points).body.contains("\"districtId\":11"));
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // The same shared steps as the Yiyang flow, given Changsha's activity classes and a router
        // from a fresh login.
        CertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(430100), "P1",
                CertStep1Activity.class, CertStep1AcceptActivity.class, CertStep2Activity.class, CertStep2MiddleActivity.class);
        CertStep3Activity pet = CityJobs.addressStep(server, address, CertStep3Activity.class);

        // Here the pet step takes a typed value in etName and three lfiuMyz photos, which the last
        // assertion expects joined as myz1:::myz2:::myz3.
        CityJobs.type(pet, R.id.etName, "MYZ-1");
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2", "myz3");
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.click(pet, R.id.btOne);
        CertStep5Activity point = CityJobs.next(CertStep5Activity.class);

        // Opens the point picker and chooses a point without submitting, so btOne is clicked on
        // the next line.
        CityJobs.pickPoint(server, point, CommImmunityPointActivity.class);
        CityJobs.click(point, R.id.btOne);
        // A first registration's submit builds the request from this model (and, in this version, only logs it).
        String sent = new Gson().toJson(LocalData.INSTANCE.getRegisterSubmitModel());
        // Checked against the Gson form of the model, not a recorded request, so the keys are the
        // model's field names.
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2:::myz3\""));
    }

    @Test
    public void immunityPointMapStaysOpenWhenTheOwnLocationDotIsTapped() throws Exception {
        // An empty list, so the backend loads no point markers onto the map.
        server.put("/police-manage/common/convenience_point/list_all", "[]");
        // The map's privacy terms agreed at the splash.
        MapsInitializer.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // The route needs a context to launch from, so a bare Activity is built and set up for it.
        CSRouter.INSTANCE.toImmunityPointUI(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 0, null);
        ImmunityPointActivity screen = CityJobs.next(ImmunityPointActivity.class);
        AMap map = ((MapView) screen.findViewById(R.id.mapview)).getMap();
        // The user's own location dot is the first marker the screen puts on the map; the map stand-in
        // can't be tapped, so the tap is handed to the screen's marker listener as AMap does.
        Marker me = map.getMapScreenMarkers().get(0);
        // The tap must neither close the screen nor open the detail: the screen stays alive,
        // llDetail stays GONE and the marker stays on the map.
        screen.onMarkerClick(me);
        // Lets anything the tap posted to the main looper run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(R.id.llDetail).getVisibility());
        assertTrue(map.getMapScreenMarkers().contains(me));
    }

    @Test
    public void payingStepListsTheCardsOnSale() throws Exception {
        // Two cards priced 1000 and 5000, with an empty valid-order list.
        server.put("/zcb-business/app/product/list_card_for_user", "[{\"id\":1,\"name\":\"铝制犬牌\",\"price\":1000},"
                + "{\"id\":2,\"name\":\"智能犬牌\",\"price\":5000}]");
        server.put("/zcb-business/app/order/get_valid_register_order_list", "[]");
        CSRouter.INSTANCE.toCertStep4Activity(RuntimeEnvironment.getApplication(), 0, "P1", false);
        CertStep4PayingActivity paying = CityJobs.next(CertStep4PayingActivity.class);
        RecyclerView goods = paying.findViewById(R.id.recyGood);
        // Counts child views, so it waits until both rows are laid out, not just loaded.
        Backend.until(() -> goods.getChildCount() == 2);
        assertEquals(2, goods.getChildCount());
        assertTrue(CityJobs.shows(paying, "铝制犬牌") && CityJobs.shows(paying, "智能犬牌"));
    }

    @Test
    public void payingStepRowRecycledForAComingSoonCardCreatesNoOrder() throws Exception {
        String create = "/zcb-business/app/order/create_register_order";
        // Card 1 starts with status 1 and card 2 with status 2; row 0 is later switched to 2, the
        // coming-soon status.
        server.put("/zcb-business/app/product/list_card_for_user", "[{\"id\":1,\"name\":\"铝制犬牌\",\"price\":1000,\"status\":1},"
                + "{\"id\":2,\"name\":\"智能犬牌\",\"price\":5000,\"status\":2}]");
        server.put("/zcb-business/app/order/get_valid_register_order_list", "[]");
        CSRouter.INSTANCE.toCertStep4Activity(RuntimeEnvironment.getApplication(), 0, "P1", false);
        CertStep4PayingActivity paying = CityJobs.next(CertStep4PayingActivity.class);
        RecyclerView goods = paying.findViewById(R.id.recyGood);
        Backend.until(() -> goods.getChildCount() == 2);
        // The claimable row's holder is bound again to a card that is now coming soon, as a recycled holder is.
        BaseViewHolder row = (BaseViewHolder) goods.findViewHolderForAdapterPosition(0);
        // Changes the bound item in place and calls onBindViewHolder on the same holder, so its
        // click handling is rebound for status 2 before the click.
        paying.getGoodList().get(0).setStatus(2);
        paying.getGoodListAdapter().onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.gotoBuy).performClick();
        // Gives any request the click might have started time to reach the server before the check
        // that none was recorded.
        CityJobs.settle(1000);
        assertTrue(server.last(create) == null);
    }

    @Test
    public void certResultWithNoPetsOnRecordStaysOpenWithNoStepShown() throws Exception {
        String pets = "/police-manage/app/pet/biz/list";
        // No pets on record.
        server.put(pets, "[]");
        CSRouter.INSTANCE.toCertResultUI(RuntimeEnvironment.getApplication(), "P1");
        CertResultActivity result = CityJobs.next(CertResultActivity.class);
        // Waits for the pets request, then settles so the screen has handled the empty answer
        // before the checks.
        Backend.until(() -> server.last(pets) != null);
        CityJobs.settle(500);
        assertFalse(result.isFinishing());
        // The title stays and all three step blocks are hidden.
        assertTrue(CityJobs.shows(result, "犬证办理·一站式办证"));
        assertEquals(View.GONE, result.findViewById(R.id.rlStep1).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.llStep2).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.llStep3).getVisibility());
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // The same helper as the Yiyang test, with Changsha's change form and a router from a
        // fresh login.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, CityJobs.login(430100), CertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void changeOfInformationSendsTheNewlyPickedSex() throws Exception {
        // Opens the change form with the record loaded, without submitting it.
        android.app.Activity form = CityChecks.changeOfInformation(server, CityJobs.login(430100), CertChangeInfoActivity.class);
        // The record holds 男 (1); the second row of the wheel is 女.
        CityJobs.pick(form, R.id.tvSex, 1);
        // Submits the form and returns the body that was sent.
        String sent = CityChecks.changeSent(server, form);
        // Row 1 of the wheel must go out as sex 2.
        assertTrue(sent, sent.contains("\"sex\":2"));
    }

    @Test
    public void changeDetailShowsTheRecordedChange() throws Exception {
        String path = "/police-manage/app/pet_change_record/info";
        server.put(path, "{\"realnameChange\":true,\"realnamePrev\":\"张三\",\"realname\":\"李四\"}");
        // The id travels as a long extra, and the request must carry it as 5.
        Intent intent = new Intent().putExtra("id", 5L);
        CSChangeDetailActivity activity = Robolectric.buildActivity(CSChangeDetailActivity.class, intent).setup().get();
        LableValueLayout now = activity.findViewById(R.id.lvName2);
        // The new name must appear in lvName2; the previous name comes in as realnamePrev.
        Backend.until(() -> "李四".equals(now.getText()));
        assertEquals("李四", now.getText());
        assertTrue(server.last(path).body.contains("\"id\":5"));
    }

    @Test
    public void authenticationInfoShowsTheRegisteredOwner() throws Exception {
        server.put("/police-manage/app/pet_owner/register_info", "{\"realname\":\"王五\",\"cardType\":1}");
        // Built with no intent; the screen loads register_info on its own.
        CSMyAuthenticationInfoActivity activity = Robolectric.buildActivity(CSMyAuthenticationInfoActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvUserName);
        // contentEquals because getText returns a CharSequence, which need not be a String.
        Backend.until(() -> "王五".contentEquals(name.getText()));
        assertEquals("王五", name.getText().toString());
    }

    @Test
    public void noseprintSupplySendsTheThreeCheckedPhotos() throws Exception {
        String path = "/police-manage/app/register/nose_archive";
        server.put(path, "\"ok\"");
        Intent start = new Intent().putExtra("petNo", "P430");
        // Three checked photos come back through onActivityResult with request code 10004 and
        // RESULT_OK, in the order left, front, right.
        SupplyNosePrintsActivity activity = Robolectric.buildActivity(SupplyNosePrintsActivity.class, start).setup().get();
        for (String url : new String[] {"left.jpg", "front.jpg", "right.jpg"}) {
            FileNoseDetectDTO checked = new FileNoseDetectDTO();
            checked.setFullPath(url);
            shadowOf(activity).callOnActivityResult(10004, android.app.Activity.RESULT_OK, new Intent().putExtra("images", checked));
        }
        // Confirm posts nose_archive for P430; the screen finishes on success, which is what the
        // wait watches.
        activity.findViewById(R.id.tvConfirm).performClick();
        Backend.until(activity::isFinishing);
        String body = server.last(path).body;
        assertTrue(body.contains("\"petNo\":\"P430\"") && body.contains("left.jpg") && body.contains("right.jpg"));
        assertTrue(ShadowToast.showedToast("补录成功"));
    }

    @Test
    public void violationRecordListFromItsRouteShowsTheRecords() throws Exception {
        String path = "/police-manage/app/fine_record/paging";
        server.put(path, "{\"total\":1,\"content\":[{\"id\":9,\"violationTypeName\":\"未牵绳\",\"createTime\":0}]}");
        // Routed through CityFactory's router for the logged-in user; RoutesSeen then hands over
        // the intent it started.
        CityFactory.INSTANCE.getCityRouter().toViolationRecordActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(CSViolationRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent, so the extras set by the route reach the
        // screen.
        CSViolationRecordActivity activity = Robolectric.buildActivity(CSViolationRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.csRecyclerView);
        // The adapter can still be null before the screen sets it, so the check guards against
        // that first.
        Backend.until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // The first page is requested with pageNo 1.
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));
    }

    @Test
    public void violationDetailShowsTheSeededRecord() throws Exception {
        String path = "/police-manage/app/fine_record/info";
        server.put(path, "{\"ownerName\":\"孙七\",\"createTime\":0,\"mendDay\":3,\"violationTypeName\":\"未牵绳\"}");
        // Id 9 passes through the route and must appear in the detail request body.
        CSRouter.INSTANCE.toViolationDetailActivity(RuntimeEnvironment.getApplication(), 9L);
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(CSViolationDetailActivity.class.getName(), intent.getComponent().getClassName());
        CSViolationDetailActivity activity = Robolectric.buildActivity(CSViolationDetailActivity.class, intent).setup().get();
        LableValueLayout name = activity.findViewById(R.id.lvName);
        Backend.until(() -> "孙七".equals(name.getText()));
        assertEquals("孙七", name.getText());
        assertTrue(server.last(path).body.contains("\"id\":9"));
    }

    @Test
    public void petModificationOpensInItsStepFrameWithTheRecordsPet() throws Exception {
        // Two pets on record, plus details of P1 whose nickname the form must show.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\"},{\"petNo\":\"P2\"}]");
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":2,\"color\":1,\"sex\":1,"
                + "\"birthday\":\"1600000000000\",\"quarantineNo\":\"Q-7\"}");
        // Launched from a bare Activity for P1, with 2 as the last argument.
        CSRouter.INSTANCE.toCertModifPetInfoUI(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "P1", 2);
        CertModifPetInfoActivity form = CityJobs.next(CertModifPetInfoActivity.class);
        Backend.until(() -> CityJobs.shows(form, "旺财"));
        assertTrue(CityJobs.shows(form, "旺财"));
        // The pet number must reach the info request.
        assertTrue(server.last("/police-manage/app/pet/info").body.contains("P1"));
    }
}
