package com.velvivio.zcbproject.loginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {
    private static final String LOGIN = "/app/user/login";

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void refusesAnEmptyPhoneThenLogsInThroughTheBackend() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(LOGIN, "{\"token\":\"token-7\",\"nickname\":\"Ming\",\"userInfo\":{\"userId\":7,\"nickname\":\"Ming\"}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ARouter.getInstance().build("/app/login").navigation(caller);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            assertEquals(LoginNewActivity.class.getName(), opened.getComponent().getClassName());
            LoginNewActivity activity = Robolectric.buildActivity(LoginNewActivity.class, opened).setup().get();

            activity.findViewById(R.id.btn_login).performClick();
            assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.et_user_name)).setText("13800000000");
            ((EditText) activity.findViewById(R.id.et_user_passwords)).setText("secret-12");
            Thread.sleep(1100);
            activity.findViewById(R.id.btn_login).performClick();
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(server.last(LOGIN).headers.get("Authorization").startsWith("Basic "));
            assertEquals("token-7", UserManager.getUser().getToken());
            assertTrue(activity.isFinishing());
        }
    }
}
