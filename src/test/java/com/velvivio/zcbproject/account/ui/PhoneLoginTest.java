/*
 * Drives the SMS-code login and the registration it links to against the local test server. Each
 * test reaches the login screen through AccountRouter, fills fields and clicks views, then polls
 * the main looper until the expected request is recorded or the screen finishes. It then checks
 * the request the server saw and the token LocalData keeps. setUp and tearDown bracket every test
 * with the local-URL flag, a fresh server and a cleared login user, because LocalData.INSTANCE
 * outlives a single test.
 */
package com.velvivio.zcbproject.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.account.AccountRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.account.R;
import com.velvivio.zcbproject.operation.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import server.BackendServer;

/** SMS-code login opens from its route, sends the typed phone and code and keeps the returned user; its 注册 link registers the typed phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static final String PATH = "/zcb-ucenter/app/user/sms_code_login";
    private static final String SMS = "/zcb-ucenter/app/user/send_sms_code";
    private static final String REGISTER = "/zcb-ucenter/app/user/register";
    private static final String ACCOUNT_LOGIN = "/zcb-ucenter/app/user/login";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        server = BackendServer.start(BaseConstants.LOCAL_API_BASE);
    }

    @After
    public void tearDown() {
        // The stored user is cleared first, so a token kept by one test cannot satisfy the next
        // test's token assertion.
        LocalData.INSTANCE.clearLoginUser();
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void smsLoginKeepsTheReturnedUser() throws Exception {
        // The router starts the screen from the application context, so the intent is read from
        // the application's shadow and then used to build the activity.
        AccountRouter.INSTANCE.toPhotoLoginActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        Screen.assertUsable(activity);
        // The answer is stubbed before login is clicked, so it is in place when the request goes
        // out.
        server.put(PATH, "{\"token\":\"tok-9\",\"userInfo\":{\"phone\":\"13800000000\",\"userId\":7,\"cityId\":1}}");

        // The clicks follow this order: the tvYzmLogin view, then the phone and code fields, then
        // ivRule, then the login button.
        activity.findViewById(R.id.tvYzmLogin).performClick();
        ((EditText) activity.findViewById(R.id.et_input_one)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_input_two)).setText("123456");
        activity.findViewById(R.id.ivRule).performClick();
        activity.findViewById(R.id.tvLogin).performClick();
        // Polls up to 500 rounds of idle plus 10 ms until the screen finishes.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The request carries the phone and code as HTTP Basic credentials: "13800000000:123456"
        // is Base64-encoded and prefixed with "Basic ". NO_WRAP keeps a newline off the end, which
        // would otherwise break the header comparison.
        String basic = Base64.encodeToString("13800000000:123456".getBytes(), Base64.NO_WRAP);
        assertEquals("Basic " + basic, server.last(PATH).headers.get("Authorization"));
        // tok-9 is the token in the stubbed answer, so this shows the returned user was stored.
        assertEquals("tok-9", LocalData.INSTANCE.getLoginUser().getToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerLinkOpensRegistrationThatSendsTheTypedPhone() throws Exception {
        AccountRouter.INSTANCE.toPhotoLoginActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        TextView link = login.findViewById(R.id.tvRegister);
        assertEquals("注册", link.getText().toString());
        link.performClick();
        // The register link's start is collected through RoutesSeen rather than through the
        // application shadow.
        Intent next = RoutesSeen.awaitStartedActivity();
        assertEquals(RegisterPhoneActivity.class.getName(), next.getComponent().getClassName());
        RegisterPhoneActivity register = Robolectric.buildActivity(RegisterPhoneActivity.class, next).setup().get();

        // Collects the text under each ClickableSpan in tvRule. Exactly the two agreement phrases
        // must be clickable, in this order.
        Spanned rule = (Spanned) ((TextView) register.findViewById(R.id.tvRule)).getText();
        ArrayList<String> links = new ArrayList<>();
        for (ClickableSpan span : rule.getSpans(0, rule.length(), ClickableSpan.class)) {
            links.add(rule.subSequence(rule.getSpanStart(span), rule.getSpanEnd(span)).toString());
        }
        assertEquals(Arrays.asList("用户协议", "隐私政策"), links);

        // All three answers are stubbed up front. The account login stub lets the flow end with
        // tok-5 stored.
        server.put(SMS, "\"ok\"");
        server.put(REGISTER, "\"ok\"");
        server.put(ACCOUNT_LOGIN, "{\"token\":\"tok-5\",\"userInfo\":{\"phone\":\"13900000000\",\"userId\":8,\"cityId\":1}}");
        ((EditText) register.findViewById(R.id.et_input_one)).setText("13900000000");
        register.findViewById(R.id.tvgetYzm).performClick();
        // Waits for the code request before the code and password are typed.
        idleUntil(() -> server.last(SMS) != null);
        assertTrue(server.last(SMS).body, server.last(SMS).body.contains("13900000000"));
        ((EditText) register.findViewById(R.id.et_input_two)).setText("654321");
        ((EditText) register.findViewById(R.id.et_input_thrid)).setText("pass1234");
        register.findViewById(R.id.ivRule).performClick();
        register.findViewById(R.id.tvLogin).performClick();
        // Waits for the account login request, the last call stubbed, before the register body and
        // the stored token are read.
        idleUntil(() -> server.last(ACCOUNT_LOGIN) != null);

        String body = server.last(REGISTER).body;
        // The register body must carry both the typed phone and the typed code.
        assertTrue(body, body.contains("\"phone\":\"13900000000\"") && body.contains("654321"));
        assertEquals("tok-5", LocalData.INSTANCE.getLoginUser().getToken());
    }

    /**
     * Polls up to 500 rounds of idle plus 10 ms until done holds. The final idle runs main-thread
     * work queued by the reply that made it true.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
