/*
 * Runs Weihai's licence screens under Robolectric against a fake backend, logged in with city code
 * 371000 before each test. Each test seeds JSON replies per path and opens a screen through the
 * city router or WHRouter. It then checks the rows shown, the activity or intent started next, or
 * the body sent. tearDown closes the server, clears the login and resets LocalBaseUrl. asked
 * counts requests to a path, which lets a test wait until the home has fetched again.
 */
package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.router.wh.WHRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcbproject.whregister.ui.WHCertChangeInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertModifPetInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertModifPetOwnerActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertResultActivity;
import com.velvivio.zcbproject.whregister.ui.WHCardListActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep1AcceptActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep1Activity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep2Activity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep2MiddleActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep3Activity;
import com.velvivio.zcbproject.whregister.ui.WHCertStep5Activity;
import com.velvivio.zcbproject.whregister.ui.WHImmunityPointActivity;
import com.velvivio.zcbproject.whregister.ui.WHMyPetListActivity;
import com.velvivio.zcbproject.whregister.ui.petcertservice.WHPetCertServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/** Weihai's dog-licence screens, reached through CityFactory for a user of Weihai. */
@RunWith(RobolectricTestRunner.class)
public class WHJobsTest {
    /**
     * Made new for each test; its recorded requests feed asked and the body checks.
     */
    private BackendServer server;
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps seeded replies from crossing between tests.
        server = Backend.start();
        router = CityJobs.login(371000);
    }

    @After
    public void tearDown() {
        server.close();
        // The login is cleared here, in addition to the server and the static flag.
        LocalData.INSTANCE.clearLoginUser();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, router, WHPetCertServiceActivity.class, WHCertStep1Activity.class);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Walks the terms, the acceptance and the owner form for pet P1, and stops on the address
        // step.
        WHCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", WHCertStep1Activity.class,
                WHCertStep1AcceptActivity.class, WHCertStep2Activity.class, WHCertStep2MiddleActivity.class);
        WHCertStep3Activity pet = CityJobs.addressStep(server, address, WHCertStep3Activity.class);

        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        // Weihai takes three quarantine photos, and the body below expects them joined as
        // myz1:::myz2:::myz3.
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2", "myz3");
        // Yes is clicked before the sterilisation photos are given, and the body is then expected
        // to carry sterilizationFlag 1.
        pet.findViewById(R.id.rbyes).performClick();
        CityJobs.photos(pet, R.id.lfiuSterilization, "sterile", "clinic");
        CityJobs.click(pet, R.id.btOne);
        WHCertStep5Activity point = next(WHCertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, WHImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2:::myz3\""));
        // clinic is matched as clinic.jpg, not as a bare quoted value like the other photos.
        assertTrue(sent, sent.contains("\"sterilizationFlag\":1") && sent.contains("clinic.jpg"));
    }

    @Test
    public void serviceHomeStartsARegistrationOnceThePetsAreGone() throws Exception {
        // Kept in a local because it is reseeded midway through and its requests are counted.
        String pets = "/police-manage/app/pet_owner/info_pets";
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":5,\"name\":\"城区\"}]");
        server.put("/police-manage/common/convenience_point/get_convenient_by_condition",
                "[{\"id\":1,\"name\":\"一号免疫点\",\"address\":\"路1号\"},{\"id\":2,\"name\":\"二号免疫点\",\"address\":\"路2号\"}]");
        // Both owner paths answer with code 3211, its message and a null body instead of data.
        server.put("/police-manage/app/pet_owner/detail", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet_owner/register_info", 3211, "无申请记录", "null");
        server.put("/police-manage/app/pet/biz/list", "[]");
        // Two pets, both with status 3, at first.
        server.put(pets, "{\"petList\":[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\",\"petStatus\":3}]}");
        router.toPetCertServiceActivity(app());
        Intent opened = RoutesSeen.awaitStartedActivity();
        // The home is built from the started intent so that its controller can pause and resume it
        // later.
        ActivityController<WHPetCertServiceActivity> home = Robolectric.buildActivity(WHPetCertServiceActivity.class, opened).setup();
        assertEquals(2, items(home.get(), 2));
        // Waits until the home has asked for info_pets once, then settles before the reply is
        // changed.
        Backend.until(() -> asked(pets) >= 1);
        CityJobs.settle(300);

        // The pets are emptied, and the pause and resume are expected to fetch them again.
        server.put(pets, "{\"petList\":[]}");
        home.pause().resume();
        // Waiting for at least two requests makes sure the empty list was fetched before the apply
        // button is clicked.
        Backend.until(() -> asked(pets) >= 2);
        CityJobs.click(home.get(), R.id.llPetCertApply);
        // With no pets left, the apply button is expected to open step 1 of a new registration.
        next(WHCertStep1Activity.class);
    }

    @Test
    public void rejectedResultEditsThePetItShows() throws Exception {
        // P1 has status 2 and P2 has status 3; the result is opened for P9, yet the edit is
        // expected to carry P1.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":2},{\"petNo\":\"P2\",\"petStatus\":3}]");
        // The reason holds two entries joined by :::.
        server.put("/police-manage/app/pet/register_info", "{\"reason\":\"照片不清晰:::地址不详\",\"checkTime\":1700000000000}");
        router.toCertResultUI(app(), "P9");
        WHCertResultActivity result = next(WHCertResultActivity.class);
        // The bottom button is waited for to become visible before it is clicked.
        Backend.until(() -> result.findViewById(R.id.llButtom).getVisibility() == View.VISIBLE);
        CityJobs.click(result, R.id.llButtom);
        Intent edit = RoutesSeen.awaitStartedActivity();
        // The edit opens the owner-change screen rather than the pet-info screen.
        assertEquals(WHCertModifPetOwnerActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("P1", edit.getStringExtra("petNo"));
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        router.toMyPetUI(app());
        assertEquals(2, items(next(WHMyPetListActivity.class), 2));
    }

    @Test
    public void cardListShowsWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\"}]}");
        router.toMyPetCartUI(app(), null, "P1");
        assertEquals(1, items(next(WHCardListActivity.class), 1));
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, router, WHCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void petInfoChangeLoadsThePetItWasOpenedFor() throws Exception {
        String info = "/police-manage/app/pet/info";
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\"},{\"petNo\":\"P2\",\"nickname\":\"小黑\"}]");
        server.put(info, "{\"petNo\":\"P2\",\"nickname\":\"小黑\",\"birthday\":\"1577836800000\",\"photoQuarantine\":\"q1\"}");
        // Opened from a plain set-up Activity for pet P2, with 3 as the last argument.
        WHRouter.INSTANCE.toCertModifPetInfoUI(
                Robolectric.buildActivity(Activity.class).setup().get(), "P2", 3);
        next(WHCertModifPetInfoActivity.class);
        // Waits for the info request, then checks that it asked for P2, not the first pet in the
        // list.
        Backend.until(() -> server.last(info) != null);
        assertTrue(server.last(info).body.contains("\"petNo\":\"P2\""));
    }

    /**
     * Counts the recorded requests whose path matches exactly; the count is 0 when none match.
     */
    private int asked(String path) {
        int n = 0;
        for (BackendServer.Received r : server.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
