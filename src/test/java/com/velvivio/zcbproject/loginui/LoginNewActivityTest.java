/*
 * Tests the login screen, the forgotten-password screen and registration against a BackendServer
 * started at BaseConstants.LOCAL_API_BASE. Each test first sets CommBaseApplication.LocalBaseUrl
 * to true, which it relies on to send the app's requests to that server. Tests fill in fields,
 * click buttons, and use awaitPath to idle the main looper until a request whose path has the
 * expected ending arrives, then check its body or headers. The @After hook turns local mode off
 * and clears the picked city both in UserManager and in the stored current_city_id.
 */
package com.velvivio.zcbproject.loginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.loginui.forgetpwdui.ForgetPwdActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {
    /**
     * Full login path, used both to seed the response and to read back the recorded request.
     */
    private static final String LOGIN = "/zcb-ucenter/app/user/login";

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
        // The picked city is kept process-wide; later tests start with none.
        UserManager.resetCityData();
        // The stored city id is reset as well as the in-memory data, so the next login screen
        // finds no picked city in either place.
        SpUtils.getInstance().putInt("current_city_id", 0);
    }

    @Test
    public void refusesAnEmptyPhoneThenLogsInThroughTheBackend() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // The token-7 in this response has to end up on the current user.
            server.put(LOGIN, "{\"token\":\"token-7\",\"nickname\":\"Ming\",\"userInfo\":{\"userId\":7,\"nickname\":\"Ming\"}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            // Navigation uses a caller activity here, so the started Intent appears on
            // shadowOf(caller) rather than in RoutesSeen.
            ARouter.getInstance().build("/app/login").navigation(caller);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            assertEquals(LoginNewActivity.class.getName(), opened.getComponent().getClassName());
            LoginNewActivity activity = Robolectric.buildActivity(LoginNewActivity.class, opened).setup().get();

            // With both fields empty, the click must show the empty-phone toast.
            activity.findViewById(R.id.btn_login).performClick();
            assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.et_user_name)).setText("13800000000");
            ((EditText) activity.findViewById(R.id.et_user_passwords)).setText("secret-12");
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_login).performClick();
            // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each
            // round so the login response is handled and the activity can finish.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // The login request has to carry HTTP Basic authorization in its header.
            assertTrue(server.last(LOGIN).headers.get("Authorization").startsWith("Basic "));
            assertEquals("token-7", UserManager.getUser().getToken());
            // After a successful login the stored password is expected to be empty.
            assertEquals("", SpUtils.getInstance().getString("user_password"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void forgotPasswordSendsThePhoneThenTheSmsCodeAndNewPassword() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Built without an Intent; the forgot-password link starts ForgetPwdActivity straight
            // from this activity, so shadowOf(login) records it.
            LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
            login.findViewById(R.id.tv_forgertpwd).performClick();
            Intent opened = shadowOf(login).getNextStartedActivity();
            assertEquals(ForgetPwdActivity.class.getName(), opened.getComponent().getClassName());
            ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, opened).setup().get();

            ((EditText) activity.findViewById(R.id.et_regist_phones)).setText("13800000000");
            activity.findViewById(R.id.tv_count_time).performClick();
            // Matched by path ending only, so this passes whatever prefix the SMS call is sent
            // under.
            BackendServer.Received code = awaitPath(server, "send_sms_code");
            assertTrue(code.body, code.body.contains("13800000000"));

            ((EditText) activity.findViewById(R.id.et_regist_code)).setText("1234");
            ((EditText) activity.findViewById(R.id.et_regist_passwords)).setText("secret-12");
            ((EditText) activity.findViewById(R.id.et_regist_passwords_sure)).setText("secret-12");
            activity.findViewById(R.id.btn_forget_sure).performClick();
            BackendServer.Received reset = awaitPath(server, "password_reset");
            // The reset request has to carry both the typed code and the new password.
            assertTrue(reset.body, reset.body.contains("\"code\":\"1234\"") && reset.body.contains("\"password\":\"secret-12\""));
        }
    }

    @Test
    public void registeringWhileLoggedOutSendsThePickedCitysId() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        // Cleared so the user is logged out when the register form asks for a city.
        LocalData.INSTANCE.clearLoginUser();
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Two open cities are seeded and must be listed in this order.
            server.put("/zcb-ucenter/common/open_area/open_city_list",
                    "[{\"id\":430100,\"name\":\"长沙市\",\"status\":1},{\"id\":371100,\"name\":\"日照市\",\"status\":1}]");
            // Both registration endpoints answer with a bare JSON string.
            server.put("/police-ucenter/app/user/send_sms_code", "\"ok\"");
            server.put("/police-ucenter/app/user/register", "\"ok\"");
            LoginNewActivity activity = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
            // Waits until the city list has been requested, so the popup has data when it is
            // opened.
            awaitPath(server, "open_city_list");
            activity.findViewById(R.id.tv_register).performClick();

            activity.findViewById(R.id.tvCitySelect).performClick();
            // The popup is polled for, since it may appear only after queued work runs.
            Backend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView cities = popup.getContentView().findViewById(R.id.rl_city_list);
            // Three items for two seeded cities: the adapter holds one row more than there are
            // cities.
            assertEquals(3, cities.getAdapter().getItemCount());
            Backend.assertRowsOnScreen(cities, "长沙市", "日照市");
            // Position 1 is the second seeded city, 日照市, with id 371100.
            View rizhao = cities.getLayoutManager().findViewByPosition(1);
            assertEquals("日照市", ((TextView) rizhao.findViewById(R.id.tv_city_name)).getText().toString());
            rizhao.performClick();
            // The picked city's name replaces the selector's text.
            assertEquals("日照市", ((TextView) activity.findViewById(R.id.tvCitySelect)).getText().toString());

            ((EditText) activity.findViewById(R.id.et_regist_phones)).setText("13800000000");
            activity.findViewById(R.id.tv_count_time).performClick();
            // The full path is matched here, unlike in the forgot-password test, so the
            // police-ucenter prefix is checked too.
            BackendServer.Received sms = awaitPath(server, "/police-ucenter/app/user/send_sms_code");
            assertTrue(sms.body, sms.body.contains("\"phone\":\"13800000000\""));

            ((EditText) activity.findViewById(R.id.et_regist_code)).setText("1234");
            ((EditText) activity.findViewById(R.id.et_regist_passwords)).setText("secret-123");
            ((CheckBox) activity.findViewById(R.id.cbRigster)).setChecked(true);
            activity.findViewById(R.id.btn_register).performClick();
            BackendServer.Received register = awaitPath(server, "/police-ucenter/app/user/register");
            // Picking position 1 yields cityId 371100, the id seeded for that city, alongside the
            // typed phone and code.
            assertTrue(register.body, register.body.contains("\"cityId\":371100") && register.body.contains("\"phone\":\"13800000000\"")
                    && register.body.contains("\"code\":\"1234\""));
        }
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds, idling the main looper each
     * round so queued callbacks run and requests go out. It returns the first received request
     * whose path ends with the given text, or fails with an AssertionError naming that text.
     */
    static BackendServer.Received awaitPath(BackendServer server, String end) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Scans every request received so far and returns the first match in the order
            // received() gives, so a later call to the same path is not returned while an earlier
            // one is listed.
            for (BackendServer.Received r : server.received()) {
                if (r.path.endsWith(end)) {
                    return r;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing sent to " + end);
    }
}
