package com.velvivio.lbpet.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.velvivio.lbpet.jpsh.JPushMyReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsFiveTabsAndSwitchesBetweenThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, activity.binding.mainViewPager.getAdapter().getCount());
        assertTrue(activity.binding.rlHomeTab.isSelected());

        activity.binding.rlMineTab.performClick();
        assertEquals(MainActivity.TAB_MINE, activity.binding.mainViewPager.getCurrentItem());
        assertTrue(activity.binding.rlMineTab.isSelected());
    }

    @Test
    public void anOpenedPushNotificationReachesMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String link = "zcb://app/pet/foodDetail?id=3";
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "7")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"coverUrl\":\"" + link + "\"}");

        new JPushMyReceiver().onReceive(activity, opened);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("shemeUrl"));
    }
}
