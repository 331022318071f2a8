/*
 * Starts the main screen against the local test server and walks its three tabs, checking after
 * each click which top-level fragment is visible. It also checks that the screen is usable on the
 * home and me tabs. shown drains the main looper and the pending fragment transactions before
 * looking, so each click's switch has taken effect.
 */
package com.velvivio.zcbproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.findpage.ClassFragment;
import com.velvivio.zcbproject.firstpage.MyHomePageFragment;
import com.velvivio.zcbproject.mainui.fragementui.MeFragment;
import com.velvivio.zcbproject.operation.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void theThreeTabsShowHomeClassroomAndMe() throws Exception {
        // The flag is set before the server starts and the activity is built, and localModeOff
        // clears it afterwards.
        CommBaseApplication.LocalBaseUrl = true;
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(MyHomePageFragment.class, shown(activity));
            Screen.assertUsable(activity);

            // The first child of tabs_layout holds the tab views in order. As the assertions below
            // pair them, index 0 opens home, 1 opens class and 2 opens me.
            ViewGroup tabs = (ViewGroup) activity.tabs_layout.getChildAt(0);
            tabs.getChildAt(1).performClick();
            assertEquals(ClassFragment.class, shown(activity));

            tabs.getChildAt(2).performClick();
            assertEquals(MeFragment.class, shown(activity));
            Screen.assertUsable(activity);

            tabs.getChildAt(0).performClick();
            assertEquals(MyHomePageFragment.class, shown(activity));
        }
    }

    /**
     * Only fragments that are added, not hidden and have no parent count. The assertion inside
     * fails if a second fragment qualifies, so the result is the single visible page, or null when
     * there is none.
     */
    private static Class<?> shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        Class<?> visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getParentFragment() == null) {
                assertEquals(null, visible);
                visible = fragment.getClass();
            }
        }
        return visible;
    }
}
