/*
 * Runs the Rizhao pet licence screens under Robolectric against a BackendServer, mostly through
 * the shared CityJobs and CityChecks helpers, which take this package's activity classes and view
 * ids. setUp starts the server and applies CityLogin3.as(371100) before each test. tearDown closes
 * the server, clears that login and resets the local-URL flag. The server field is what each test
 * seeds with answers. The longest test walks a licence application from the terms through the
 * owner form, address, photo uploads and point picker, then checks the submitted body. The rest
 * cover change of information, the change detail, the card and pet lists and the electronic
 * immunisation owner.
 */
package com.velvivio.zcbproject.rizhaoregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.cities.CityJobs;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertChangeInfoActivity;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.csregist.CityLogin3;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCardListActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep2Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep1AcceptActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep1Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep2MiddleActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep3Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoCertStep5Activity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoImmunityPointActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoChangeDetailActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoElecImmuneActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.RiZhaoMyPetListActivity;
import com.velvivio.zcbproject.rizhaoregister.ui.petcertservice.RiZhaoPetCertServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Rizhao's licence screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RizhaoTest {
    /**
     * Started fresh in setUp and closed in tearDown, so each test seeds its own endpoint answers.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        CityLogin3.as(371100);
    }

    /**
     * Closing the server and clearing the login here keeps one test's answers and user out of the
     * next.
     */
    @After
    public void tearDown() {
        server.close();
        CityLogin3.clear();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startRoutesToTheCertServiceThroughCityFactory() throws Exception {
        CityChecks.startReachesTheFirstStep(RiZhaoPetCertServiceActivity.class, RiZhaoCertStep1Activity.class);
    }

    @Test
    public void certServiceHomeListsTheConveniencePoints() throws Exception {
        CityChecks.seedConveniencePoints(server);
        // The seeded points must give two rows in rvContent.
        CityChecks.listShows(RiZhaoPetCertServiceActivity.class, R.id.rvContent, 2);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Pet P1 is carried from the terms screen through the owner form to the address step, with
        // the same login value 371100 as setUp.
        RiZhaoCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(371100), "P1",
                RiZhaoCertStep1Activity.class, RiZhaoCertStep1AcceptActivity.class, RiZhaoCertStep2Activity.class, RiZhaoCertStep2MiddleActivity.class);
        // Two governing police stations are seeded, and the submit is expected to carry the first
        // one, id "21".
        server.put("/police-manage/common/police_station_new/governing/list", "[{\"policeStationNewId\":\"21\","
                + "\"policeStationNewName\":\"东港派出所\"},{\"policeStationNewId\":\"22\",\"policeStationNewName\":\"岚山派出所\"}]");
        RiZhaoCertStep3Activity pet = CityJobs.addressStep(server, address, RiZhaoCertStep3Activity.class);

        // Each name passed here becomes the value of one uploaded photo field. So "right", the
        // third pet photo, is sent as photoRight, and "myz1" from liuMyz is sent as
        // photoQuarantine.
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.liuMyz, "myz1");
        CityJobs.click(pet, R.id.btOne);
        // btOne leads to RiZhaoCertStep5Activity. There the point is picked through
        // RiZhaoImmunityPointActivity before the submit to /police-manage/app/register/submit_new,
        // whose body is returned.
        RiZhaoCertStep5Activity point = CityJobs.next(RiZhaoCertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, RiZhaoImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        // The body must carry the owner's name, the card back image, the picked point 2 and the
        // address entered on the address step.
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"policeStationNewId\":\"21\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1\""));
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, CityJobs.login(371100), RiZhaoCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void changeOfInformationOpensAnOwnerRecordWithoutCommunityOrCardNumber() throws Exception {
        // The owner record has no card number and the pet record has no community. The form must
        // still open, and it must leave etCardNum empty.
        server.put("/police-manage/app/pet_owner/register_info", "{\"realname\":\"张三\",\"birthday\":631152000000,\"sex\":1,\"cardType\":1}");
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"breed\":2,\"sex\":1,\"birthday\":\"1600000000000\","
                + "\"photoQuarantine\":\"q1\",\"conveniencePointId\":4,\"conveniencePointName\":\"一号免疫点\"}");
        CityJobs.login(371100).toCertChangeInfoUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1");
        Activity form = CityJobs.next(RiZhaoCertChangeInfoActivity.class);
        // Waits until the owner's name is filled in, then settles for 300 ms so any later field
        // updates land before etCardNum is read.
        Backend.until(() -> "张三".equals(CityJobs.text(form.findViewById(R.id.etRealname))));
        CityJobs.settle(300);
        assertEquals("", CityJobs.text(form.findViewById(R.id.etCardNum)));
    }

    @Test
    public void changeDetailShowsTheRecordedChange() throws Exception {
        CityChecks.changeDetailShowsTheNewName(server, RiZhaoChangeDetailActivity.class, R.id.lvName2);
    }

    @Test
    public void cardListShowsThePetsWithCards() throws Exception {
        // total 1 with one pet must give one row in jnRecyclerView.
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\",\"nickname\":\"小黑\"}]}");
        CityChecks.listShows(RiZhaoCardListActivity.class, R.id.jnRecyclerView, 1);
    }

    @Test
    public void myPetsListsThePetsTheBackendHolds() throws Exception {
        // Two pets from the list endpoint must give two rows in rvItems.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"小黑\"},{\"petNo\":\"P2\",\"nickname\":\"旺财\"}]");
        CityChecks.listShows(RiZhaoMyPetListActivity.class, R.id.rvItems, 2);
    }

    @Test
    public void electronicImmunisationShowsTheLicenceOwner() throws Exception {
        CityChecks.elecImmuneShowsTheOwner(server, RiZhaoElecImmuneActivity.class, R.id.tvName);
    }
}
