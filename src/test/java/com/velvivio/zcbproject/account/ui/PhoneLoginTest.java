package com.velvivio.zcbproject.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.account.AccountRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.account.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** SMS-code login opens from its route, sends the typed phone and code and keeps the returned user. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static final String PATH = "/zcb-ucenter/app/user/sms_code_login";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        server = BackendServer.start(BaseConstants.LOCAL_API_BASE);
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void smsLoginKeepsTheReturnedUser() throws Exception {
        AccountRouter.INSTANCE.toPhotoLoginActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        server.put(PATH, "{\"token\":\"tok-9\",\"userInfo\":{\"phone\":\"13800000000\",\"userId\":7,\"cityId\":1}}");

        activity.findViewById(R.id.tvYzmLogin).performClick();
        ((EditText) activity.findViewById(R.id.et_input_one)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_input_two)).setText("123456");
        activity.findViewById(R.id.ivRule).performClick();
        activity.findViewById(R.id.tvLogin).performClick();
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        String basic = Base64.encodeToString("13800000000:123456".getBytes(), Base64.NO_WRAP);
        assertEquals("Basic " + basic, server.last(PATH).headers.get("Authorization"));
        assertEquals("tok-9", LocalData.INSTANCE.getLoginUser().getToken());
        assertTrue(activity.isFinishing());
    }
}
