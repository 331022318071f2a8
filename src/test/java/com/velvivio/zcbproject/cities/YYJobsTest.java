package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.router.yy.YYRouter;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.petcert.ui.CommImmunityPointActivity;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcbproject.yyregister.ui.YYCertChangeInfoActivity;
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
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Yiyang's dog-licence screens, reached through CityFactory for a user of Yiyang. */
@RunWith(RobolectricTestRunner.class)
public class YYJobsTest {
    private BackendServer server;
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        router = CityJobs.login(430900);
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, router, YYPetCertServiceActivity.class, YYCertTypeSelectActivity.class);
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        YYCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", YYCertStep1Activity.class,
                YYCertStep1AcceptActivity.class, YYCertStep2Activity.class, YYCertStep2MiddleActivity.class);
        YYCertStep3Activity pet = CityJobs.addressStep(server, address, YYCertStep3Activity.class);

        CityJobs.pick(pet, R.id.tvImmuneTime, 0);
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2");
        server.put("/zcb-business/app/pet/v2.0/list", "[{\"petNo\":\"P1\",\"petCardList\":[{\"cardNo\":\"C1\"}]},{\"petNo\":\"P2\"}]");
        CityJobs.click(pet, R.id.btOne);
        YYCertStep5Activity point = next(YYCertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, CommImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2\""));
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        router.toMyPetUI(app());
        assertEquals(2, items(next(YYMyPetListActivity.class), 2));
    }

    @Test
    public void changeRecordsOfThePet() throws Exception {
        server.put("/police-manage/app/pet_change/paging", "{\"total\":1,\"content\":[{\"id\":3,\"checkStatus\":2}]}");
        router.toChangeRecordListUI(app(), "P1");
        assertTrue(items(next(YYChangeRecordActivity.class), 1) > 0);
        assertTrue(server.last("/police-manage/app/pet_change/paging").body.contains("P1"));
    }

    @Test
    public void cardListShowsWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\"}]}");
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
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, router, YYCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }

    @Test
    public void payingStepAsksAboutThePetItWasOpenedFor() throws Exception {
        String judge = "/zcb-business/app/product/judge_display";
        server.put(judge, "\"false\"");
        YYRouter.INSTANCE.toCertStep4Activity(app(), 0, "P2", false);
        next(YYCertStep4PayingActivity.class);
        Backend.until(() -> server.last(judge) != null);
        assertTrue(server.last(judge).body.contains("\"petNo\":\"P2\""));
    }

    @Test
    public void annualSurveyRecordOpensItsDetail() throws Exception {
        String info = "/police-manage/app/pet_annual_survey/info";
        server.put(info, "{\"checkStatus\":1,\"bodyHeight\":40,\"bodyLength\":60}");
        YYRouter.INSTANCE.toCertPetAnnualSurveyInfoActivity(app(), "7");
        YYCertPetAnnualSurveyInfoActivity detail = next(YYCertPetAnnualSurveyInfoActivity.class);
        Backend.until(() -> CityJobs.shows(detail, "待审核"));
        assertTrue(CityJobs.shows(detail, "待审核"));
        assertTrue(server.last(info).body.contains("\"id\":7"));
    }
}
