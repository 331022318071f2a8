/*
 * Exercises Jinan's licence screens by navigating the way the app does: through ZCBRouter,
 * CityFactory's city router or JinanRouter. Each test reads the started Intent from
 * RoutesSeen.awaitStartedActivity and builds that activity under Robolectric. It seeds JSON on a
 * local BackendServer, waits with Backend.until for the asynchronous load, and asserts on adapter
 * data, rows on screen or the recorded request body. setUp starts the server and selects city
 * 370100 with CityLogin, and the routes are expected to resolve to Jinan screens because of that
 * selection. tearDown closes the server and clears the city.
 */
package com.velvivio.zcbproject.jinanregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.rest.entity.RetrieveAddModel;
import com.velvivio.lbpet.base.router.jinan.JinanRouter;
import com.velvivio.lbpet.base.router.zcb.CityFactory;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertChangeInfoActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCardListActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep1Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep1AcceptActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep2Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep2MiddleActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep3Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep5Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanImmunityPointActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanElecImmuneActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanMyPetListActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackPetOwnerActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackSearchResultActivity;
import com.velvivio.zcbproject.jinanregister.ui.petcertservice.JinanPetCertServiceActivity;
import com.velvivio.zcbproject.jinanregister.ui.violation.JinanViolationRecordActivity;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.ui.ListScreensTest;
import com.velvivio.zcbproject.standardregister.CityLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Jinan's licence screens, opened from the start through CityFactory and JinanRouter. */
@RunWith(RobolectricTestRunner.class)
public class JinanCityTest {
    /**
     * A new server is created in setUp and closed in tearDown, so seeded responses stay within one
     * test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        CityLogin.as(370100);
    }

    @After
    public void tearDown() {
        server.close();
        CityLogin.clear();
    }

    @Test
    public void certServiceHomeShowsThePendingTransfer() throws Exception {
        // One transfer with status 1 and checkStatus 1; the service home is expected to turn it
        // into the pending-transfer message in tvMsg.
        server.put("/police-manage/app/pet_transfer/paging_from",
                "{\"total\":1,\"content\":[{\"status\":1,\"checkStatus\":1,\"phonePrev\":\"138****0000\"}]}");
        // The route is called with the application as caller, so the started Intent is read from
        // RoutesSeen and not from a shadow activity.
        ZCBRouter.INSTANCE.toPetCertServiceActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        // Confirms that the generic route resolved to the Jinan screen for the selected city.
        assertEquals(JinanPetCertServiceActivity.class.getName(), intent.getComponent().getClassName());
        JinanPetCertServiceActivity activity = Robolectric.buildActivity(JinanPetCertServiceActivity.class, intent).setup().get();
        TextView msg = activity.findViewById(R.id.tvMsg);
        // The transfer page loads after setup, so the message is polled for before the assertion.
        Backend.until(() -> "有新的过户犬只待接收".contentEquals(msg.getText()));
        assertEquals("有新的过户犬只待接收", msg.getText().toString());
    }

    @Test
    public void findbackSearchShowsTheDogsFound() throws Exception {
        String check = "/police-manage/app/retrieve/retrieveCheck";
        // This test expects a preCheck answer of type 3 to send the apply-info click straight to
        // the search results.
        server.put("/police-manage/app/retrieve/preCheck", "{\"type\":3}");
        // Two dogs are found, and the rows are checked by position below.
        server.put(check, "[{\"dogId\":\"D-1\",\"realname\":\"张三\",\"breedName\":\"柯基\"},"
                + "{\"dogId\":\"D-2\",\"realname\":\"李四\",\"breedName\":\"柴犬\"}]");
        // Both location permissions are granted up front, so the flow below is expected to run
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ZCBRouter.INSTANCE.toPetCertServiceActivity(RuntimeEnvironment.getApplication());
        JinanPetCertServiceActivity home = Robolectric.buildActivity(JinanPetCertServiceActivity.class,
                RoutesSeen.awaitStartedActivity()).setup().get();
        home.findViewById(R.id.llApplyInfo).performClick();
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(JinanFindbackSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        // The check request must carry findType 2; this is read from the recorded body before the
        // results screen is built.
        assertTrue(server.last(check).body.contains("\"findType\":2"));
        JinanFindbackSearchResultActivity activity = Robolectric.buildActivity(JinanFindbackSearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // getChildCount counts attached rows, so this waits until both rows are on screen, not
        // only in the adapter.
        Backend.until(() -> list.getChildCount() == 2);
        // Row 0 must show the first owner's name and row 1 the second dog's breed, matching the
        // order of the seeded array.
        assertEquals("张三", ListScreensTest.shownRow(list, 0, R.id.tvName));
        assertEquals("柴犬", ListScreensTest.shownRow(list, 1, R.id.tvBreed));
    }

    @Test
    public void findbackOwnerFormShowsTheCardPhotosItKept() throws Exception {
        // The register-info call answers with an error code and message and a null body, so the
        // form has no server record and must use the kept model.
        server.put("/police-manage/app/pet_owner/register_info", 3211, "无申请记录", "null");
        // The kept model holds only the two card photo URLs, front and back.
        RetrieveAddModel kept = new RetrieveAddModel();
        kept.getPetOwnerRegisterModel().setCardFrontFull("http://127.0.0.1/front.jpg");
        kept.getPetOwnerRegisterModel().setCardReverSeFull("http://127.0.0.1/back.jpg");
        // Saved before the screen opens, so the form can read it when it starts.
        LocalData.INSTANCE.setRetrieveAddModel(kept);
        // A plain Activity is built only to serve as the caller for the route, for dog D-1.
        JinanRouter.INSTANCE.toFindbackPetOwnerActivity(Robolectric.buildActivity(Activity.class).setup().get(), "D-1", false);
        LableFixedImageUploadLayout card = CityJobs.next(JinanFindbackPetOwnerActivity.class).findViewById(R.id.lfiuCard);
        // The uploader fills its image list asynchronously; index 1 must hold the back of the
        // card, so the front-then-back order is kept.
        Backend.until(() -> card.getImgsDatas().size() == 2);
        assertEquals(2, card.getImgsDatas().size());
        assertEquals("http://127.0.0.1/back.jpg", card.getImgsDatas().get(1).getFullPath());
    }

    @Test
    public void licenceApplicationRunsFromItsTermsThroughTheUploadsAndThePointScreenToItsSubmit() throws Exception {
        // This variant of termsThenOwnerForm also takes the title expected on the terms screen.
        JinanCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(370100), "P1", "犬只登记须知",
                JinanCertStep1Activity.class, JinanCertStep1AcceptActivity.class, JinanCertStep2Activity.class,
                JinanCertStep2MiddleActivity.class);
        JinanCertStep3Activity pet = CityJobs.addressStep(server, address, JinanCertStep3Activity.class);

        // Picks the first entry of the pet nature picker.
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        CityJobs.photos(pet, R.id.liuMyz, "myz1");
        // A single pet photo fills the front slot, which the submit check below expects as
        // photoFront "front".
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "front");
        CityJobs.click(pet, R.id.btOne);
        JinanCertStep5Activity point = CityJobs.next(JinanCertStep5Activity.class);
        // Step 3 keeps the age it shows for the pet's birthday (2020), not an age of none.
        assertTrue(Long.parseLong(LocalData.INSTANCE.getRegisterSubmitModel().getPetSaveModel().getBirthday())
                < System.currentTimeMillis() - 366L * 86400000L);

        // Picks a point on JinanImmunityPointActivity, submits, and returns the body sent to
        // submit_new.
        String sent = CityJobs.pointThenSubmit(server, point, JinanImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoFront\":\"front\"") && sent.contains("\"photoQuarantine\":\"myz1\""));
    }

    @Test
    public void cardListShowsThePetsTheServerKeeps() throws Exception {
        String path = "/police-manage/app/pet/biz/pagging";
        // One pet on page one of the paged card endpoint.
        server.put(path, "{\"total\":1,\"content\":[{\"petNo\":\"P-1\",\"petStatus\":4}]}");
        // Goes through whichever router CityFactory holds for the selected city, for pet P-1.
        CityFactory.INSTANCE.getCityRouter().toMyPetCartUI(RuntimeEnvironment.getApplication(), null, "P-1");
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(JinanCardListActivity.class.getName(), intent.getComponent().getClassName());
        JinanCardListActivity activity = Robolectric.buildActivity(JinanCardListActivity.class, intent).setup().get();
        // The adapter is cast to BaseQuickAdapter so its data list can be counted without a layout
        // pass.
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.jnRecyclerView)).getAdapter();
        Backend.until(() -> cards.getData().size() == 1);
        assertEquals(1, cards.getData().size());
        // The first request for the card list asks for page 1.
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));
    }

    @Test
    public void violationsShowTheRecordsTheServerKeeps() throws Exception {
        // Two records with only ids; only their count is checked.
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":1},{\"id\":2}]");
        CityFactory.INSTANCE.getCityRouter().toViolationRecordActivity(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(JinanViolationRecordActivity.class.getName(), intent.getComponent().getClassName());
        JinanViolationRecordActivity activity = Robolectric.buildActivity(JinanViolationRecordActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.jnRecyclerView)).getAdapter();
        Backend.until(() -> records.getData().size() == 2);
        assertEquals(2, records.getData().size());
    }

    @Test
    public void electronicImmunisationListsTheRecordsOfThePet() throws Exception {
        String path = "/police-manage/app/pet_quarantine/record_paging";
        // One vaccination record on the paged endpoint.
        server.put(path, "{\"total\":1,\"content\":[{\"vaccineTypesName\":\"狂犬疫苗\",\"protectionPeriod\":365,\"medicalCertNo\":\"M-1\"}]}");
        CityFactory.INSTANCE.getCityRouter().toElecImmuneUI(RuntimeEnvironment.getApplication(), "P-1");
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(JinanElecImmuneActivity.class.getName(), intent.getComponent().getClassName());
        JinanElecImmuneActivity activity = Robolectric.buildActivity(JinanElecImmuneActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        Backend.until(() -> records.getData().size() == 1);
        assertEquals(1, records.getData().size());
        // The pet number given to toElecImmuneUI has to reach the request body.
        assertTrue(server.last(path).body.contains("P-1"));
    }

    @Test
    public void myPetsListThePetsTheServerKeeps() throws Exception {
        // Two pets with different statuses; both are expected in the list.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P-1\",\"petStatus\":3},{\"petNo\":\"P-2\",\"petStatus\":1}]");
        CityFactory.INSTANCE.getCityRouter().toMyPetUI(RuntimeEnvironment.getApplication());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(JinanMyPetListActivity.class.getName(), intent.getComponent().getClassName());
        JinanMyPetListActivity activity = Robolectric.buildActivity(JinanMyPetListActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> pets = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rvItems)).getAdapter();
        Backend.until(() -> pets.getData().size() == 2);
        assertEquals(2, pets.getData().size());
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // Same shared check as the other cities, logged in under this city code.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, CityJobs.login(370100), JinanCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void changeOfInformationSendsASexPickedAlone() throws Exception {
        // Opens the change form without sending, so a single field can be changed before
        // changeSent submits it.
        Activity form = CityChecks.changeOfInformation(server, CityJobs.login(370100), JinanCertChangeInfoActivity.class);
        // Only the sex picker changes, at index 1, and every other field keeps its value.
        CityJobs.pick(form, R.id.tvSex, 1);
        String sent = CityChecks.changeSent(server, form);
        // Picking index 1 is expected to send sex as 2.
        assertTrue(sent, sent.contains("\"sex\":2"));
    }
}
