/*
 * Drives the personal-info, nickname, signature and owner-authentication screens against a local
 * BackendServer started in each test, and asserts both what each screen shows and the JSON bodies
 * it sends. Each test registers canned responses with put, builds the first activity with
 * Robolectric, then pumps the main looper until an expected text appears or an expected request
 * arrives, which it reads back through last. The helper next follows a hand-off by reading the
 * intent the previous screen started and building its target, so screens chain without a real
 * activity stack. Setup switches the app to the local base URL and teardown switches it back.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui.SetUserNickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OwnerInfoScreensTest {

    /**
     * The rebuild comes after the flag, so it runs with the local base URL already selected.
     */
    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    /**
     * Only the flag is reset here and no rebuild follows, so a later test that needs the local
     * base has to rebuild the factory itself, as localMode does.
     */
    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Polls for up to 100 rounds of a 50 ms sleep plus a main-looper idle, about five seconds,
     * until the last request recorded for path contains part; a null from last means nothing has
     * reached that path yet. It returns quietly on timeout, so callers assert on the body
     * afterwards instead of relying on this method to fail.
     */
    static void idleUntilSent(BackendServer server, String path, String part) throws InterruptedException {
        for (int i = 0; i < 100 && (server.last(path) == null || !server.last(path).body.contains(part)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Robolectric only records started intents, so this takes the one from last started, fails
     * unless it names type, and builds a fully set-up instance from that same intent, which
     * carries the earlier screen's extras over to the new one.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * The last modify body must carry sex "1" after the boy button, the username from the info
     * response sent as "phone", the headId "h-1", and no email field.
     */
    @Test
    public void personalInfoShowsTheUserThenSendsTheChangedSex() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-ucenter/app/user/info", "{\"username\":\"13912345678\",\"nickname\":\"Mimi\",\"sex\":2,\"headId\":\"h-1\"}");
            server.put("/zcb-ucenter/app/user/modify", "{\"username\":\"13912345678\",\"nickname\":\"Mimi\",\"sex\":1,\"headId\":\"h-1\"}");
            PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
            idleUntil(activity, "Mimi");
            String shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown.contains("Mimi") && shown.contains("13912345678"));
            // Showing the user checks its sex, which sends the profile once; the change follows it.
            idleUntilSent(server, "/zcb-ucenter/app/user/modify", "\"sex\":\"2\"");

            // Clicking the boy radio button is the change; the wait below matches on "1", so it
            // ends only when a request newer than the one sent on loading has been recorded.
            activity.findViewById(R.id.rb_boy).performClick();
            idleUntilSent(server, "/zcb-ucenter/app/user/modify", "\"sex\":\"1\"");
            String sent = server.last("/zcb-ucenter/app/user/modify").body;
            // Passing sent as the message prints the whole body when the check fails.
            assertTrue(sent, sent.contains("\"sex\":\"1\"") && sent.contains("\"phone\":\"13912345678\"") && sent.contains("\"headId\":\"h-1\"") && !sent.contains("email"));
        }
    }

    /**
     * The stored login gives the user city 7 and the cached "user_auth_info" is blanked before the
     * screen is built; the pet_owner/info request must carry openCityId as the string "7", and the
     * screen must then show the label asserted for registerStatus 3.
     */
    @Test
    public void personalInfoAsksForTheAuthInfoOfTheUsersCity() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        login.getUserInfo().setCityId(7);
        LocalData.INSTANCE.setLoginUserWithNew(login);
        SpUtils.getInstance().putString("user_auth_info", "");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_owner/info", "{\"registerStatus\":3,\"openCityId\":7}");
            PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
            idleUntil(activity, "已认证");
            String sent = server.last("/zcb-business/app/pet_owner/info").body;
            assertTrue(sent, sent.contains("\"openCityId\":\"7\""));
        } finally {
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    /**
     * The nick screen must open prefilled with the current nickname, refuse an empty one with a
     * toast, and send the typed value trimmed, so " Bobo " goes out as "Bobo"; afterwards the nick
     * screen finishes and the info screen below shows the new name.
     */
    @Test
    public void nickScreenRefusesAnEmptyNickThenSendsTheTypedOne() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-ucenter/app/user/info", "{\"username\":\"13912345678\",\"nickname\":\"Mimi\",\"sex\":2}");
            server.put("/zcb-ucenter/app/user/modify", "{\"username\":\"13912345678\",\"nickname\":\"Bobo\",\"sex\":2}");
            PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
            idleUntil(info, "Mimi");
            info.findViewById(R.id.rl_nick_name).performClick();
            SetUserNickActivity nick = next(info, SetUserNickActivity.class);
            assertEquals("Mimi", ((EditText) nick.findViewById(R.id.et_nickname)).getText().toString());

            // The delete icon empties the field, so the submit click that follows tests the empty
            // case.
            nick.findViewById(R.id.iv_delete).performClick();
            nick.findViewById(R.id.tv_right).performClick();
            assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

            ((EditText) nick.findViewById(R.id.et_nickname)).setText(" Bobo ");
            // Sleeps 1.1 s so the refused click and the next click on tv_right are more than a
            // second apart.
            Thread.sleep(1100);
            nick.findViewById(R.id.tv_right).performClick();
            // Waits on the info screen, not the nick screen, because the new name is checked where
            // it is displayed once the nick screen closes.
            idleUntil(info, "Bobo");
            assertTrue(server.last("/zcb-ucenter/app/user/modify").body.contains("\"nickname\":\"Bobo\""));
            assertTrue(nick.isFinishing());
            assertTrue(texts(info.getWindow().getDecorView()).contains("Bobo"));
        }
    }

    /**
     * The sign screen takes its current text from the "sign" extra; typing "Walks daily " (12
     * characters) must show a count of 11 and send "Walks daily", so both the counter and the
     * request use the trimmed text. Success shows a toast, finishes the screen and caches the
     * updated user under "user_all_info".
     */
    @Test
    public void signScreenShowsTheSignHandedInAndSendsTheNewOne() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-ucenter/app/user/modify", "{\"username\":\"13912345678\",\"introduce\":\"Walks daily\"}");
            Intent intent = new Intent(CommBaseApplication.getInstance(), SetUserSignActivity.class).putExtra("sign", "Old sign");
            SetUserSignActivity sign = Robolectric.buildActivity(SetUserSignActivity.class, intent).setup().get();
            EditText field = sign.findViewById(R.id.et_sign);
            assertEquals("Old sign", field.getText().toString());

            field.setText("Walks daily ");
            assertEquals("11", ((TextView) sign.findViewById(R.id.tv_txt_num)).getText().toString());
            sign.findViewById(R.id.tv_right).performClick();
            // There is no request text to poll for here, so the loop waits for the screen to
            // finish, again up to 100 rounds of 50 ms.
            for (int i = 0; i < 100 && !sign.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(server.last("/zcb-ucenter/app/user/modify").body.contains("\"introduce\":\"Walks daily\""));
            assertEquals("签名设置成功", ShadowToast.getTextOfLatestToast());
            assertTrue(SpUtils.getInstance().getString("user_all_info", "").contains("Walks daily"));
        }
    }

    /**
     * No responses are registered in this test. The flow runs info screen, certificate row,
     * intermediate screen, owner form: the intermediate screen finishes as it opens the form, the
     * form opens with an empty real name, and submitting it as is must first complain about the
     * missing city.
     */
    @Test
    public void certificationFromPersonalInfoOpensAnEmptyOwnerFormThatAsksForTheCity() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
            info.findViewById(R.id.rl_certificate).performClick();
            ToAuthenticateActivity toAuth = next(info, ToAuthenticateActivity.class);
            toAuth.findViewById(R.id.btn_certificate).performClick();
            PetOwnerInfoActivity owner = next(toAuth, PetOwnerInfoActivity.class);
            assertTrue(toAuth.isFinishing());
            assertEquals("", ((EditText) owner.findViewById(R.id.et_realname)).getText().toString());

            owner.findViewById(R.id.btn_determine).performClick();
            assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rejectedAuthenticationOpensTheOwnerFormAndSendsItOnceCorrected() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // The fixture is a rejected registration (registerStatus 2) whose status block marks
            // only realnameStatus false; the screen must show the reason, the rejection label, the
            // card number and the label asserted for card type 2, and the request must carry the
            // "city_id" extra as the string "7".
            server.put("/police-manage/app/pet_owner/register_info", "{\"registerStatus\":2,\"openCityId\":7,\"realname\":\"Li Lei\","
                    + "\"birthday\":631152000000,\"sex\":1,\"phone\":\"13912345678\",\"cardType\":2,\"cardNo\":\"H1234567\",\"streetId\":33,"
                    + "\"addressFull\":\"Old Town\",\"addressDetail\":\"No. 5\",\"cardFront\":\"f.jpg\",\"cardReverse\":\"r.jpg\",\"addressImage\":\"a.jpg\","
                    + "\"domicileAddress\":\"Home St 1\",\"emergencyUser\":\"Han Mei\",\"emergencyPhone\":\"13812345678\",\"policeStationId\":4,"
                    + "\"petOwnerRegisterStatus\":{\"reason\":\"Name does not match\",\"realnameStatus\":false,\"sexStatus\":true,\"birthdayStatus\":true,"
                    + "\"phoneStatus\":true,\"cardTypeStatus\":true,\"cardNoStatus\":true,\"addressStatus\":true,\"addressDetailStatus\":true,"
                    + "\"cardFrontStatus\":true,\"cardReverseStatus\":true,\"domicileAddressStatus\":true,\"addressImageStatus\":true}}");
            server.put("/zcb-business/app/pet_owner/register", "\"ok\"");
            server.put("/zcb-ucenter/common/open_area/open_city_list", "[{\"id\":7,\"pid\":43,\"name\":\"Changsha\"}]");
            Bundle city = new Bundle();
            city.putInt("city_id", 7);
            Intent intent = new Intent(CommBaseApplication.getInstance(), AuthenticationActivity.class).putExtras(city);
            AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
            idleUntil(auth, "Name does not match");
            String shown = texts(auth.getWindow().getDecorView());
            assertTrue(shown, shown.contains("驳回") && shown.contains("H1234567") && shown.contains("护照号码"));
            assertTrue(server.last("/police-manage/app/pet_owner/register_info").body.contains("\"openCityId\":\"7\""));

            // The radar button opens the owner form prefilled from the rejected record; the idle
            // lets posted work finish before the fields are read.
            auth.findViewById(R.id.btn_operation_radar).performClick();
            PetOwnerInfoActivity owner = next(auth, PetOwnerInfoActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Li Lei", ((EditText) owner.findViewById(R.id.et_realname)).getText().toString());
            assertEquals("H1234567", ((EditText) owner.findViewById(R.id.et_card_no)).getText().toString());

            // Four submit attempts 1.1 s apart, with the rejected name unchanged. showedToast
            // checks every toast shown, not just the latest, so the test only needs the
            // name-change toast to appear among them, and rl_immune to be visible afterwards.
            View submit = owner.findViewById(R.id.btn_determine);
            for (int step = 0; step < 4; step++) {
                submit.performClick();
                Thread.sleep(1100);
            }
            assertTrue(ShadowToast.showedToast("请修改真实姓名"));
            assertEquals(View.VISIBLE, owner.findViewById(R.id.rl_immune).getVisibility());

            ((EditText) owner.findViewById(R.id.et_realname)).setText("Li Leilei");
            Thread.sleep(1100);
            submit.performClick();
            idleUntilSent(server, "/zcb-business/app/pet_owner/register", "Li Leilei");
            String sent = server.last("/zcb-business/app/pet_owner/register").body;
            // In this request openCityId is the JSON number 7, while the lookup requests above
            // send it as the string "7"; the card number and emergency phone carry over from the
            // fixture unchanged.
            assertTrue(sent, sent.contains("\"realname\":\"Li Leilei\"") && sent.contains("\"cardNo\":\"H1234567\"")
                    && sent.contains("\"openCityId\":7") && sent.contains("\"emergencyPhone\":\"13812345678\""));
            // Waits up to about five seconds for the form to finish after the "ok" response, then
            // checks the flag stored in SpUtils and the success toast.
            for (int i = 0; i < 100 && !owner.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(SpUtils.getInstance().getBoolean("is_modify_own", false));
            assertEquals("实名认证信息提交成功，正在审核中", ShadowToast.getTextOfLatestToast());
        }
    }
}
