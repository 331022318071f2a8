package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.router.wh.WHRouter;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcbproject.whregister.ui.WHCertChangeInfoActivity;
import com.velvivio.zcbproject.whregister.ui.WHCertModifPetInfoActivity;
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

import server.BackendServer;

/** Weihai's dog-licence screens, reached through CityFactory for a user of Weihai. */
@RunWith(RobolectricTestRunner.class)
public class WHJobsTest {
    private BackendServer server;
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        router = CityJobs.login(371000);
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, router, WHPetCertServiceActivity.class, WHCertStep1Activity.class);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        WHCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", WHCertStep1Activity.class,
                WHCertStep1AcceptActivity.class, WHCertStep2Activity.class, WHCertStep2MiddleActivity.class);
        WHCertStep3Activity pet = CityJobs.addressStep(server, address, WHCertStep3Activity.class);

        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2", "myz3");
        pet.findViewById(R.id.rbyes).performClick();
        CityJobs.photos(pet, R.id.lfiuSterilization, "sterile", "clinic");
        CityJobs.click(pet, R.id.btOne);
        WHCertStep5Activity point = next(WHCertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, WHImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2:::myz3\""));
        assertTrue(sent, sent.contains("\"sterilizationFlag\":1") && sent.contains("clinic.jpg"));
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
        WHRouter.INSTANCE.toCertModifPetInfoUI(
                Robolectric.buildActivity(Activity.class).setup().get(), "P2", 3);
        next(WHCertModifPetInfoActivity.class);
        Backend.until(() -> server.last(info) != null);
        assertTrue(server.last(info).body.contains("\"petNo\":\"P2\""));
    }
}
