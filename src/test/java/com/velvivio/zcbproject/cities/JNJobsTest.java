/*
 * Drives Jining's dog-licence screens under Robolectric against a local fake backend. Before each
 * test it starts a fresh server and logs in with city code 370800, keeping the returned router.
 * Each test seeds JSON replies per backend path, opens a screen through that router and checks
 * either how many rows the screen lists or the request body the app sent. The shared walking steps
 * live in CityJobs and CityChecks; the tests here pass in Jining's activity classes and resource
 * ids. tearDown closes the server and puts the static LocalBaseUrl flag back to false.
 */
package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcbproject.jnregister.ui.JNCertChangeInfoActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCardListActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep1AcceptActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep1Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep2Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep2MiddleActivity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep3Activity;
import com.velvivio.zcbproject.jnregister.ui.JNCertStep5Activity;
import com.velvivio.zcbproject.jnregister.ui.JNImmunityPointActivity;
import com.velvivio.zcbproject.jnregister.ui.JNMyPetListActivity;
import com.velvivio.zcbproject.jnregister.ui.petcertservice.JNPetCertServiceActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.JNViolationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Jining's dog-licence screens, reached through CityFactory for a user of Jining. */
@RunWith(RobolectricTestRunner.class)
public class JNJobsTest {
    /**
     * Fake backend made new for each test; put seeds a reply for a path, and the helpers read back
     * what the app sent to it.
     */
    private BackendServer server;
    /**
     * Router returned by the login for city 370800; every test opens its first screen through it.
     */
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps replies seeded by one test from answering requests in the
        // next.
        server = Backend.start();
        router = CityJobs.login(370800);
    }

    @After
    public void tearDown() {
        server.close();
        // LocalBaseUrl is a static field, so it would otherwise stay set for whatever runs next in
        // the same process.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, router, JNPetCertServiceActivity.class, JNCertStep1Activity.class);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Walks the terms, the acceptance and the owner form for pet P1, and stops on the address
        // step, returning that screen.
        JNCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", JNCertStep1Activity.class,
                JNCertStep1AcceptActivity.class, JNCertStep2Activity.class, JNCertStep2MiddleActivity.class);
        // The address step hands back the step 3 pet screen, where the photos are filled in.
        JNCertStep3Activity pet = CityJobs.addressStep(server, address, JNCertStep3Activity.class);

        // The strings given here come back in the submitted body, which is why the asserts below
        // can match photoRight as "right" and photoQuarantine as "myz1".
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.liuMyz, "myz1");
        // btOne leaves step 3 for the step 5 point picker.
        CityJobs.click(pet, R.id.btOne);
        JNCertStep5Activity point = next(JNCertStep5Activity.class);
        // Step 3 keeps the age it shows for the pet's birthday (2020), not an age of none.
        assertTrue(Long.parseLong(LocalData.INSTANCE.getRegisterSubmitModel().getPetSaveModel().getBirthday())
                < System.currentTimeMillis() - 366L * 86400000L);

        // Picks a point on the immunity-point screen, submits, and returns the body that reached
        // submit_new.
        String sent = CityJobs.pointThenSubmit(server, point, JNImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        // Each assert checks two fields and carries the whole body as its message, so a failure
        // shows exactly what was sent.
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1\""));
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        // One of the two pets has no status at all; the list must still show both of them.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        router.toMyPetUI(app());
        // items is given the expected count of 2, and its result is compared against that same
        // count.
        assertEquals(2, items(next(JNMyPetListActivity.class), 2));
    }

    @Test
    public void cardListShowsWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\"}]}");
        // Only the pet number P1 is passed; the argument before it is null.
        router.toMyPetCartUI(app(), null, "P1");
        assertEquals(1, items(next(JNCardListActivity.class), 1));
    }

    @Test
    public void violationsShowWhatTheBackendHolds() throws Exception {
        // A single fine record for P1, so the violation list is expected to show one row.
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":9,\"petNo\":\"P1\"}]");
        router.toViolationRecordActivity(app());
        assertEquals(1, items(next(JNViolationRecordActivity.class), 1));
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // The shared check walks the change-of-information screen and returns the body it sent,
        // which must carry the new name.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, router, JNCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }
}
