/*
 * Robolectric tests of Hengshui's dog-licence screens. setUp starts a fresh BackendServer and logs
 * in a Hengshui user, whose router most tests use. Each test seeds responses with server.put,
 * opens a screen, waits with Backend.until, and checks views, toasts, or the bodies read back with
 * server.last. The shared licence flow and the change-of-information check come from CityJobs and
 * CityChecks. Tests that change the stored app config or login user put them back in finally, and
 * tearDown closes the server and resets LocalBaseUrl.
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
import com.velvivio.lbpet.base.dto.AppConfigDto;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.csregist.CityChecks;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.lbpet.base.router.hs.HSRouter;
import com.velvivio.zcbproject.hsregister.ui.HSCertChangeInfoActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertModifPetInfoActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectBreedActivity;
import com.velvivio.zcbproject.hsregister.ui.HSBillRecordActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCardListActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep1AcceptActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep1Activity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep2Activity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep2MiddleActivity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep3Activity;
import com.velvivio.zcbproject.hsregister.ui.HSCertStep5Activity;
import com.velvivio.zcbproject.hsregister.ui.HSImmunityPointActivity;
import com.velvivio.zcbproject.hsregister.ui.HSMyPetListActivity;
import com.velvivio.zcbproject.hsregister.ui.petcertservice.HSPetCertServiceActivity;
import com.velvivio.zcbproject.hsregister.ui.violation.HSViolationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Hengshui's dog-licence screens, reached through CityFactory for a user of Hengshui. */
@RunWith(RobolectricTestRunner.class)
public class HSJobsTest {
    private BackendServer server;
    /**
     * Set by CityJobs.login in every setUp.
     */
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Logs in for the city with this value, giving the Hengshui router.
        router = CityJobs.login(131100);
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void startOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, router, HSPetCertServiceActivity.class, HSCertStep1Activity.class);
    }

    @Test
    public void firstStepShowsThePreparationTextOfTheStoredConfig() throws Exception {
        // The first step reads this text from the stored app config. The finally block stores an
        // empty config so later tests don't see it.
        AppConfigDto config = new AppConfigDto();
        config.setHsRegistReadyTxt("请准备身份证和犬只照片");
        LocalData.INSTANCE.setAppConfig(config);
        try {
            router.toCertStep1UI(app(), "P1", false);
            HSCertStep1Activity first = next(HSCertStep1Activity.class);
            assertTrue(CityJobs.shows(first, "请准备身份证和犬只照片"));
        } finally {
            LocalData.INSTANCE.setAppConfig(new AppConfigDto());
        }
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Same shared walk as the other cities, from the first step to the address step for pet
        // "P1".
        HSCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", HSCertStep1Activity.class,
                HSCertStep1AcceptActivity.class, HSCertStep2Activity.class, HSCertStep2MiddleActivity.class);
        HSCertStep3Activity pet = CityJobs.addressStep(server, address, HSCertStep3Activity.class);

        // Hengshui's pet step takes three pet photos and a single quarantine photo. The sent
        // photoQuarantine is therefore "myz1" with no separator.
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.liuMyz, "myz1");
        CityJobs.click(pet, R.id.btOne);
        HSCertStep5Activity point = next(HSCertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, HSImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1\""));
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        // Only P1 carries petStatus 3, yet the list must still show both pets.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        router.toMyPetUI(app());
        assertEquals(2, items(next(HSMyPetListActivity.class), 2));
    }

    @Test
    public void cardListShowsWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":1,\"content\":[{\"petNo\":\"P1\"}]}");
        router.toMyPetCartUI(app(), null, "P1");
        // One card on the page gives exactly one row.
        assertEquals(1, items(next(HSCardListActivity.class), 1));
    }

    @Test
    public void violationsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":9,\"petNo\":\"P1\"}]");
        router.toViolationRecordActivity(app());
        assertEquals(1, items(next(HSViolationRecordActivity.class), 1));
    }

    @Test
    public void billRecordsShowWhatTheBackendHolds() throws Exception {
        server.put("/police-manage/app/order/finish_pagging", "{\"total\":1,\"content\":[{\"orderNo\":\"O1\"}]}");
        // Bill records are opened through HSRouter.INSTANCE, not the router from setUp.
        HSRouter.INSTANCE.toBillRecordActivity(app());
        assertEquals(1, items(next(HSBillRecordActivity.class), 1));
    }

    @Test
    public void petModificationKeepsTheLoadedBreedWhenTheBreedPickerIsLeftWithoutAChoice() throws Exception {
        String submit = "/police-manage/app/register/submit_new";
        // The breed dictionary is loaded into PetStrUtils before the form opens, waiting until id
        // 2 is present. This lets the form show breed 2 by its name.
        server.put("/police-manage/common/dictionary/pet_breed", "[{\"id\":2,\"name\":\"金毛\"},{\"id\":3,\"name\":\"柯基\"}]");
        PetStrUtils.getInstances().getPetBreeds();
        Backend.until(() -> PetStrUtils.getInstances().getBreedList().containsKey(2));
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3}]");
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":2,\"color\":1,\"sex\":1,"
                + "\"birthday\":\"1600000000000\",\"photoLeft\":\"l1\",\"photoFront\":\"c1\",\"photoRight\":\"r1\",\"photoQuarantine\":\"q1\"}");
        server.put(submit, "\"ok\"");
        try {
            HSRouter.INSTANCE.toCertModifPetInfoUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1", 2);
            Activity form = next(HSCertModifPetInfoActivity.class);
            LableValueVerticalLayout breed = form.findViewById(R.id.tvPetBleed);
            Backend.until(() -> "金毛".equals(breed.getText()));
            // Clicking the breed starts the picker for a result. The test builds the picker from
            // that intent and leaves it with back. It then hands the picker's result code and
            // intent to the form by hand, since nothing delivers them otherwise.
            breed.performClick();
            Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
            SelectBreedActivity picker = Robolectric.buildActivity(SelectBreedActivity.class, toPicker).setup().get();
            picker.onBackPressed();
            shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // With no choice made, the label keeps the loaded name and the submit must still carry
            // breed 2.
            assertEquals("金毛", breed.getText());
            CityJobs.click(form, R.id.btOne);
            Backend.until(() -> server.last(submit) != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), server.last(submit) != null);
            assertTrue(server.last(submit).body, server.last(submit).body.contains("\"breed\":2"));
        } finally {
            // The finally block clears the login user this test ran under.
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void changeOfInformationKeepsTheRecordsPhotosAndSendsTheNewName() throws Exception {
        // The helper drives the change form and returns the body it posted, which must contain the
        // retyped name.
        String sent = CityChecks.changeOfInformationSendsTheNewName(server, router, HSCertChangeInfoActivity.class);
        assertTrue(sent, sent.contains("王五"));
    }
}
