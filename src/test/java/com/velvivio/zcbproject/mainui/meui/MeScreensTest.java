/*
 * Robolectric tests for the pet-owner screens: the pet list and detail, transfer, loss report,
 * lost records, annual-survey reservation, deleting or cancelling a pet, and card change. Most
 * tests start a local BackendServer, put canned JSON on the endpoints a screen calls, and open the
 * screen. They then wait with idleUntil or a polling loop until the expected text or request shows
 * up. Finally they check what was shown or sent through server.last(path).body. Pet screens opened
 * through openPetScreen are kept in OPENED and destroyed after each test. Both setup methods must
 * run around every test so the shared local-URL flag is switched on and then off again.
 */
package com.velvivio.zcbproject.mainui.meui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;


import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.meui.business.PetLostRecordActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetDetailActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.DeletePetReasonListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui.ChangeCardActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui.PutChangeActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LosePutActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.reservation.ReservationActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.transferui.TransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Sets the flag before rebuilding, so the network clients made by NetworkFactory.rebuild pick
     * up the local base URL that BackendServer listens on.
     */
    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    /** Pet screens stay subscribed to the shared event bus until destroyed. */
    private static final List<ActivityController<PetActivity>> OPENED = new ArrayList<>();

    /**
     * Runs after every test, including failed ones, so the next test starts with the flag off and
     * no pet screen from this test left alive.
     */
    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
        // Destroys each pet screen built through openPetScreen, whatever state its test left it
        // in.
        for (ActivityController<PetActivity> pets : OPENED) {
            pets.destroy();
        }
        // Empties the shared static list so the next test does not destroy the same controllers a
        // second time.
        OPENED.clear();
    }

    /**
     * Builds and sets up a PetActivity and records its controller in OPENED for teardown. Tests
     * should open pet screens through this method, not through Robolectric.buildActivity directly.
     */
    static PetActivity openPetScreen(Intent intent) {
        ActivityController<PetActivity> pets = Robolectric.buildActivity(PetActivity.class, intent).setup();
        OPENED.add(pets);
        return pets.get();
    }

    /**
     * Seeds the pet list with two pets, Doudou (P-7, id 7) and Mimi (P-8, id 8). It opens the pet
     * screen the same way the app does, through the "/pet/my_pet" route, and returns once P-7 is
     * on screen.
     */
    static PetActivity openPets(BackendServer server) throws InterruptedException {
        server.put("/zcb-business/app/pet/list",
                "[{\"id\":\"7\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\",\"petStatus\":3},{\"id\":\"8\",\"nickname\":\"Mimi\",\"petNo\":\"P-8\",\"petStatus\":3}]");
        // ARouter needs a starting activity to launch from, so a bare Activity stands in as the
        // caller.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/pet/my_pet").navigation(caller);
        // The intent ARouter produced is replayed into openPetScreen, so the pet screen gets the
        // same extras the route sets.
        PetActivity pets = openPetScreen(shadowOf(caller).getNextStartedActivity());
        // The list arrives asynchronously; waiting for "P-7" means the first pet is bound before
        // any test clicks on it.
        idleUntil(pets, "P-7");
        return pets;
    }

    /**
     * Walks from the list to the first pet's detail and checks that the detail request and screen
     * both use id 7.
     */
    @Test
    public void petManagementShowsTheSeededPetsAndAPetsDetail() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet/info", "{\"id\":\"7\",\"nickname\":\"Doudou\",\"chipNo\":\"CHIP-77\"}");
            PetActivity pets = openPets(server);
            assertTrue(texts(pets.getWindow().getDecorView()).contains("Doudou"));

            // Clicking the pet info row starts the detail screen for the pet currently shown,
            // which is the first in the list.
            pets.findViewById(R.id.rl_pet_info).performClick();
            Intent detail = shadowOf(pets).getNextStartedActivity();
            assertEquals("7", detail.getStringExtra("pet_id"));
            PetDetailActivity activity = Robolectric.buildActivity(PetDetailActivity.class, detail).setup().get();
            // Waits for the chip number, since it only appears after the pet info response is
            // bound.
            idleUntil(activity, "CHIP-77");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("CHIP-77"));
            // Confirms the detail screen asked for the pet whose id came in through the "pet_id"
            // extra.
            assertTrue(server.last("/zcb-business/app/pet/info").body.contains("\"id\":\"7\""));
        }
    }

    /**
     * Passes a position (1) past the end of a one-pet list and checks that the screen still opens
     * with exactly one page dot.
     */
    @Test
    public void openingTheSecondPetWhenTheBackendHoldsOneShowsThatOne() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet/list", "[{\"id\":\"7\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\",\"petStatus\":3}]");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetActivity.class).putExtra("currentPos", 1);
            PetActivity pets = openPetScreen(intent);
            idleUntil(pets, "P-7");
            // One child in the dot container means one dot per pet returned, not per requested
            // position.
            assertEquals(1, ((ViewGroup) pets.findViewById(R.id.ll_dot_container)).getChildCount());
        }
    }

    /**
     * First checks that an invalid ID number ("123") is refused with a toast, then sends a valid
     * 18-character one and checks the request body.
     */
    @Test
    public void transferOfThePetChecksTheIdCardThenSendsIt() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_transfer/apply", "\"ok\"");
            PetActivity pets = openPets(server);
            pets.findViewById(R.id.rl_transfer).performClick();
            TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
            // The transfer screen receives the selected pet and shows it as "nickname (petNo)".
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou (P-7)"));

            ((EditText) activity.findViewById(R.id.et_adopt)).setText("123");
            activity.findViewById(R.id.btn_resum_post).performClick();
            // The short number is rejected before any request is made; the transfer endpoint is
            // only polled later.
            assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.et_adopt)).setText("11010519491231002X");
            // The test keeps taps on the same submit button more than a second apart.
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_resum_post).performClick();
            // Polls for at most 100 rounds of 50 ms, about 5 seconds, idling the main looper each
            // round so posted callbacks run. If the request never comes, server.last returns null
            // and the next line fails on .body.
            for (int i = 0; i < 100 && server.last("/police-manage/app/pet_transfer/apply") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = server.last("/police-manage/app/pet_transfer/apply").body;
            // The failure message is the whole body, so a mismatch shows what was actually sent.
            assertTrue(sent, sent.contains("\"petId\":\"7\"") && sent.contains("\"cardNo\":\"11010519491231002X\""));
        }
    }

    /**
     * The loss form opens with the current pet already picked, so the first missing field it
     * reports is the loss time.
     */
    @Test
    public void losingThePetStartsWithItPickedAndAsksForTheTime() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            PetActivity pets = openPets(server);
            pets.findViewById(R.id.rl_lose).performClick();
            LosePutActivity activity = Robolectric.buildActivity(LosePutActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
            idleUntil(activity, "Doudou (P-7)");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou (P-7)"));
            // Submitting with no time chosen must stop at the time check and raise its toast.
            activity.findViewById(R.id.btn_put_release).performClick();
            assertEquals("请选择丢失时间", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Seeds two lost records on one page, one without a reward and one with reward 2000, and
     * checks both amounts and the page number sent.
     */
    @Test
    public void lostRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_lost/owner_paging",
                    "{\"total\":2,\"content\":[{\"id\":\"4\",\"nickname\":\"Coco\",\"lostAddress\":\"East Gate\"},"
                            + "{\"id\":\"3\",\"nickname\":\"Lucky\",\"lostAddress\":\"West Gate\",\"reward\":2000}]}");
            PetLostRecordActivity activity = Robolectric.buildActivity(PetLostRecordActivity.class).setup().get();
            idleUntil(activity, "Coco");
            // A record without a reward shows none.
            String shown = texts(activity.getWindow().getDecorView());
            // The trailing newline pins the whole amount, so a longer figure such as "¥00" would
            // not match "¥0\n".
            assertTrue(shown, shown.contains("Coco") && shown.contains("¥0\n"));
            RecyclerView list = activity.findViewById(R.id.lr_pet_lost_record);
            // Scrolls to the last item so the RecyclerView binds the second record, which may be
            // off screen at first.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idleUntil(activity, "Lucky");
            shown = texts(activity.getWindow().getDecorView());
            // A reward of 2000 is shown as ¥20, so the stored value is divided by 100 before
            // display.
            assertTrue(shown, shown.contains("Lucky") && shown.contains("¥20\n"));
            // The first load asks for page 1.
            assertTrue(server.last("/zcb-business/app/pet_lost/owner_paging").body.contains("\"pageNo\":1"));
        }
    }

    /**
     * Seeds the pet cache in SpUtils rather than a backend list, then fills the form and checks
     * that the pet id and all three typed fields are sent.
     */
    @Test
    public void reservationSendsThePickedPetAndTheTypedForm() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_annual_survey/appoint", "\"ok\"");
            // The reservation screen reads the owner's pets from this preference key, and the
            // "pet_id" extra picks pet 7 from it.
            SpUtils.getInstance().putString("pet_all_info", "[{\"id\":\"7\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\",\"petStatus\":3}]");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationActivity.class).putExtra("pet_id", "7");
            ReservationActivity activity = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
            ((EditText) activity.findViewById(R.id.tv_reservation_name)).setText("Wang Li");
            ((EditText) activity.findViewById(R.id.tv_reservation_id)).setText("11010519491231002X");
            ((EditText) activity.findViewById(R.id.tv_reservation_phone)).setText("13800138000");
            activity.findViewById(R.id.btn_appointment).performClick();
            // The same 5-second polling pattern as the transfer test.
            for (int i = 0; i < 100 && server.last("/police-manage/app/pet_annual_survey/appoint") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String sent = server.last("/police-manage/app/pet_annual_survey/appoint").body;
            assertTrue(sent, sent.contains("\"petId\":\"7\"") && sent.contains("\"name\":\"Wang Li\"")
                    && sent.contains("\"phone\":\"13800138000\"") && sent.contains("\"cardNo\":\"11010519491231002X\""));
        }
    }

    /**
     * With an empty pet cache and no "pet_id" extra, tapping the pet select button must not raise
     * an error through RxJava.
     */
    @Test
    public void reservationWithNoPetsTakesATapOnThePetSelectButton() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Keeps the current global handler so it can be put back afterwards, because RxJavaPlugins
        // is process-wide and shared with later tests.
        Consumer<? super Throwable> handler = RxJavaPlugins.getErrorHandler();
        // Collects errors instead of letting the default handler rethrow them, so any error
        // reaching RxJava shows up in the assertion below.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            SpUtils.getInstance().putString("pet_all_info", "[]");
            ReservationActivity activity = Robolectric.buildActivity(ReservationActivity.class).setup().get();
            activity.findViewById(R.id.rb_select_one).performClick();
            // Comparing with "[]" makes a failure print the collected throwables.
            assertEquals("[]", crashes.toString());
        } finally {
            // Restores the previous handler in finally so a failed assertion does not leave the
            // collecting handler installed.
            RxJavaPlugins.setErrorHandler(handler);
        }
    }

    /**
     * A pet with petStatus 0 is deleted directly after confirmation, and the request carries its
     * id.
     */
    @Test
    public void deletingAnUnregisteredPetSendsItsId() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet/info", "{\"id\":\"7\",\"nickname\":\"Doudou\",\"petStatus\":0}");
            server.put("/zcb-business/app/pet/delete", "\"ok\"");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetDetailActivity.class).putExtra("pet_id", "7");
            PetDetailActivity activity = Robolectric.buildActivity(PetDetailActivity.class, intent).setup().get();
            idleUntil(activity, "Doudou");
            activity.findViewById(R.id.btn_delete).performClick();
            // The delete button opens a confirmation dialog, and only its confirm button starts
            // the request.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
            for (int i = 0; i < 100 && server.last("/zcb-business/app/pet/delete") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The id comes from the "pet_id" extra, through the loaded pet info.
            assertTrue(server.last("/zcb-business/app/pet/delete").body.contains("\"id\":\"7\""));
        }
    }

    /**
     * A pet with petStatus 3 takes another path: confirming opens the cancellation-reason screen
     * instead of sending a delete request.
     */
    @Test
    public void cancellingARegisteredPetAsksForTheReason() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet/info", "{\"id\":\"7\",\"nickname\":\"Doudou\",\"petStatus\":3}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetDetailActivity.class).putExtra("pet_id", "7");
            PetDetailActivity detail = Robolectric.buildActivity(PetDetailActivity.class, intent).setup().get();
            idleUntil(detail, "Doudou");
            detail.findViewById(R.id.btn_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            // Checks by class name, because the extras of the reason screen are not under test
            // here.
            assertEquals(DeletePetReasonListActivity.class.getName(), next.getComponent().getClassName());

            DeletePetReasonListActivity activity = Robolectric.buildActivity(DeletePetReasonListActivity.class, next).setup().get();
            // Finishing with no reason selected is refused with a toast.
            activity.findViewById(R.id.btn_finish).performClick();
            assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
            ((ViewGroup) activity.findViewById(R.id.rcv_reason)).getChildAt(0).performClick();
            // Keeps this second tap on the finish button more than a second after the first.
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_finish).performClick();
            // With a reason picked, the finish button closes the screen.
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * When the "switch_Card_Status" preference is false, the change-card row leads to the
     * application form, which needs a pet picked before applying.
     */
    @Test
    public void changingTheCardAsksForThePetFirst() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            SpUtils.getInstance().putBoolean("switch_Card_Status", false);
            PetActivity pets = openPets(server);
            pets.findViewById(R.id.rl_change_card).performClick();
            Intent next = shadowOf(pets).getNextStartedActivity();
            assertEquals(PutChangeActivity.class.getName(), next.getComponent().getClassName());
            PutChangeActivity activity = Robolectric.buildActivity(PutChangeActivity.class, next).setup().get();
            activity.findViewById(R.id.btn_apply).performClick();
            // Applying without a picked pet raises a toast and sends nothing.
            assertEquals("请选择换牌宠物", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string.
     * It returns null when there is none, so a caller that clicks the result fails with a
     * NullPointerException when the text is missing.
     */
    static View withText(View v, String text) {
        // contentEquals compares against the CharSequence directly, which also covers styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * When "switch_Card_Status" is true, the same row opens the list of card-change applications.
     * The test checks that one application (status 1) is shown and can be cancelled by its id.
     */
    @Test
    public void cardChangeApplicationsShowAndOneCanBeCancelled() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/pet_switch_card/list", "[{\"id\":\"21\",\"nickname\":\"Doudou\",\"cardNo\":\"C-100\",\"status\":1}]");
            server.put("/pet-manage/client/owners/pet_switch_card/cancel", "\"ok\"");
            SpUtils.getInstance().putBoolean("switch_Card_Status", true);
            PetActivity pets = openPets(server);
            pets.findViewById(R.id.rl_change_card).performClick();
            ChangeCardActivity activity = Robolectric.buildActivity(ChangeCardActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
            idleUntil(activity, "C-100");
            // Status 1 is expected to show this label text on the item.
            assertTrue(texts(activity.getWindow().getDecorView()).contains("待审核"));

            // The item's cancel button is found by its text, because it sits inside a list row.
            withText(activity.getWindow().getDecorView(), "取消换牌").performClick();
            // The confirmation dialog's button is also found by text, within the dialog's own
            // window.
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            for (int i = 0; i < 100 && server.last("/pet-manage/client/owners/pet_switch_card/cancel") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The cancel request carries the application id (21), not the pet id.
            assertTrue(server.last("/pet-manage/client/owners/pet_switch_card/cancel").body.contains("\"id\":\"21\""));
        }
    }
}
