/*
 * Robolectric tests that log in as a user of one of two cities with CityJobs.login and check what
 * each city's dog-licence screens show or post. Every test gets a fresh BackendServer from setUp.
 * It seeds responses with server.put before opening a screen, waits with Backend.until for the
 * screen's asynchronous load, then asserts on views, the latest toast, or the request body read
 * back with server.last. The longer flows (terms to owner form, the address step, the point picker
 * to submit) live in CityJobs. Here they are driven by each city's activity classes, so both
 * cities walk the same path.
 */
package com.velvivio.zcbproject.cities;

import static com.velvivio.zcbproject.cities.CityJobs.app;
import static com.velvivio.zcbproject.cities.CityJobs.items;
import static com.velvivio.zcbproject.cities.CityJobs.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.dz.DZRouter;
import com.velvivio.lbpet.base.router.jn.TARouter;
import com.velvivio.lbpet.base.router.zcb.CityRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout;
import com.velvivio.zcbproject.dzregister.R;
import com.velvivio.zcbproject.dzregister.ui.DZCardListActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertChangeInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep1Activity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep1AcceptActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep2Activity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep2MiddleActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep3Activity;
import com.velvivio.zcbproject.dzregister.ui.DZCertStep5Activity;
import com.velvivio.zcbproject.dzregister.ui.DZImmunityPointActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertModifPetInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertModifPetOwnerActivity;
import com.velvivio.zcbproject.dzregister.ui.DZCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.dzregister.ui.DZChangeDetailActivity;
import com.velvivio.zcbproject.dzregister.ui.DZMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.dzregister.ui.DZMyPetLicenceActivity;
import com.velvivio.zcbproject.dzregister.ui.DZMyPetListActivity;
import com.velvivio.zcbproject.dzregister.ui.petcertservice.DZPetCertServiceActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.ycregister.ui.violation.TAViolationRecordActivity;
import com.velvivio.zcbproject.taregister.ui.TACardListActivity;
import com.velvivio.zcbproject.taregister.ui.TACertChangeInfoActivity;
import com.velvivio.zcbproject.taregister.ui.TACertModifPetInfoActivity;
import com.velvivio.zcbproject.taregister.ui.TACertModifPetOwnerActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1Activity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1AcceptActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep2Activity;
import com.velvivio.zcbproject.taregister.ui.TACertStep2MiddleActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep3Activity;
import com.velvivio.zcbproject.taregister.ui.TACertStep5Activity;
import com.velvivio.zcbproject.taregister.ui.TAImmunityPointActivity;
import com.velvivio.zcbproject.taregister.ui.TAMyPetLicenceActivity;
import com.velvivio.zcbproject.taregister.ui.TAMyPetListActivity;
import com.velvivio.zcbproject.taregister.ui.petcertservice.JNPetCertServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Dezhou's and Tai'an's dog-licence screens, reached through CityFactory for a user of each city. */
@RunWith(RobolectricTestRunner.class)
public class DZTAJobsTest {
    /**
     * Each of these is passed to CityJobs.login, which returns the CityRouter for that city. The
     * activity classes a test expects from next() only match when the matching value is used.
     */
    private static final int DEZHOU = 371400;
    private static final int TAIAN = 370900;
    /**
     * Both the new-licence flows and the Dezhou owner-modification flow post to SUBMIT.
     * changeOfInformation reads the change form's post back from CHANGE_APPLY.
     */
    private static final String SUBMIT = "/police-manage/app/register/submit_new";
    private static final String CHANGE_APPLY = "/police-manage/app/pet_change_record/apply";
    /**
     * Owner record served as register_info. Forms prefill from it, so emptyNameRefused and
     * changeOfInformation wait for its realname before clearing the field. Its
     * emergencyPhoneRelation of 1 is what the Dezhou address step must show and the
     * owner-modification submit must send back unchanged.
     */
    private static final String OWNER = "{\"realname\":\"张三\",\"birthday\":631152000000,\"sex\":1,"
            + "\"cardType\":1,\"cardNo\":\"370902199001011234\",\"cardFront\":\"f1\",\"cardReverse\":\"r1\",\"communityId\":\"11\","
            + "\"streetId\":10,\"addressFull\":\"城区\",\"addressDetail\":\"路1号\",\"addressImage\":\"a1\",\"emergencyUser\":\"李四\","
            + "\"emergencyPhone\":\"13900000000\",\"emergencyPhoneRelation\":1,\"disabilityCertificateImage\":\"\","
            + "\"conveniencePointId\":\"5\",\"conveniencePointName\":\"一号免疫点\",\"policeStationId\":3,\"workUnit\":\"\",\"job\":\"\"}";
    /**
     * Replaced in every setUp. put seeds the response for a path, and last returns the latest
     * request to a path or null while none has arrived.
     */
    private BackendServer server;

    /**
     * Runs before each test, so responses seeded in one test never answer requests in another.
     */
    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    /**
     * Closes the server and sets CommBaseApplication.LocalBaseUrl back to false, so each test
     * starts from that value.
     */
    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void dezhouStartOpensTheServiceHomeAndTheFirstStep() throws Exception {
        // The helper checks that the router opens the service home and then the first step, given
        // as the two Dezhou classes.
        CityJobs.serviceHomeThenFirstStep(server, CityJobs.login(DEZHOU), DZPetCertServiceActivity.class, DZCertStep1Activity.class);
    }

    @Test
    public void taianStartOpensTheServiceHomeAndTheFirstStep() throws Exception {
        CityJobs.serviceHomeThenFirstStep(server, CityJobs.login(TAIAN), JNPetCertServiceActivity.class, TACertStep1Activity.class);
    }

    @Test
    public void dezhouLicenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Walks step 1, the acceptance screen and the owner form for pet "P1", returning the
        // address activity. addressStep fills that activity and advances to the pet step.
        DZCertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(DEZHOU), "P1",
                DZCertStep1Activity.class, DZCertStep1AcceptActivity.class, DZCertStep2Activity.class, DZCertStep2MiddleActivity.class);
        DZCertStep3Activity pet = CityJobs.addressStep(server, address, DZCertStep3Activity.class);

        // Dezhou's pet step takes three quarantine photos, which the submit joins into
        // "myz1:::myz2:::myz3". The three pet photos fill left, front and right in order, so
        // photoRight must be "right".
        CityJobs.photos(pet, R.id.lfiuMyz, "myz1", "myz2", "myz3");
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        // The yes choice is what the sent sterilizationFlag of 1 is checked against. The second
        // sterilization image is found in the body by its clinic.jpg name.
        pet.findViewById(R.id.rbyes).performClick();
        CityJobs.photos(pet, R.id.lfiuSterilization, "sterile", "clinic");
        CityJobs.click(pet, R.id.btOne);
        // next returns the most recently started activity as the given class. In the birthday
        // check below, 366 × 86,400,000 = 31,622,400,000 ms, so the stored birthday must lie more
        // than a year and a day before now.
        DZCertStep5Activity point = next(DZCertStep5Activity.class);
        // Step 3 keeps the age it shows for the pet's birthday (2020), not an age of none.
        assertTrue(Long.parseLong(LocalData.INSTANCE.getRegisterSubmitModel().getPetSaveModel().getBirthday())
                < System.currentTimeMillis() - 366L * 86400000L);

        // Picks a point in the picker, submits, and returns the body posted to SUBMIT. The checks
        // are substring matches on raw JSON, so the exact value form counts: conveniencePointId
        // must be the number 2, not a string.
        String sent = CityJobs.pointThenSubmit(server, point, DZImmunityPointActivity.class, SUBMIT);
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1:::myz2:::myz3\""));
        assertTrue(sent, sent.contains("\"sterilizationFlag\":1") && sent.contains("clinic.jpg"));
    }

    @Test
    public void taianLicenceApplicationRunsFromTheTermsThroughTheUploadsAndThePointPickerToItsSubmit() throws Exception {
        // Same flow for Tai'an, whose pet step has one quarantine photo and no sterilization
        // question. photoQuarantine is therefore the single name with no separator.
        TACertStep2MiddleActivity address = CityJobs.termsThenOwnerForm(server, CityJobs.login(TAIAN), "P1",
                TACertStep1Activity.class, TACertStep1AcceptActivity.class, TACertStep2Activity.class, TACertStep2MiddleActivity.class);
        TACertStep3Activity pet = CityJobs.addressStep(server, address, TACertStep3Activity.class);

        CityJobs.photos(pet, R.id.liuMyz, "myz1");
        CityJobs.photos(pet, R.id.lfiuPetPhoto, "left", "front", "right");
        CityJobs.click(pet, R.id.btOne);
        TACertStep5Activity point = next(TACertStep5Activity.class);

        String sent = CityJobs.pointThenSubmit(server, point, TAImmunityPointActivity.class, SUBMIT);
        assertTrue(sent, sent.contains("\"realname\":\"张三\"") && sent.contains("\"cardReverse\":\"cardBack\""));
        assertTrue(sent, sent.contains("\"conveniencePointId\":2") && sent.contains("\"addressDetail\":\"城区路1号\""));
        assertTrue(sent, sent.contains("\"photoRight\":\"right\"") && sent.contains("\"photoQuarantine\":\"myz1\""));
    }

    @Test
    public void dezhouAddressStepShowsTheContactRelationTheBackendHolds() throws Exception {
        // Both responses are seeded before the screen opens. The station list's id 3 matches
        // OWNER's policeStationId.
        server.put("/police-manage/app/pet_owner/register_info", OWNER);
        server.put(CityJobs.STATIONS_OF_STREET, "[{\"id\":3,\"name\":\"城区派出所\"}]");
        CityJobs.login(DEZHOU);
        // The router returned by login is unused here. The screen is opened through
        // DZRouter.INSTANCE from a throwaway Activity that Robolectric builds and sets up.
        DZRouter.INSTANCE.toCertStep2MiddleUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1");
        Activity address = next(DZCertStep2MiddleActivity.class);
        LableValueLayout relation = address.findViewById(R.id.tvRelation);
        // The relation label fills only after the owner record loads, so the wait must come before
        // the equality check.
        Backend.until(() -> "朋友".equals(relation.getText()));
        assertEquals("朋友", relation.getText());
    }

    @Test
    public void cardListsShowThePetsWithCards() throws Exception {
        // Two pets on one page. items(activity, 2) waits for the list and returns its row count,
        // which can exceed the pet count, so the check is ">= 2".
        server.put("/police-manage/app/pet/biz/pagging", "{\"total\":2,\"content\":[{\"petNo\":\"P1\",\"nickname\":\"旺财\"},"
                + "{\"petNo\":\"P2\",\"nickname\":\"小黑\"}]}");
        CityJobs.login(DEZHOU).toMyPetCartUI(app(), null, "P1");
        Activity dezhou = next(DZCardListActivity.class);
        assertTrue(items(dezhou, 2) >= 2);
        assertTrue(CityJobs.shows(dezhou, "我的犬牌") && CityJobs.shows(dezhou, "旺财") && CityJobs.shows(dezhou, "小黑"));
        // Logging in again as Tai'an switches the router, and the same seeded page answers the
        // Tai'an list.
        CityJobs.login(TAIAN).toMyPetCartUI(app(), null, "P1");
        Activity taian = next(TACardListActivity.class);
        assertTrue(items(taian, 2) >= 2);
        assertTrue(CityJobs.shows(taian, "我的犬牌") && CityJobs.shows(taian, "旺财") && CityJobs.shows(taian, "小黑"));
    }

    @Test
    public void taianViolationRecordsShowWhatTheBackendHolds() throws Exception {
        // Two records give exactly 2 rows here, unlike lists that add an end footer.
        server.put("/police-manage/app/fine_record/user_records", "[{\"id\":1,\"petNo\":\"P1\"},{\"id\":2,\"petNo\":\"P2\"}]");
        CityJobs.login(TAIAN).toViolationRecordActivity(app());
        Activity records = next(TAViolationRecordActivity.class);
        assertEquals(2, items(records, 2));
        assertTrue(CityJobs.shows(records, "违章记录"));
    }

    @Test
    public void taianPetModificationShowsTheQuarantineNumberTheBackendHolds() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\"},{\"petNo\":\"P2\"}]");
        // The form loads this record for P1. The last assertion checks that the pet/info request
        // body names P1.
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"breed\":2,\"birthday\":\"1600000000000\",\"quarantineNo\":\"Q-7\",\"photoLeft\":\"l1\","
                + "\"photoFront\":\"f1\",\"photoRight\":\"r1\",\"photoQuarantine\":\"q1\"}");
        CityJobs.login(TAIAN);
        // Opened through TARouter.INSTANCE after the Tai'an login, with the same trailing 2 used
        // by the other modification entry points.
        TARouter.INSTANCE.toCertModifPetInfoUI(Robolectric.buildActivity(Activity.class).setup().get(), "P1", 2);
        Activity form = next(TACertModifPetInfoActivity.class);
        LableValueVerticalLayout quarantine = form.findViewById(R.id.etMyzNum);
        Backend.until(() -> "Q-7".equals(quarantine.getText()));
        assertEquals("Q-7", quarantine.getText());
        assertTrue(server.last("/police-manage/app/pet/info").body.contains("P1"));
    }

    @Test
    public void myPetsShowWhatTheBackendHolds() throws Exception {
        // One list answers both cities, and each must show exactly its 2 entries.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3},{\"petNo\":\"P2\"}]");
        CityJobs.login(DEZHOU).toMyPetUI(app());
        assertEquals(2, items(next(DZMyPetListActivity.class), 2));
        CityJobs.login(TAIAN).toMyPetUI(app());
        assertEquals(2, items(next(TAMyPetListActivity.class), 2));
    }

    @Test
    public void dezhouAuthenticationInfoShowsTheOwnerTheBackendHolds() throws Exception {
        // The status label is expected to read the authenticated text for this record. The name
        // label shows realname.
        server.put("/police-manage/app/pet_owner/register_info", "{\"realname\":\"张三\",\"cardType\":1,\"registerStatus\":3}");
        CityJobs.login(DEZHOU).toMyAuthenticationInfoActivity(app(), "nick", "");
        Activity info = next(DZMyAuthenticationInfoActivity.class);
        TextView status = info.findViewById(R.id.tv_user_status);
        // contentEquals is used because getText returns a CharSequence, not a String.
        Backend.until(() -> "已认证".contentEquals(status.getText()));
        assertEquals("张三", ((TextView) info.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("已认证", status.getText().toString());
    }

    @Test
    public void licencesShowWhatTheBackendHolds() throws Exception {
        // Two licences must give two ViewPager pages in each city's licence screen.
        server.put("/police-manage/app/pet/licence_info/list", "[{\"petNo\":\"P1\"},{\"petNo\":\"P2\"}]");
        CityJobs.login(DEZHOU).toMyPetLicence(app(), "P1");
        assertEquals(2, pages(next(DZMyPetLicenceActivity.class)));
        CityJobs.login(TAIAN).toMyPetLicence(app(), "P1");
        assertEquals(2, pages(next(TAMyPetLicenceActivity.class)));
    }

    @Test
    public void ownerModificationRefusesAnEmptyName() throws Exception {
        server.put("/police-manage/app/pet_owner/register_info", OWNER);
        // The same OWNER record prefills both cities' owner forms, and each must refuse the
        // cleared name with the same toast.
        CityJobs.login(DEZHOU).toCertModifPetOwnerUI(app(), "P1", 2);
        emptyNameRefused(next(DZCertModifPetOwnerActivity.class));
        CityJobs.login(TAIAN).toCertModifPetOwnerUI(app(), "P1", 2);
        emptyNameRefused(next(TACertModifPetOwnerActivity.class));
    }

    @Test
    public void dezhouOwnerModificationSendsTheStoredRelationUnchanged() throws Exception {
        server.put("/police-manage/app/pet_owner/register_info", OWNER);
        server.put(CityJobs.STATIONS_OF_STREET, "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3}]");
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":2,\"color\":1,\"sex\":1,"
                + "\"birthday\":\"1600000000000\",\"photoLeft\":\"l1\",\"photoFront\":\"c1\",\"photoRight\":\"r1\",\"photoQuarantine\":\"q1\"}");
        server.put(SUBMIT, "\"ok\"");
        // The finally block clears the login user, because this test changes that user's phone.
        try {
            CityRouter router = CityJobs.login(DEZHOU);
            // The phone is set on the stored login user before the screen opens, so the owner form
            // starts with it.
            LocalData.INSTANCE.getLoginUser().setPhone("13800000000");
            router.toCertModifPetOwnerUI(app(), "P1", 2);
            Activity owner = next(DZCertModifPetOwnerActivity.class);
            LableValueVerticalLayout station = owner.findViewById(R.id.tvPolicePoint);
            // The station name arrives from the seeded street list, so the test waits for it
            // before pressing btOne.
            Backend.until(() -> "城区派出所".equals(station.getText()));
            // btOne on the owner form opens the pet form instead of posting. The pet form must
            // load pet/info before its own btOne posts to SUBMIT.
            CityJobs.click(owner, R.id.btOne);
            Activity pet = next(DZCertModifPetInfoActivity.class);
            Backend.until(() -> server.last("/police-manage/app/pet/info") != null);
            CityJobs.click(pet, R.id.btOne);
            Backend.until(() -> server.last(SUBMIT) != null);
            // The latest toast is the failure message, so a refused submit reports why it never
            // reached the server.
            assertTrue(ShadowToast.getTextOfLatestToast(), server.last(SUBMIT) != null);
            // The stored relation of 1 must be sent unchanged, not reset by the two forms.
            assertTrue(server.last(SUBMIT).body, server.last(SUBMIT).body.contains("\"emergencyPhoneRelation\":1"));
        } finally {
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void dezhouChangeOfInformationRefusesAnEmptyNameAndSendsWhatWasTyped() throws Exception {
        // Both cities run the same helper, differing only in the router and the form class.
        changeOfInformation(CityJobs.login(DEZHOU), DZCertChangeInfoActivity.class);
    }

    @Test
    public void taianChangeOfInformationRefusesAnEmptyNameAndSendsWhatWasTyped() throws Exception {
        changeOfInformation(CityJobs.login(TAIAN), TACertChangeInfoActivity.class);
    }

    @Test
    public void dezhouAnnualSurveyRecordShowsTheSeededItem() throws Exception {
        // One record on the page. The expected count of 2 is that record plus the list's end
        // footer.
        server.put("/police-manage/app/pet_annual_survey/paging", "{\"total\":1,\"content\":[{\"id\":4,\"status\":1,\"createTime\":\"1700000000000\"}]}");
        CityJobs.login(DEZHOU).toCertPetAnnualSurveyListActivity(app(), "P1");
        assertEquals("the record and the list's end footer", 2, items(next(DZCertPetAnnualSurveyRecordActivity.class), 2));
        // The paging request must carry the pet number given to the router.
        assertTrue(server.last("/police-manage/app/pet_annual_survey/paging").body.contains("P1"));
    }

    @Test
    public void dezhouChangeDetailShowsTheRecord() throws Exception {
        // A record marking the real name as changed, holding both the previous and the new name.
        server.put("/police-manage/app/pet_change_record/info", "{\"realnameChange\":true,\"realnamePrev\":\"张三\",\"realname\":\"王五\"}");
        CityJobs.login(DEZHOU).toChangeDetailUI(app(), 3);
        Activity detail = next(DZChangeDetailActivity.class);
        // lvName2 is expected to show the new name. The request body must carry the id 3 that was
        // passed to toChangeDetailUI.
        LableValueLayout name = detail.findViewById(R.id.lvName2);
        Backend.until(() -> "王五".equals(name.getText()));
        assertEquals("王五", name.getText());
        assertTrue(server.last("/police-manage/app/pet_change_record/info").body.contains("\"id\":3"));
    }

    @Test
    public void dezhouAnnualSurveyRefusesAFormWithoutPhotos() throws Exception {
        // Pressing btOne with no photos uploaded must be refused with the photo-required toast.
        CityJobs.login(DEZHOU).toCertPetAnnualSurverActivity(app(), "P1");
        CityJobs.click(next(DZCertPetAnnualSurveyActivity.class), R.id.btOne);
        assertEquals("请上传犬只照片", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits for the pager's adapter, which is set once the licence list loads, then returns its
     * page count, one page per licence.
     */
    private static int pages(Activity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.vpContent);
        Backend.until(() -> pager.getAdapter() != null);
        return pager.getAdapter().getCount();
    }

    /**
     * The test waits for the prefilled name before clearing it, so the load cannot write the name
     * back after setText(""). The check expects the name-required toast.
     */
    private static void emptyNameRefused(Activity form) throws InterruptedException {
        LableValueLayout2 name = form.findViewById(R.id.etRealname);
        Backend.until(() -> "张三".equals(name.getText()));
        name.setText("");
        CityJobs.click(form, R.id.btOne);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The form is filled from what the backend holds; the owner's name is cleared, then retyped and sent, and
     * nothing else is reported as changed.
     */
    private void changeOfInformation(CityRouter router, Class<? extends Activity> screen) throws Exception {
        // Seeds the owner, the station list, the pet list and the pet record before opening, since
        // the form fills from all of them.
        server.put("/police-manage/app/pet_owner/register_info", OWNER);
        server.put("/police-manage/common/police_station/info_street", "[{\"id\":3,\"name\":\"城区派出所\"}]");
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"petStatus\":3}]");
        // The record holds three immunity-certificate photos joined by ":::", and the last
        // assertion expects them to be left out of the change.
        server.put("/police-manage/app/pet/info", "{\"petNo\":\"P1\",\"breed\":2,\"photoLeft\":\"l1\",\"photoFront\":\"c1\","
                + "\"photoRight\":\"r1\",\"photoQuarantine\":\"q1:::q2:::q3\",\"quarantineNo\":\"Q-1\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        router.toCertChangeInfoUI(home, "P1");
        Activity form = next(screen);
        LableValueVerticalLayout name = form.findViewById(R.id.etRealname);
        Backend.until(() -> "张三".equals(name.getText()));
        name.setText("");
        // The first press with an empty name must be refused without posting. The retyped name is
        // then sent on the second press.
        CityJobs.click(form, R.id.btOne);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("王五");
        CityJobs.click(form, R.id.btOne);
        // Waits for the post to CHANGE_APPLY. If none arrives, the next assertion fails with the
        // latest toast as its message.
        Backend.until(() -> server.last(CHANGE_APPLY) != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), server.last(CHANGE_APPLY) != null);
        assertTrue(server.last(CHANGE_APPLY).body.contains("王五"));
        // The record's three immunity-certificate photos stay in their row, so they are not sent as a change.
        assertFalse(server.last(CHANGE_APPLY).body, server.last(CHANGE_APPLY).body.contains("photoQuarantine"));
    }
}
