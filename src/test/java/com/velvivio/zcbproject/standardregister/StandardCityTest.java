/*
 * Robolectric tests of the standard-version licence screens. Each test stubs responses on a
 * BackendServer, reaches a screen through ZCBRouter, CityFactory's router or the CityJobs helpers,
 * and builds the started activity from its intent. It then waits with Backend.until for the
 * asynchronous load and checks what the screen shows or the body the server received. setUp logs
 * in a user of city 410100 whose stored remote config opens it as standard version 1; tearDown
 * closes the server and clears that login. Most responses are put before the screen is built; a
 * response put later, as in the refresh and card-check tests, serves the next request.
 */
package com.velvivio.zcbproject.standardregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean;
import com.velvivio.lbpet.base.bean.PetBizPaggingBean;
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.dto.ConveniencePointDto;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.ui.ListScreensTest;
import com.velvivio.zcbproject.standardregister.ui.STACertChangeInfoActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertModifPetOwnerActivity;
import com.velvivio.zcbproject.standardregister.ui.STACardListActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep1Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep1AcceptActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep2Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep2MiddleActivity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep3Activity;
import com.velvivio.zcbproject.standardregister.ui.STACertStep5Activity;
import com.velvivio.zcbproject.standardregister.ui.STAChangeDetailActivity;
import com.velvivio.zcbproject.standardregister.ui.STAImmunityPointActivity;
import com.velvivio.zcbproject.standardregister.ui.STAElecImmuneActivity;
import com.velvivio.zcbproject.standardregister.ui.STAMyPetListActivity;
import com.velvivio.zcbproject.standardregister.ui.petcertservice.STAPetCertServiceActivity;
import com.velvivio.zcbproject.standardregister.ui.violation.STAViolationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The standard-version city's licence screens, opened from the start through CityFactory and StandardRouter. */
@RunWith(RobolectricTestRunner.class)
public class StandardCityTest {
    /**
     * One server per test, created in setUp and closed in tearDown. Tests stub it with put and
     * read what screens sent with last and received.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Stores a config listing city 410100 with standard 1 and logs in a user of that city,
        // which is the setup every test here relies on.
        CityLogin.asStandard(410100, 1);
    }

    @After
    public void tearDown() {
        server.close();
        CityLogin.clear();
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        // Stubs the area list and the point lookup; only the single point returned by the lookup
        // is checked below.
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":4101,\"name\":\"金水区\"}]");
        server.put("/police-manage/common/convenience_point/get_convenient_by_condition", "[{\"id\":\"5\",\"name\":\"金水免疫点\"}]");
        ZCBRouter.INSTANCE.toPetCertServiceActivity(RuntimeEnvironment.getApplication());
        // The router is called with the application context, so the started intent is taken from
        // RoutesSeen rather than from an activity shadow.
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(STAPetCertServiceActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent the router produced, so whatever extras the
        // route set reach the screen.
        STAPetCertServiceActivity activity = Robolectric.buildActivity(STAPetCertServiceActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> points = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rvContent)).getAdapter();
        // The adapter fills after the server answers on another thread, so the test polls until it
        // holds exactly one item before reading it.
        Backend.until(() -> points.getData().size() == 1);
        assertEquals("金水免疫点", ((ConveniencePointDto) points.getData().get(0)).getName());
    }

    @Test
    public void licenceApplicationRunsFromItsTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Stores the process switch with pointChosenFlag 1 before any step opens; the resubmission
        // test below runs with 0 instead.
        LocalData.INSTANCE.setStandCertProcessSwitchDto(new Gson().fromJson("{\"pointChosenFlag\":1}", StandCertProcessSwitchDto.class));
        // CityJobs drives terms, pledge, owner form and address screens in turn; the four classes
        // are given in the order the flow must open them.
        STACertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(410100), "P1", "犬只登记须知",
                STACertStep1Activity.class, STACertStep1AcceptActivity.class, STACertStep2Activity.class, STACertStep2MiddleActivity.class);
        // The address step is completed against the server and must lead to the pet step,
        // STACertStep3Activity.
        STACertStep3Activity pet = CityJobs.addressStep(server, address, STACertStep3Activity.class);

        // Each pick takes option index 0 of the picker behind the view, for immunisation time and
        // then pet nature.
        CityJobs.pick(pet, R.id.tvImmuneTime, 0);
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        // The names uploaded here are what the submit assertions look for: two quarantine photos,
        // then left, front and right pet photos.
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2");
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.click(pet, R.id.btOne);
        // Tapping the pet step's button must open step 5, the point step, because pointChosenFlag
        // is 1.
        STACertStep5Activity point = CityJobs.next(STACertStep5Activity.class);

        // Picks a point on STAImmunityPointActivity, submits, and returns the body received on
        // submit_new. The checks below cover fields gathered on the owner, address, point and
        // photo steps.
        String sent = CityJobs.pointThenSubmit(server, point, STAImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        // The quarantine photos are sent as one field, with the names joined by ':::' in upload
        // order: myz1, myz2 gives myz1:::myz2.
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2\""));
    }

    @Test
    public void petStepKeepsTheStoredBirthdayItShowsOverAnAgeLeftInTheDraft() throws Exception {
        LocalData.INSTANCE.setStandCertProcessSwitchDto(new Gson().fromJson("{\"pointChosenFlag\":1}", StandCertProcessSwitchDto.class));
        CityRouter router = CityJobs.login(410100);
        PetAgeChoiceBean draftAge = new PetAgeChoiceBean();
        draftAge.setMouth(6);
        draftAge.setStrAge("6个月");
        // Puts a six-month age choice into the draft submit model before the flow opens; this is
        // the value the step must not let replace the stored birthday.
        LocalData.INSTANCE.getRegisterSubmitModel().getPetSaveModel().setSelectAgeBean(draftAge);
        STACertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1",
                STACertStep1Activity.class, STACertStep1AcceptActivity.class, STACertStep2Activity.class, STACertStep2MiddleActivity.class);
        STACertStep3Activity pet = CityJobs.addressStep(server, address, STACertStep3Activity.class);
        // Waits until the pet info request has reached the server, so the stored pet has been
        // fetched before the fields are picked and the step is left.
        Backend.until(() -> server.last("/police-manage/app/pet/biz/info") != null);

        CityJobs.pick(pet, R.id.tvImmuneTime, 0);
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2");
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.click(pet, R.id.btOne);
        // Leaving step 3 writes the pet save model that the assertion below reads.
        CityJobs.next(STACertStep5Activity.class);
        // Step 3 shows the age of the pet's stored birthday (2020) and keeps that birthday.
        assertEquals("1600000000000", LocalData.INSTANCE.getRegisterSubmitModel().getPetSaveModel().getBirthday());
    }

    @Test
    public void resubmissionWithANewAddressAsksTheDefaultPointOfTheStationFoundForIt() throws Exception {
        // This case runs with pointChosenFlag 0; the test expects the point lookup to carry the
        // police station found for the new address.
        LocalData.INSTANCE.setStandCertProcessSwitchDto(new Gson().fromJson("{\"pointChosenFlag\":0}", StandCertProcessSwitchDto.class));
        String areas = "/police-ucenter/common/area/get_next_level_list";
        String points = "/police-manage/common/convenience_point/get_convenient_by_condition";
        // The owner detail carries station 9, so the final check on station 3 shows the lookup
        // used the station found for the new address rather than the stored one.
        server.put("/police-manage/app/pet_owner/detail", "{\"realname\":\"张三\",\"registerStatus\":2,\"policeStationId\":9,\"petList\":[]}");
        server.put(areas, "[{\"id\":\"11\",\"name\":\"城区\",\"shortname\":\"城区\"},{\"id\":\"12\",\"name\":\"郊区\",\"shortname\":\"郊区\"}]");
        server.put("/police-manage/common/police_station/list_police_station_for_check", "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put("/police-manage/common/police_station/info_street", "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put(points, "[{\"id\":\"5\",\"name\":\"城区免疫点\"}]");
        CityJobs.login(410100).toCertModifPetOwnerUI(CityJobs.app(), "P1", 2);
        STACertModifPetOwnerActivity owner = CityJobs.next(STACertModifPetOwnerActivity.class);
        // Waits until the owner detail request has been sent before the address field is tapped.
        Backend.until(() -> server.last("/police-manage/app/pet_owner/detail") != null);

        CityJobs.click(owner, R.id.tvAddress);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Waits for at least three area-list requests and then settles for 300 ms, so the picker
        // has loaded its levels before it is confirmed.
        Backend.until(() -> server.received().stream().filter(r -> r.path.equals(areas)).count() >= 3);
        CityJobs.settle(300);
        // Confirm is clicked on each poll until the popup stops showing, since an early click may
        // leave it open.
        Backend.until(() -> {
            picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
            return !picker.isShowing();
        });
        Backend.until(() -> server.last(points) != null);
        // The body is also the assertion message, so a wrong station prints what was actually
        // sent.
        assertTrue(server.last(points).body, server.last(points).body.contains("\"policeStationId\":3"));
    }

    @Test
    public void cardListShowsThePetsTheServerKeeps() throws Exception {
        String path = "/police-manage/app/pet/biz/pagging";
        server.put(path, "{\"total\":1,\"content\":[{\"petNo\":\"P-1\",\"petStatus\":4}]}");
        CityFactory.INSTANCE.getCityRouter().toMyPetCartUI(RuntimeEnvironment.getApplication(), null, "P-1");
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(STACardListActivity.class.getName(), intent.getComponent().getClassName());
        STACardListActivity activity = Robolectric.buildActivity(STACardListActivity.class, intent).setup().get();
        // The card list adapter is read from the screen's RecyclerView; it fills after the paging
        // response arrives.
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.jnRecyclerView)).getAdapter();
        Backend.until(() -> cards.getData().size() == 1);
        assertEquals(1, cards.getData().size());
        // The first page request carries pageNo 1, so paging starts at one, not zero.
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));
    }

    @Test
    public void cardListRowRefreshedToAnotherStatusDropsTheRedButton() throws Exception {
        String path = "/police-manage/app/pet/biz/pagging";
        server.put(path, "{\"total\":1,\"content\":[{\"petNo\":\"P-1\",\"petStatus\":4}]}");
        CityFactory.INSTANCE.getCityRouter().toMyPetCartUI(RuntimeEnvironment.getApplication(), null, "P-1");
        STACardListActivity activity = Robolectric.buildActivity(STACardListActivity.class, RoutesSeen.awaitStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.jnRecyclerView);
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Backend.until(() -> cards.getData().size() == 1);
        // Before the refresh, the row built from petStatus 4 shows this label.
        assertEquals("已认证", ListScreensTest.shownRow(list, 0, R.id.tvPetStatus));

        server.put(path, "{\"total\":1,\"content\":[{\"petNo\":\"P-1\",\"petStatus\":1}]}");
        // baseRefresh requests the list again, and the server now answers with petStatus 1 for the
        // same pet.
        activity.baseRefresh();
        // Polls the adapter data until the refreshed status has arrived, then reads the rebound
        // row.
        Backend.until(() -> ((PetBizPaggingBean) cards.getData().get(0)).getContentBean().getPetStatus() == 1);
        assertEquals("待审核", ListScreensTest.shownRow(list, 0, R.id.tvPetStatus));
        // After the change, the row's go-to view has no background drawable.
        assertNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGoto).getBackground());
    }

    @Test
    public void violationsShowTheRecordsTheServerKeeps() throws Exception {
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":1},{\"id\":2}]");
        CityFactory.INSTANCE.getCityRouter().toViolationRecordActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(STAViolationRecordActivity.class.getName(), intent.getComponent().getClassName());
        STAViolationRecordActivity activity = Robolectric.buildActivity(STAViolationRecordActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.jnRecyclerView)).getAdapter();
        // Two records are stubbed, so the list is expected to hold two rows.
        Backend.until(() -> records.getData().size() == 2);
        assertEquals(2, records.getData().size());
    }

    @Test
    public void electronicImmunisationListsTheRecordsOfThePet() throws Exception {
        String path = "/police-manage/app/pet_quarantine/record_paging";
        // A single record is stubbed; only the row count and the pet number sent are checked.
        server.put(path, "{\"total\":1,\"content\":[{\"vaccineTypesName\":\"狂犬疫苗\",\"protectionPeriod\":365,\"medicalCertNo\":\"M-1\"}]}");
        CityFactory.INSTANCE.getCityRouter().toElecImmuneUI(RuntimeEnvironment.getApplication(), "P-1");
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(STAElecImmuneActivity.class.getName(), intent.getComponent().getClassName());
        STAElecImmuneActivity activity = Robolectric.buildActivity(STAElecImmuneActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        Backend.until(() -> records.getData().size() == 1);
        assertEquals(1, records.getData().size());
        // The pet number passed to the router must appear in the paging request body.
        assertTrue(server.last(path).body.contains("P-1"));
    }

    @Test
    public void myPetsListThePetsTheServerKeeps() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P-1\",\"petStatus\":3},{\"petNo\":\"P-2\",\"petStatus\":1}]");
        CityFactory.INSTANCE.getCityRouter().toMyPetUI(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(STAMyPetListActivity.class.getName(), intent.getComponent().getClassName());
        STAMyPetListActivity activity = Robolectric.buildActivity(STAMyPetListActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> pets = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rvItems)).getAdapter();
        // Two pets with different statuses are stubbed, and both must be listed.
        Backend.until(() -> pets.getData().size() == 2);
        assertEquals(2, pets.getData().size());
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // A shared check, run here with the standard change-of-information screen class; it
        // returns the body that was sent.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, CityJobs.login(410100), STACertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void ownerFormRefusesAnEmptyNameWhenTheCardNumberIsTyped() throws Exception {
        // Both owner lookups answer with code 3211 and a null body instead of an owner record.
        server.put("/police-manage/app/pet_owner/detail", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet_owner/register_info", 3211, "无申请记录", "null");
        CityJobs.login(410100).toCertStep1UI(CityJobs.app(), "P1", false);
        CityJobs.click(CityJobs.next(STACertStep1Activity.class), R.id.btOne);
        Activity pledge = CityJobs.next(STACertStep1AcceptActivity.class);
        CheckBox accepted = pledge.findViewById(R.id.cbAccept);
        // The checkbox is ticked only if this layout has one, so the test works whether or not the
        // pledge screen shows it.
        if (accepted != null) {
            accepted.setChecked(true);
        }
        CityJobs.click(pledge, R.id.btOne);
        STACertStep2Activity owner = CityJobs.next(STACertStep2Activity.class);
        // Every field except the name is filled, so the name is the only field the form can
        // refuse.
        CityJobs.type(owner, R.id.etRealname, "");
        CityJobs.type(owner, R.id.tvBirth, "1990-01-01");
        CityJobs.type(owner, R.id.tvSex, "男");
        CityJobs.type(owner, R.id.etMobile, "13800000000");
        CityJobs.type(owner, R.id.tvCardType, "身份证");
        CityJobs.type(owner, R.id.etCardNum, "430902199001011234");
        CityJobs.photos(owner, R.id.lfiuCard, "cardFront", "cardBack");
        // check_card is stubbed to pass, so the later assertion that no request reached it shows
        // the name is checked before the card.
        server.put("/police-manage/app/pet_owner/check_card", "{\"status\":true}");
        CityJobs.click(owner, R.id.btOne);
        // Lets the click handling run for 500 ms before the latest toast is read.
        CityJobs.settle(500);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/police-manage/app/pet_owner/check_card"));
    }

    @Test
    public void changeDetailLeavesTheSideWithoutAHeightBlank() throws Exception {
        String path = "/police-manage/app/pet_change/info";
        // Only the previous pet has a body height; the after side has none.
        server.put(path, "{\"previousPet\":{\"nickname\":\"旺财\",\"bodyHeight\":30},\"afterPet\":{\"nickname\":\"旺财\"}}");
        ZCBRouter.INSTANCE.toChangeDetailUI(RuntimeEnvironment.getApplication(), 7L);
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(STAChangeDetailActivity.class.getName(), intent.getComponent().getClassName());
        STAChangeDetailActivity activity = Robolectric.buildActivity(STAChangeDetailActivity.class, intent).setup().get();
        // The height row becomes visible only after the change info has loaded, so the test polls
        // on it.
        Backend.until(() -> activity.findViewById(R.id.llBodyHeight).getVisibility() == View.VISIBLE);
        // A height of 30 in the response is shown as 30.0.
        assertEquals("30.0", CityJobs.text(activity.findViewById(R.id.lvBodyHeight1)));
        assertEquals("", CityJobs.text(activity.findViewById(R.id.lvBodyHeight2)));
        // The change id 7 given to the router must be sent as id in the request body.
        assertTrue(server.last(path).body.contains("\"id\":7"));
    }
}
