/*
 * Builds MainActivity under Robolectric to check its five-tab pager, how JPushMyReceiver handles
 * an opened push with and without a link, and that the classroom tab loads doctors and videos from
 * a server given by Backend.start. List contents are read with texts from BusinessRecordsTest
 * after each row is scrolled into view.
 */
package com.velvivio.lbpet.app.ui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.jpsh.JPushMyReceiver;
import com.velvivio.zcbproject.operation.Backend;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String DOCTORS = "/zcb-business/app/petdoctor/getDoctorPageListByCondition";
    private static final String CLASSES = "/zcb-business/app/video/getVideoPageListByCondition";

    /**
     * Resets the static flag after each test, so a test or helper that turns local mode on does
     * not carry it into the next test.
     */
    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void showsFiveTabsAndSwitchesBetweenThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, activity.binding.mainViewPager.getAdapter().getCount());
        // The Home tab must be selected on start without any click.
        assertTrue(activity.binding.rlHomeTab.isSelected());

        // The pager is read right after the click with no idling, so the tab click must switch
        // pages synchronously.
        activity.binding.rlMineTab.performClick();
        assertEquals(MainActivity.TAB_MINE, activity.binding.mainViewPager.getCurrentItem());
        assertTrue(activity.binding.rlMineTab.isSelected());
    }

    @Test
    public void anOpenedPushNotificationReachesMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The link travels in the JSON extra under coverUrl and must come back unchanged as the
        // shemeUrl extra of a new MainActivity start.
        String link = "zcb://app/pet/foodDetail?id=3";
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "7")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"coverUrl\":\"" + link + "\"}");

        // With the activity as Context, the start the receiver makes is recorded on this
        // activity's shadow.
        new JPushMyReceiver().onReceive(activity, opened);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("shemeUrl"));
    }

    @Test
    public void anOpenedPushNotificationWithoutALinkIsStillCounted() throws Exception {
        String count = "/zcb-business/app/push_settings/incrementPushCount";
        try (BackendServer server = Backend.start()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                    .putExtra(JPushInterface.EXTRA_MSG_ID, "8")
                    .putExtra(JPushInterface.EXTRA_EXTRA, "{\"title\":\"新消息\"}");

            new JPushMyReceiver().onReceive(activity, opened);
            // onReceive returning does not mean the count request has arrived, so the test waits
            // until the server has seen it.
            Backend.until(() -> server.last(count) != null);

            assertNull(shadowOf(activity).getNextStartedActivity());
            // The count goes out as the form body msgId=8, the EXTRA_MSG_ID value; with no
            // coverUrl, no activity starts.
            assertEquals("msgId=8", server.last(count).body);
        }
    }

    @Test
    public void classroomTabLoadsItsDoctorsAndClasses() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Replies are registered before the activity is built, so the tab's first load finds
            // them.
            server.put(DOCTORS, "{\"records\":[{\"id\":1,\"doctorName\":\"王医生\",\"title\":\"主治医师\",\"hospitalName\":\"东城宠物医院\"},"
                    + "{\"id\":2,\"doctorName\":\"李医生\",\"title\":\"执业兽医\",\"hospitalName\":\"西城宠物医院\"}]}");
            server.put(CLASSES, "{\"records\":[{\"id\":11,\"title\":\"幼犬喂养\",\"idx\":3},{\"id\":12,\"title\":\"猫咪洗澡\",\"idx\":5}]}");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.binding.rlClassroomTab.performClick();
            RecyclerView doctors = activity.findViewById(R.id.recyDoctor);
            RecyclerView classes = activity.findViewById(R.id.recyClassVideo);
            // The tab loads through its refresh header's animation, so the clock is moved on.
            for (int i = 0; i < 100 && classes.getAdapter().getItemCount() < 2; i++) {
                // Up to 100 rounds of 20 ms sleep and 100 ms looper time, stopping once the class
                // list has two rows; the doctor list is not waited on separately.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            assertTrue(shownAt(doctors, 0).contains("王医生") && shownAt(doctors, 0).contains("东城宠物医院"));
            assertTrue(shownAt(doctors, 1).contains("李医生"));
            assertTrue(shownAt(classes, 0).contains("幼犬喂养"));
            assertTrue(shownAt(classes, 1).contains("猫咪洗澡"));
            // Both lists must ask for page 1 in their JSON bodies.
            assertTrue(server.last(DOCTORS).body.contains("\"pageNo\":1"));
            assertTrue(server.last(CLASSES).body.contains("\"pageNo\":1"));
        }
    }

    /** The texts of the list once the row at position is scrolled into view. */
    private static String shownAt(RecyclerView list, int position) {
        // texts returns what the whole list shows, not that row alone, so the callers' contains
        // checks pass for text in any row on screen; idling lets the scroll's layout pass bind the
        // row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(list);
    }
}
