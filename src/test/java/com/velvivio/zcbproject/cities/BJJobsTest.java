/*
 * Runs Beijing's pet-licence screens through the shared CityJobs steps for a user logged in with
 * city id 110100, whose router CityFactory picks. Each test stubs the backend paths the screens
 * call and opens a flow from the router or from BJRouter. It then waits for the screen and its
 * loads, and checks the bodies the server received. The licence test chains the steps in order:
 * terms and owner form, address, pet details, then the immunity point and submit.
 */
package com.velvivio.zcbproject.cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.bj.BJRouter;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.bjregister.R;
import com.velvivio.zcbproject.bjregister.ui.BJCertChangeInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertModifPetInfoActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1AcceptActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep1Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep2Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep2MiddleActivity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep3Activity;
import com.velvivio.zcbproject.bjregister.ui.BJCertStep5Activity;
import com.velvivio.zcbproject.bjregister.ui.BJImmunityPointActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Beijing's change of information, reached through CityFactory for a user of Beijing. */
@RunWith(RobolectricTestRunner.class)
public class BJJobsTest {
    private static final String CHANGE = "/police-manage/app/pet_change/change";
    private BackendServer server;
    private CityRouter router;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Stores the logged-in user and returns the router CityFactory chooses for city 110100.
        router = CityJobs.login(110100);
    }

    @After
    public void tearDown() {
        server.close();
        // The server is closed, then the static local-URL flag is reset for the next test.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void licenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointScreenToItsSubmit() throws Exception {
        // Returns the address step. On the way, the owner form was filled with 张三 and the card
        // photos cardFront and cardBack.
        BJCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, router, "P1", BJCertStep1Activity.class,
                BJCertStep1AcceptActivity.class, BJCertStep2Activity.class, BJCertStep2MiddleActivity.class);
        // 110116 becomes the first area the picker offers, and the submit later carries it as
        // districtId.
        BJCertStep3Activity pet = CityJobs.addressStep(server, address, BJCertStep3Activity.class, "110116");

        // Turns the nature wheel to its first row and confirms.
        CityJobs.pick(pet, R.id.tvPetNature, 0);
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2");
        pet.findViewById(R.id.rbSterilizationYes).performClick();
        CityJobs.photos(pet, R.id.lfiuSterilization, "sterile", "clinic");
        CityJobs.click(pet, R.id.btOne);
        // btOne on the pet step opens step 5, where the immunity point is chosen.
        BJCertStep5Activity point = CityJobs.next(BJCertStep5Activity.class);

        // pointThenSubmit picks the second of two stubbed points (id 2) and returns the body sent
        // to submit_new.
        String sent = CityJobs.pointThenSubmit(server, point, BJImmunityPointActivity.class, "/police-manage/app/register/submit_new");
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        // Photos in a multi-photo row are joined with ":::", so myz1 and myz2 become
        // "myz1:::myz2".
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2\""));
        // sterilizationFlag 1 follows from the yes button. clinic.jpg comes from the full path
        // CityJobs gives the second sterilization photo.
        assertTrue(sent, sent.contains("\"sterilizationFlag\":1") && sent.contains("clinic.jpg") && sent.contains("\"districtId\":\"110116\""));
    }

    @Test
    public void petModificationShowsTheColourTheBackendHolds() throws Exception {
        // Colour 9 arrives with colorOther 花斑, and the test expects that text in the colour field.
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"breed\":2,\"birthday\":\"1600000000000\",\"purpose\":1,\"color\":9,\"colorOther\":\"花斑\","
                + "\"quarantineNo\":\"Q-7\",\"photoLeft\":\"l1\",\"photoFront\":\"f1\",\"photoRight\":\"r1\"}");
        BJRouter.INSTANCE.toCertModifPetInfoUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1", 3, false);
        Activity form = CityJobs.next(BJCertModifPetInfoActivity.class);
        LableValueVerticalLayout colour = form.findViewById(R.id.tvPetColor);
        // Waits for the info answer to fill the field before asserting.
        Backend.until(() -> "花斑".equals(colour.getText()));
        assertEquals("花斑", colour.getText());
        assertTrue(server.last("/police-manage/app/pet/info").body.contains("P1"));
    }

    @Test
    public void changeOfInformationSendsTheNewAddress() throws Exception {
        server.put("/police-manage/app/pet_owner/detail", "{\"realname\":\"张三\",\"sex\":1,\"birthday\":0,\"cardType\":1,"
                + "\"cardNo\":\"110101199001011234\",\"cardFront\":\"f1\",\"cardReverse\":\"r1\",\"districtId\":\"110116\","
                + "\"streetId\":\"s1\",\"communityId\":\"c1\",\"addressDetail\":\"旧街1号\",\"policeStationId\":3,"
                + "\"conveniencePointStatus\":1,\"conveniencePointId\":4,\"conveniencePointName\":\"怀柔免疫点\"}");
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"breed\":1,\"photoLeft\":\"l1\",\"photoFront\":\"m1\","
                + "\"photoRight\":\"g1\",\"photoQuarantine\":\"q1:::q2\",\"purpose\":1}");
        server.put("/police-manage/common/police_station/list_police_station_for_check", "[{\"id\":3,\"name\":\"怀柔大队\"}]");
        server.put(CHANGE, "\"ok\"");
        router.toCertChangeInfoUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1");
        BJCertChangeInfoActivity screen = CityJobs.next(BJCertChangeInfoActivity.class);
        EditTextView address = screen.findViewById(R.id.etAddressDetail);
        // Waits until the old address is shown and the pet info has been requested, so the new
        // text is typed after the form has loaded.
        Backend.until(() -> "旧街1号".equals(address.getText()) && server.last("/police-manage/app/pet/info") != null);

        address.setText("新街2号");
        // CityJobs.click settles for 1050 ms first, because the button lets through only one click
        // per interval.
        CityJobs.click(screen, R.id.btOne);
        Backend.until(() -> server.last(CHANGE) != null);
        assertTrue(server.last(CHANGE).body.contains("新街2号"));
        // The old address must be absent, showing the typed value replaced it rather than being
        // sent alongside it.
        assertEquals(false, server.last(CHANGE).body.contains("旧街1号"));
    }
}
