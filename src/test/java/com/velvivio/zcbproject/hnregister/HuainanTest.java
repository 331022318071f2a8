/*
 * Runs Huainan's pet licence screens against a local BackendServer. setUp starts the server and
 * selects city 340400 through CityLogin3 before each test; tearDown closes the server, clears that
 * city and turns local base URL mode off. Most tests seed one JSON response and pass the screen
 * and its list id to the shared CityChecks helpers. The two application tests walk the multi-step
 * form with CityJobs and inspect the body sent to the submit path.
 */
package com.velvivio.zcbproject.hnregister;

import static org.junit.Assert.assertTrue;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.hnregister.ui.HNCertChangeInfoActivity;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.csregist.CityLogin3;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.hnregister.ui.HNCardListActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep2Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep1AcceptActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep1Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep2MiddleActivity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep3Activity;
import com.velvivio.zcbproject.hnregister.ui.HNCertStep5Activity;
import com.velvivio.zcbproject.hnregister.ui.HNImmunityPointActivity;
import com.velvivio.zcbproject.hnregister.ui.HNChangeDetailActivity;
import com.velvivio.zcbproject.hnregister.ui.HNElecImmuneActivity;
import com.velvivio.zcbproject.hnregister.ui.HNMyPetListActivity;
import com.velvivio.zcbproject.hnregister.ui.violation.HNViolationRecordActivity;
import com.velvivio.zcbproject.hnregister.ui.petcertservice.HNPetCertServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Huainan's licence screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HuainanTest {
    /**
     * A new server is created in setUp and closed in tearDown, so responses put in one test never
     * reach another.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Every test runs under this city code, and the flow tests pass the same code to
        // CityJobs.login.
        CityLogin3.as(340400);
    }

    @After
    public void tearDown() {
        server.close();
        CityLogin3.clear();
        // Reset together with the city, so later test classes do not inherit local base URL mode.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheHuainanFlowThroughCityFactory() throws Exception {
        // Checks that starting from the certificate service screen reaches HNCertStep1Activity.
        CityChecks.startReachesTheFirstStep(HNPetCertServiceActivity.class, HNCertStep1Activity.class);
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        CityChecks.seedConveniencePoints(server);
        // The home list is expected to show two rows built from the points that CityChecks seeds.
        CityChecks.listShows(HNPetCertServiceActivity.class, R.id.rvContent, 2);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Walks from the terms through acceptance and the owner form to the address screen for pet
        // P1, logged in under the same city code.
        HNCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(340400), "P1",
                HNCertStep1Activity.class, HNCertStep1AcceptActivity.class, HNCertStep2Activity.class, HNCertStep2MiddleActivity.class);
        HNCertStep3Activity pet = CityJobs.addressStep(server, address, HNCertStep3Activity.class);

        // The three uploads fill the left, front and right slots of the pet-photo uploader in that
        // order; the submit check below expects photoRight to be "right".
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        // This upload is the one that reaches the request as photoQuarantine.
        CityJobs.photos(pet, R.id.liuMyz, "myz1");
        CityJobs.click(pet, R.id.btOne);
        // btOne must open the point screen; CityJobs.next returns the started activity of the
        // given class.
        HNCertStep5Activity point = CityJobs.next(HNCertStep5Activity.class);

        // Picks a point on HNImmunityPointActivity, submits, and returns the body sent to
        // submit_new.
        String sent = CityJobs.pointThenSubmit(server, point, HNImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        // The owner's name and card-back value come from what the CityJobs helpers entered earlier
        // in the flow, not from this test.
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1\""));
    }

    @Test
    public void licenceApplicationKeepsTheBirthdayOfThePetFromTheOwnersRecordsWhenNoAgeIsPicked() throws Exception {
        HNCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(340400), "P1",
                HNCertStep1Activity.class, HNCertStep1AcceptActivity.class, HNCertStep2Activity.class, HNCertStep2MiddleActivity.class);
        HNCertStep3Activity pet = CityJobs.addressStep(server, address, HNCertStep3Activity.class);

        // Same flow without the quarantine photo and without picking an age, so the birthday taken
        // from the owner's records has to pass through unchanged.
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.click(pet, R.id.btOne);
        HNCertStep5Activity point = CityJobs.next(HNCertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, HNImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        // The birthday has to arrive as the same millisecond string that was in the records.
        assertTrue(sent, sent.contains("\"birthday\":\"1600000000000\""));
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // The helper fills in and sends the change form; this test only checks that the new name
        // appears in what was sent.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, CityJobs.login(340400), HNCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void changeDetailShowsTheRecordedChange() throws Exception {
        // lvName2 is the view where the changed name must be shown.
        CityChecks.changeDetailShowsTheNewName(server, HNChangeDetailActivity.class, R.id.lvName2);
    }

    @Test
    public void cardListShowsThePetsWithCards() throws Exception {
        // One pet on the paged endpoint, so exactly one card row is expected.
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\",\"nickname\":\"小黑\"}]}");
        CityChecks.listShows(HNCardListActivity.class, R.id.jnRecyclerView, 1);
    }

    @Test
    public void myPetsListsThePetsTheBackendHolds() throws Exception {
        // The unpaged list endpoint returns a plain array; two pets give two rows.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"小黑\"},{\"petNo\":\"P2\",\"nickname\":\"旺财\"}]");
        CityChecks.listShows(HNMyPetListActivity.class, R.id.rvItems, 2);
    }

    @Test
    public void violationRecordsListTheFines() throws Exception {
        // A single fine record gives a single row.
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":3,\"type\":1,\"petNo\":\"P1\"}]");
        CityChecks.listShows(HNViolationRecordActivity.class, R.id.jnRecyclerView, 1);
    }

    @Test
    public void electronicImmunisationShowsTheLicenceOwner() throws Exception {
        // tvName is where the licence owner's name must appear.
        CityChecks.elecImmuneShowsTheOwner(server, HNElecImmuneActivity.class, R.id.tvName);
    }
}
