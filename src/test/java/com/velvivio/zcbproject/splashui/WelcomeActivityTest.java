/*
 * Robolectric tests of the welcome guide. pageThrough sets the first-open flag in SpUtils, builds
 * WelcomeActivity, pages through its four-page ViewPager and taps the start button. The test then
 * checks that the flag was cleared and which screen was started next. The single test runs the
 * guide twice: first with no login user, then after a token is set through UserManager.
 */
package com.velvivio.zcbproject.splashui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Clears the login user after every test, so a later test does not start with the token set
     * here.
     */
    @After
    public void logout() {
        LocalData.INSTANCE.clearLoginUser();
    }

    @Test
    public void guidePagesThroughClearsTheFirstOpenFlagAndGoesOnToLoginOrMain() {
        // Starts with no login user, so the first pass through the guide is expected to end on the
        // login screen.
        LocalData.INSTANCE.clearLoginUser();
        WelcomeActivity guest = pageThrough();
        // The default passed is true, so this passes only if the guide wrote false, not merely
        // because the key is absent.
        assertFalse(SpUtils.getInstance().getBoolean("is_first_open", true));
        Intent next = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guest.isFinishing());

        // With a token on the current user, the second pass is expected to end on the main screen
        // instead of the login screen.
        UserManager.getUser().setToken("token-1");
        WelcomeActivity member = pageThrough();
        next = shadowOf(member).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static WelcomeActivity pageThrough() {
        // Sets the flag again before each build, so both passes in the test show the guide.
        SpUtils.getInstance().put("is_first_open", true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_welcome);
        View start = activity.findViewById(R.id.rl_content);
        assertEquals(4, pager.getAdapter().getCount());
        // Pages 1 to 3 are checked: the start area stays GONE until index 3, the last of the four
        // pages, where it turns VISIBLE. Page 0 is not checked.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, start.getVisibility());
        }
        // The start button is tapped only after the last page has been reached, and the caller
        // then inspects the started intent and the finishing state.
        activity.findViewById(R.id.btn_start_experience).performClick();
        return activity;
    }
}
