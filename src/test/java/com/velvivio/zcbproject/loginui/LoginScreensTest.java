/*
 * Drives the login, registration and info-choice screens under Robolectric against a local
 * BackendServer that answers each path with canned JSON, checking the toasts shown, the requests
 * sent and the activity each screen starts next. Tests that reach the network set
 * CommBaseApplication.LocalBaseUrl before building the activity, so requests go to
 * BaseConstants.LOCAL_API_BASE. logout clears that flag, the stored login user and the saved phone
 * after each test, so the next test starts logged out. The opened helper polls the
 * started-activity queue while running the main looper, because login and register replies arrive
 * asynchronously.
 */
package com.velvivio.zcbproject.loginui;

import static com.velvivio.zcbproject.loginui.LoginNewActivityTest.awaitPath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.loginui.registui.RegisterActivity;
import com.velvivio.zcbproject.mainui.licenceui.LicenceActivity1;
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /**
     * Path the login request is sent to; LOGGED_IN is the body the local server answers it with, a
     * token plus a nickname.
     */
    private static final String LOGIN = "/zcb-ucenter/app/user/login";
    private static final String LOGGED_IN = "{\"token\":\"token-8\",\"nickname\":\"Ming\"}";

    @After
    public void logout() {
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
        SpUtils.getInstance().putString("user_phone", "");
    }

    /**
     * Makes up to 100 tries, 50 ms apart (about five seconds), for the next started activity,
     * idling the main looper between tries so callbacks posted by network replies run; throws
     * AssertionError if nothing started. Each call takes one intent off the queue, so two calls in
     * a row return two successive screens.
     */
    private static Intent opened(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("nothing opened");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void oldLoginRefusesAShortPasswordThenLogsInAndOpensTheMainScreen() throws Exception {
        // Set before the activity is built so that its requests target the local server started on
        // the next line.
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(LOGIN, LOGGED_IN);
            // setup runs create, start and resume, so the layout exists before findViewById is
            // used.
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(activity, R.id.et_user_name, "13800000001");
            type(activity, R.id.et_user_passwords, "short");
            // A five-character password is expected to be refused on the device with a toast,
            // before any request is made.
            activity.findViewById(R.id.btn_login).performClick();
            assertEquals("密码长度不能少于8个字符", ShadowToast.getTextOfLatestToast());

            type(activity, R.id.et_user_passwords, "secret-12");
            // Keeps the second click on the login button more than a second after the first.
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_login).performClick();
            assertEquals(MainActivity.class.getName(), opened(activity).getComponent().getClassName());
            // The login request must carry a Basic Authorization header; afterwards the phone is
            // expected to be saved and the stored password left empty.
            assertTrue(server.last(LOGIN).headers.get("Authorization").startsWith("Basic "));
            assertEquals("13800000001", SpUtils.getInstance().getString("user_phone"));
            assertEquals("", SpUtils.getInstance().getString("user_password"));
        }
    }

    @Test
    public void registerSendsTheSmsCodeThenRegistersLogsInAndOpensTheMainScreen() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(LOGIN, LOGGED_IN);
            server.put("/zcb-ucenter/app/user/register", "\"ok\"");
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The captured intent is then used to build RegisterActivity, so the new screen gets
            // the same extras the login screen put in.
            login.findViewById(R.id.tv_register).performClick();
            Intent toRegister = opened(login);
            assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
            RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();

            type(activity, R.id.et_regist_phones, "13800000002");
            activity.findViewById(R.id.tv_count_time).performClick();
            // Tapping the countdown text requests an SMS code; its body must hold the typed phone
            // and useType 1.
            BackendServer.Received code = awaitPath(server, "send_sms_code");
            assertTrue(code.body, code.body.contains("\"phone\":\"13800000002\"") && code.body.contains("\"useType\":1"));

            type(activity, R.id.et_regist_code, "5678");
            type(activity, R.id.et_regist_passwords, "secret-34");
            activity.findViewById(R.id.btn_register).performClick();
            BackendServer.Received register = awaitPath(server, "/user/register");
            assertTrue(register.body, register.body.contains("\"code\":\"5678\"") && register.body.contains("\"password\":\"secret-34\""));

            // After registering, the screen logs in with the canned LOGGED_IN answer and starts
            // MainActivity with the RegisterOk extra set true.
            Intent main = opened(activity);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(main.getBooleanExtra("RegisterOk", false));
            assertEquals("13800000002", SpUtils.getInstance().getString("user_phone"));
            assertEquals("", SpUtils.getInstance().getString("user_password"));
        }
    }

    @Test
    public void selectInfoOffersAddingAPetOrALicence() throws Exception {
        // Needs no server, since both buttons only start other activities; the second opened call
        // reads the intent that follows the one already taken.
        SelectInfoActivity activity = Robolectric.buildActivity(SelectInfoActivity.class).setup().get();
        activity.findViewById(R.id.btn_add_pet).performClick();
        assertEquals(SetPetNickActivity.class.getName(), opened(activity).getComponent().getClassName());
        activity.findViewById(R.id.btn_add_licence).performClick();
        assertEquals(LicenceActivity1.class.getName(), opened(activity).getComponent().getClassName());
    }
}
