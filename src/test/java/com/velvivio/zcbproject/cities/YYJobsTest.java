/*
 * Drives the dog-licence screens reached through the router that CityJobs.login(430900) returns,
 * plus a few screens opened through YYRouter directly. Each test seeds canned JSON with
 * server.put, navigates, and takes the started screen with CityJobs.next or the application
 * shadow. Assertions check what a screen shows, how many items a list holds, or the request body
 * that server.last(path) recorded. Backend.until polls a condition so asynchronous loads finish
 * before anything is asserted. setUp starts the server before logging in; tearDown closes it,
 * resets LocalBaseUrl and clears the stored login user, so no session carries into the next test.
 */
package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.router.yy.YYRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.petcert.ui.CommImmunityPointActivity;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcbproject.yyregister.ui.YYCertChangeInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertModifPetInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertModifPetOwnerActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCardListActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep1AcceptActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep2Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep2MiddleActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep1Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep3Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep4PayingActivity;
import com.velvivio.zcbproject.yyregister.ui.YYCertStep5Activity;
import com.velvivio.zcbproject.yyregister.ui.YYCertTypeSelectActivity;
import com.velvivio.zcbproject.yyregister.ui.YYChangeRecordActivity;
import com.velvivio.zcbproject.yyregister.ui.YYMyPetListActivity;
import com.velvivio.zcbproject.yyregister.ui.petcertservice.YYPetCertServiceActivity;
import com.velvivio.zcbproject.yyregister.ui.violation.YYViolationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Yiyang's dog-licence screens, reached through CityFactory for a user of Yiyang. */
@RunWith(RobolectricTestRunner.class)
public class YYJobsTest {
    /**
     * A new server for each test: tests seed their responses here and read back the requests it
     * recorded.
     */
    private BackendServer server;
    /**
     * The router from the login; most tests navigate through it instead of building activities
     * themselves.
     */
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        // Started first so the server is there to answer anything that a later step of the test
        // asks for.
        server = Backend.start();
        router = CityJobs.login(430900);
    }

    @After
    public void tearDown() {
        // LocalData.INSTANCE and the LocalBaseUrl flag are static and outlive a single test, so
        // both are reset here along with closing the server.
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        // Shared check, given Yiyang's service home and type-select classes as the two screens
        // expected in turn.
        CityJobs.serviceHomeThenFirstStep(server, router, YYPetCertServiceActivity.class, YYCertTypeSelectActivity.class);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Walks the shared first half of the application for pet P1 (terms, acceptance, owner
        // form) and returns the address step it ends on.
        YYCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", YYCertStep1Activity.class,
                YYCertStep1AcceptActivity.class, YYCertStep2Activity.class, YYCertStep2MiddleActivity.class);
        // Completes the address step and returns the pet-details screen that follows it.
        YYCertStep3Activity pet = CityJobs.addressStep(server, address, YYCertStep3Activity.class);

        // Index 0 picks the first row of each picker; these two fields are set only by pickers on
        // this screen.
        CityJobs.pick(pet, R.id.tvImmuneTime, 0);
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        // Three values go into the pet photo uploader and two into lfiuMyz; the assertions below
        // expect photoRight as right and the two lfiuMyz values joined as myz1:::myz2.
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2");
        // Seeded just before btOne, so any pet-list read after this step gets two pets: P1 with
        // card C1, and P2 with no cards.
        server.put("/zcb-business/app/pet/v2.0/list", "[{\"petNo\":\"P1\",\"petCardList\":[{\"cardNo\":\"C1\"}]},{\"petNo\":\"P2\"}]");
        CityJobs.click(pet, R.id.btOne);
        // next returns the activity that btOne started.
        YYCertStep5Activity point = next(YYCertStep5Activity.class);

        // Picks a point on CommImmunityPointActivity, submits, and returns the body posted to
        // submit_new; the checks below search that body as raw JSON text.
        String sent = CityJobs.pointThenSubmit(server, point, CommImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        // The body is each assertion's message, so a failure prints what was actually sent; values
        // not set in this test, such as the name and cardBack, come from the shared steps above.
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2\""));
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        // Two pets are seeded and the list must show exactly two; the second argument of items is
        // the count the test expects.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        router.toMyPetUI(app());
        assertEquals(2, items(next(YYMyPetListActivity.class), 2));
    }

    @Test
    public void changeRecordsOfThePet() throws Exception {
        server.put("/police-manage/app/pet_change/paging", "{\"total\":1,\"content\":[{\"id\":3,\"checkStatus\":2}]}");
        // The pet number passed to the route must reach the paging request, which the last
        // assertion reads from the recorded body.
        router.toChangeRecordListUI(app(), "P1");
        // Only asks for at least one row; the seeded page holds one record.
        assertTrue(items(next(YYChangeRecordActivity.class), 1) > 0);
        assertTrue(server.last("/police-manage/app/pet_change/paging").body.contains("P1"));
    }

    @Test
    public void cardListShowsWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\"}]}");
        // The second router argument is null; the list must still show the one entry of the seeded
        // page.
        router.toMyPetCartUI(app(), null, "P1");
        assertEquals(1, items(next(YYCardListActivity.class), 1));
    }

    @Test
    public void violationsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":9,\"petNo\":\"P1\"}]");
        router.toViolationRecordActivity(app());
        assertEquals(1, items(next(YYViolationRecordActivity.class), 1));
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // Helper shared with ChangshaTest: it fills the change form with a new name and returns
        // the body sent, which must contain that name.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, router, YYCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void payingStepAsksAboutThePetItWasOpenedFor() throws Exception {
        String judge = "/zcb-business/app/product/judge_display";
        // The JSON string false is the answer; the test checks only which pet the request names,
        // not what the screen does with the answer.
        server.put(judge, "\"false\"");
        // Opened for P2, with 0 as the second argument and false as the last, so the request must
        // name P2.
        YYRouter.INSTANCE.toCertStep4Activity(app(), 0, "P2", false);
        next(YYCertStep4PayingActivity.class);
        // The request goes out asynchronously after the screen starts, so the test polls until the
        // server has recorded it.
        Backend.until(() -> server.last(judge) != null);
        assertTrue(server.last(judge).body.contains("\"petNo\":\"P2\""));
    }

    @Test
    public void payingStepReloadsTheOrdersWhenItComesBackToAnUnpaidOrderWithoutOrderTime() throws Exception {
        // Has no leading slash; asked() matches by endsWith, so requests to this path are counted
        // either way.
        String orders = "zcb-business/app/order/get_valid_register_order_list";
        server.put("/zcb-business/app/product/judge_display", "\"false\"");
        // One order with status 0 and no orderTime field, which is the case named by the test.
        server.put(orders, "[{\"orderNo\":\"O1\",\"status\":0,\"productName\":\"犬牌\",\"realAmount\":100}]");
        YYRouter.INSTANCE.toCertStep4Activity(app(), 0, "P2", false);
        // A one-element array lets the lambda pass the intent out, because a lambda cannot assign
        // a local variable.
        Intent[] opened = new Intent[1];
        Backend.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Keeps the first started intent that names a component; polling stops once one is
            // found.
            opened[0] = i != null && i.getComponent() != null ? i : opened[0];
            return opened[0] != null;
        });
        // Built by hand from the routed intent through a controller, so the test can pause and
        // resume that same screen later.
        ActivityController<YYCertStep4PayingActivity> paying =
                Robolectric.buildActivity(YYCertStep4PayingActivity.class, opened[0]).setup();
        // The first load has filled the order list; the count taken next is the baseline for the
        // request the resume should add.
        Backend.until(() -> !paying.get().getOrderList().isEmpty());
        int before = asked(orders);

        // Pausing and resuming stands in for coming back to the screen; the resume must send a new
        // order request.
        paying.pause().resume();

        // The assertion repeats the condition, so the test fails if polling gave up before the
        // count grew.
        Backend.until(() -> asked(orders) > before);
        assertTrue(asked(orders) > before);
    }

    @Test
    public void ownerModificationPassesThePickedSexOnToThePetStep() throws Exception {
        // Owner detail with sex 1 and registerStatus 2; the test picks the second sex row and
        // expects 2 to be stored.
        server.put("/police-manage/app/pet_owner/detail", "{\"realname\":\"张三\",\"birthday\":631152000000,\"sex\":1,"
                + "\"cardType\":1,\"cardNo\":\"430902199001011234\",\"cardFront\":\"f1\",\"cardReverse\":\"r1\","
                + "\"districtId\":\"9\",\"streetId\":\"10\",\"communityId\":\"11\",\"addressFull\":\"城区\","
                + "\"addressDetail\":\"城区路1号\",\"addressImage\":\"a1\",\"registerStatus\":2,"
                + "\"conveniencePointId\":5,\"conveniencePointStatus\":1,\"conveniencePointName\":\"一号免疫点\"}");
        // Police stations for the check; the form shows the first station's name, and the wait
        // below takes that as the sign that loading is done.
        server.put(CityJobs.STATIONS_FOR_CHECK, "[{\"id\":3,\"name\":\"城区派出所\"}]");
        LocalData.INSTANCE.getLoginUser().setPhone("13800000000");
        router.toCertModifPetOwnerUI(app(), "P1", 2);
        Activity owner = next(YYCertModifPetOwnerActivity.class);
        Backend.until(() -> "城区派出所".equals(CityJobs.text(owner.findViewById(R.id.tvPolicePoint))));

        // Row 1 is the second option; the final assertion expects it stored as sex 2, so here row
        // n gives value n + 1.
        CityJobs.pick(owner, R.id.tvSex, 1);
        CityJobs.click(owner, R.id.btOne);

        // peek waits without taking the intent off the queue; getNextStartedActivity then takes
        // it.
        Backend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If nothing was started, the message carries the latest toast so the failure shows why
        // the form did not move on.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), pet != null);
        assertEquals(YYCertModifPetInfoActivity.class.getName(), pet.getComponent().getClassName());
        // The picked sex reaches the pet step through the shared register model in LocalData, not
        // through the intent.
        assertEquals(Integer.valueOf(2), LocalData.INSTANCE.getRegisterSubmitModel().getPetOwnerRegisterModel().getSex());
    }

    /**
     * Counts every recorded request whose path ends with the given text, so a path with or without
     * its leading slash matches; returns 0 if none was made.
     */
    private int asked(String path) {
        int n = 0;
        for (BackendServer.Received r : server.received()) {
            if (r.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void annualSurveyRecordOpensItsDetail() throws Exception {
        String info = "/police-manage/app/pet_annual_survey/info";
        server.put(info, "{\"checkStatus\":1,\"bodyHeight\":40,\"bodyLength\":60}");
        // The route takes the id as the string 7, and the request body must carry it as the number
        // 7.
        YYRouter.INSTANCE.toCertPetAnnualSurveyInfoActivity(app(), "7");
        YYCertPetAnnualSurveyInfoActivity detail = next(YYCertPetAnnualSurveyInfoActivity.class);
        // Waits for the pending-review label, which this record shows with checkStatus 1.
        Backend.until(() -> CityJobs.shows(detail, "待审核"));
        assertTrue(CityJobs.shows(detail, "待审核"));
        assertTrue(server.last(info).body.contains("\"id\":7"));
    }
}
