/*
 * Opens the cities' cert-service homes, and the complaint, electronic-immunisation and reissue
 * lists reached from them, on a 360 by 760 dp screen under Robolectric. setUp starts a fake
 * backend, registers two open cities with standard 1 and 2, sets three flags to 1 in the standard
 * city config, and seeds the area list and two immunity points. Most tests open a home with
 * openHome, click into a list and wait for rows with CityJobs.items. ScreenRows then checks that
 * each row's texts are laid out visibly and in order. asked counts requests to a path, so the
 * refresh test can tell that a pull-down reached the backend. tearDown empties the login, both
 * configs and LocalBaseUrl, because LocalData holds them across tests.
 */
package com.velvivio.zcbproject.cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.AppGlobalConfigDto;
import com.velvivio.lbpet.base.dto.CityConfigDto;
import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcbproject.standardregister.ui.STAReissueCardListActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAAddComplainActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAComplainDetailActivity;
import com.velvivio.zcbproject.standardregister.ui.complain.STAComplainMainActivity;
import com.velvivio.zcbproject.standardregister.ui.immunity.STAElectronicImmuneListActivity;
import com.velvivio.zcbproject.zhuzhou.ui.complain.ZhuZhouComplainMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.BackendServer;

/** The cities' cert-service homes and the lists opened from them, each with two rows from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ServiceListsTest {
    /**
     * The point list's path is a constant because the refresh test both seeds it and counts the
     * requests to it.
     */
    private static final String POINTS = "/police-manage/common/convenience_point/get_convenient_by_condition";
    /**
     * City code registered in setUp as open with standard 1; tests that need the standard screens
     * open its home.
     */
    private static final int STANDARD = 410100;
    /**
     * Registered with standard 2; its complaint list is ZhuZhouComplainMainActivity rather than
     * the standard one.
     */
    private static final int ZHUZHOU = 430200;
    /** Beijing, Changsha, Hengshui, Huainan, Jinan, Jining, Tai'an, Weihai, Rizhao, Dezhou, Yiyang, a standard city, Zhuzhou. */
    private static final int[] CITIES = {110100, 430100, 131100, 340400, 370100, 370800, 370900, 371000, 371100,
            371400, 430900, STANDARD, ZHUZHOU};

    /**
     * Made new in each setUp and closed in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        AppGlobalConfigDto config = new AppGlobalConfigDto();
        // Only STANDARD and ZHUZHOU are listed, each enabled, with standard set to 1 and 2
        // respectively.
        config.setAppOpenCitiesNew("[{\"id\":" + STANDARD + ",\"name\":\"郑州\",\"enable\":true,\"standard\":1},"
                + "{\"id\":" + ZHUZHOU + ",\"name\":\"株洲\",\"enable\":true,\"standard\":2}]");
        LocalData.INSTANCE.setAppGlobalConfigDto(config);
        CityConfigDto cityConfig = new CityConfigDto();
        // The three flags are set to 1 for the complaint, electronic-immunisation and reissue
        // tests that click into those screens.
        cityConfig.setCityShowComplain(1);
        cityConfig.setElectronicImmuneApplyFlag(1);
        cityConfig.setReissueTag(1);
        LocalData.INSTANCE.setStandardCityConfigDto(cityConfig);
        // Seeded for every test; addComplaintSendsTheDistrictItShows later replaces it with a list
        // whose first area has no name.
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":5,\"name\":\"怀柔区\",\"shortname\":\"怀柔\"}]");
        // Two points, each with a name, an address and a phone number; the refresh test expects
        // exactly these three texts in each row, in this order.
        server.put(POINTS, "[{\"id\":1,\"name\":\"一号免疫点\",\"address\":\"人民路1号\",\"tel\":\"0731-1111\"},"
                + "{\"id\":2,\"name\":\"二号免疫点\",\"address\":\"建设路2号\",\"tel\":\"0731-2222\"}]");
    }

    @After
    public void tearDown() {
        server.close();
        // LocalData is a shared singleton, so the login and both configs are emptied here to keep
        // this class's settings out of later tests.
        LocalData.INSTANCE.clearLoginUser();
        LocalData.INSTANCE.setStandardCityConfigDto(new CityConfigDto());
        LocalData.INSTANCE.setAppGlobalConfigDto(new AppGlobalConfigDto());
        CommBaseApplication.LocalBaseUrl = false;
    }

    /** Each city's home refreshes its points from the backend when the list is pulled down, and shows them below its header. */
    @Test
    public void everyCityHomeListsItsPointsAndRefreshesThem() throws Exception {
        for (int city : CITIES) {
            // Each city gets its own home, checked and then destroyed before the next city opens.
            ActivityController<Activity> home = openHome(city);
            RecyclerView points = home.get().findViewById(R.id.rvContent);
            // Waits until the home's list holds the two seeded points before the request count is
            // taken.
            CityJobs.items(home.get(), 2);
            // Requests made to POINTS so far; the loop below waits for this count to grow.
            int asked = asked(POINTS);
            // Lays the screen out so the list has a real position and size for the touch events to
            // land on.
            ScreenRows.layOut(home.get());
            pullDown(home.get(), points);
            // Polls at most 100 times. Each pass moves the main looper's clock on by 100 ms and
            // sleeps 10 ms so background work can run. A home that never refreshes therefore fails
            // the assert below after about 10 s of looper time instead of hanging.
            for (int i = 0; i < 100 && asked(POINTS) == asked; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(city + ": pulling the list down asks for the points again", asked(POINTS) > asked);

            ((AppBarLayout) home.get().findViewById(R.id.appbarlayout)).setExpanded(false, false);
            // Each row is found by its point name, then the address and phone are looked up inside
            // that same row.
            ScreenRows.assertShown(home.get(), points, new String[]{"一号免疫点", "人民路1号", "0731-1111"},
                    new String[]{"二号免疫点", "建设路2号", "0731-2222"});
            // Ends this home's lifecycle before the next city's home is opened.
            home.pause().stop().destroy();
        }
    }

    /** The standard and Zhuzhou homes open the complaint list, which shows the reports the backend holds. */
    @Test
    public void complaintListsShowTheReports() throws Exception {
        // Two reports, one with replyStatus 1 and one with 0, feed both complaint lists.
        server.put("/police-manage/app/complaint_record/all_list", "{\"total\":2,\"content\":["
                + "{\"id\":1,\"nickname\":\"张三\",\"description\":\"楼道里的狗没拴绳\",\"createTime\":1700000000000,\"replyStatus\":1},"
                + "{\"id\":2,\"nickname\":\"李四\",\"description\":\"小区里遛狗不牵绳\",\"createTime\":1700000000000,\"replyStatus\":0}]}");
        // Paired with cities by index: the standard home opens STAComplainMainActivity and
        // Zhuzhou's opens ZhuZhouComplainMainActivity.
        Class<?>[] lists = {STAComplainMainActivity.class, ZhuZhouComplainMainActivity.class};
        int[] cities = {STANDARD, ZHUZHOU};
        for (int i = 0; i < cities.length; i++) {
            Activity home = openHome(cities[i]).get();
            CityJobs.click(home, R.id.llComplain);
            // asSubclass turns the Class<?> entry into a class of an Activity for next, and throws
            // ClassCastException if an entry is not one.
            Activity list = CityJobs.next(lists[i].asSubclass(Activity.class));
            CityJobs.items(list, 2);
            ScreenRows.assertShown(list, list.findViewById(R.id.jnRecyclerView), new String[]{"张三", "楼道里的狗没拴绳"},
                    new String[]{"李四", "小区里遛狗不牵绳"});
        }
    }

    /** A report opened from the standard complaint list counts the comments the backend holds for it. */
    @Test
    public void complaintDetailCountsItsComments() throws Exception {
        server.put("/police-manage/app/complaint_record/all_list", "{\"total\":1,\"content\":["
                + "{\"id\":1,\"nickname\":\"张三\",\"description\":\"楼道里的狗没拴绳\",\"createTime\":1700000000000,\"replyStatus\":1}]}");
        // The info reply carries two comments, so the detail's count is expected to read "（2）".
        server.put("/police-manage/app/complaint_record/info", "{\"id\":1,\"nickname\":\"张三\",\"description\":\"楼道里的狗没拴绳\","
                + "\"createTime\":1700000000000,\"replyStatus\":1,\"commentContents\":["
                + "{\"id\":11,\"nickname\":\"李四\",\"content\":\"该拴绳了\",\"createTime\":\"1700000000000\"},"
                + "{\"id\":12,\"nickname\":\"王五\",\"content\":\"已告诉物业\",\"createTime\":\"1700000000000\"}]}");
        Activity home = openHome(STANDARD).get();
        CityJobs.click(home, R.id.llComplain);
        Activity list = CityJobs.next(STAComplainMainActivity.class);
        RecyclerView rows = list.findViewById(R.id.jnRecyclerView);
        // Waits for the adapter to hold the one report before layout, so that a row view exists
        // for getChildAt(0).
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // Layout gives the RecyclerView its child views; without it getChildAt(0) has no row to
        // click.
        ScreenRows.layOut(list);
        rows.getChildAt(0).performClick();
        Activity detail = CityJobs.next(STAComplainDetailActivity.class);
        TextView count = detail.findViewById(R.id.tvCommentCount);
        // Waits for the count text to arrive; the assert after it then reports both the expected
        // and the actual text if they differ.
        Backend.until(() -> "（2）".contentEquals(count.getText()));
        assertEquals("（2）", count.getText().toString());
    }

    /** The one who filed a replied report without replies sends a reply, which then shows under the report. */
    @Test
    public void firstReplyShowsUnderTheReport() throws Exception {
        // A report with replyStatus 1 and a zcbUserId, but no reply list, opened after a login to
        // the standard city.
        server.put("/police-manage/app/complaint_record/info", "{\"id\":1,\"nickname\":\"张三\",\"description\":\"楼道里的狗没拴绳\","
                + "\"createTime\":1700000000000,\"replyStatus\":1,\"zcbUserId\":7}");
        server.put("/police-manage/app/complaint_record/reply", "\"ok\"");
        CityJobs.login(STANDARD);
        // The detail is opened directly with the report id as a long extra, instead of through the
        // list.
        Intent intent = new Intent(CityJobs.app(), STAComplainDetailActivity.class).putExtra("id", 1L);
        Activity detail = Robolectric.buildActivity(STAComplainDetailActivity.class, intent).setup().get();
        View flReply = detail.findViewById(R.id.flReply);
        // The test waits for flReply to become visible before clicking it.
        Backend.until(() -> flReply.getVisibility() == View.VISIBLE);
        flReply.performClick();
        // The click opens the reply box as a dialog, and Robolectric's ShadowDialog hands back the
        // latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etComment)).setText("已经拴好了");
        dialog.findViewById(R.id.llSend).performClick();
        RecyclerView replies = detail.findViewById(R.id.rvReply);
        // Passes once the sent reply has become the detail's single reply row.
        Backend.until(() -> replies.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, replies.getVisibility());
    }

    /** A report filed from the standard complaint list sends the district its area row shows, past an area without a name. */
    @Test
    public void addComplaintSendsTheDistrictItShows() throws Exception {
        // An empty report list, so the complaint list opens without any rows.
        server.put("/police-manage/app/complaint_record/all_list", "{\"total\":0,\"content\":[]}");
        Activity home = openHome(STANDARD).get();
        CityJobs.click(home, R.id.llComplain);
        Activity list = CityJobs.next(STAComplainMainActivity.class);
        // Replaced after the list opens and before the add screen does; the first area has no
        // name, so the area row is expected to show 怀柔区, the second area's name.
        server.put("/police-manage/common/convenience_point/get_area_list", "[{\"id\":4},{\"id\":5,\"name\":\"怀柔区\"}]");
        CityJobs.click(list, R.id.tvAddComplain);
        Activity add = CityJobs.next(STAAddComplainActivity.class);
        TextView area = add.findViewById(R.id.tvArea);
        Backend.until(() -> "怀柔区".contentEquals(area.getText()));
        CityJobs.type(add, R.id.mEtDesc, "楼道里的狗没拴绳");
        CityJobs.type(add, R.id.etAddress, "人民路1号");
        String path = "/police-manage/app/complaint_record/submit";
        // The submit path is seeded with a null body before the click, and its request is then
        // read back through server.last.
        server.put(path, null);
        CityJobs.click(add, R.id.tvSubmit);
        Backend.until(() -> server.last(path) != null);
        assertNotNull("no report was sent", server.last(path));
        String sent = server.last(path).body;
        // districtId 5 is the area that has a name, not the first entry, 4, which has none.
        assertTrue(sent, sent.contains("\"districtId\":5") && sent.contains("\"address\":\"人民路1号\""));
    }

    /** The standard home opens the electronic immunisation records when the backend holds some. */
    @Test
    public void electronicImmunisationRecordsShowBothPets() throws Exception {
        // Two pets with status 0 and status 1; their rows are expected to read 办理中 with 查看进度, and
        // 已办证 with 电子免疫证.
        server.put("/police-manage/app/electronic_immune/paging_query", "{\"total\":2,\"content\":["
                + "{\"nickname\":\"旺财\",\"status\":0,\"conveniencePointId\":1},"
                + "{\"nickname\":\"来福\",\"status\":1,\"quarantineNo\":\"Q-2\"}]}");
        Activity home = openHome(STANDARD).get();
        CityJobs.click(home, R.id.llElectronicImmune);
        Activity list = CityJobs.next(STAElectronicImmuneListActivity.class);
        CityJobs.items(list, 2);
        ScreenRows.assertShown(list, list.findViewById(R.id.rvItems), new String[]{"旺财", "办理中", "查看进度"},
                new String[]{"来福", "已办证", "电子免疫证"});
    }

    /** A standard city's pet opens its tag reissue list, which asks for that pet's records and shows them. */
    @Test
    public void reissueListShowsThePetsRecords() throws Exception {
        String path = "/police-manage/app/reissue_pet_card/query_record";
        server.put(path, "{\"total\":2,\"content\":["
                + "{\"id\":1,\"status\":0,\"createTime\":1700000000000,\"conveniencePointDTO\":{\"name\":\"城区服务点\",\"address\":\"人民路1号\"}},"
                + "{\"id\":2,\"status\":1,\"createTime\":1700000000000,\"tiedCardTime\":1700000000000,"
                + "\"conveniencePointDTO\":{\"name\":\"开发区服务点\",\"address\":\"建设路2号\"}}]}");
        // Logged in directly here because the list is opened through ZCBRouter instead of through
        // openHome.
        CityJobs.login(STANDARD);
        // P-1 is the pet number passed in; the last assert checks that it reaches the query body.
        ZCBRouter.INSTANCE.toRessue(CityJobs.app(), "P-1");
        Activity list = CityJobs.next(STAReissueCardListActivity.class);
        CityJobs.items(list, 2);
        ScreenRows.assertShown(list, list.findViewById(R.id.jnRecyclerView), new String[]{"城区服务点", "人民路1号", "待补办"},
                new String[]{"开发区服务点", "建设路2号", "已补办"});
        assertTrue(server.last(path).body.contains("\"petNo\":\"P-1\""));
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(Activity activity, View list) {
        // The touch starts 10 px below the list's top, at its horizontal middle, in window
        // coordinates because the events are sent to the decor view.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 10;
        // Event times count from now: 20 moves 16 ms apart, each 20 px lower, then the lift at 400
        // ms and 400 px down. For example, the last move is at start + 320 ms and y + 400.
        long start = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Dispatching through the decor view lets the screen's views receive the gesture along the
        // same path a real touch takes.
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, y + 400, 0));
    }

    /** The cert-service home of a user of the city, opened as the app opens it. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> openHome(int city) throws Exception {
        // Logs in for the city, asks its router for the cert-service home, and takes the started
        // intent from RoutesSeen instead of a real launch.
        CityJobs.login(city).toPetCertServiceActivity(CityJobs.app());
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertNotNull(city + ": no cert-service home opened", intent);
        String screen = intent.getComponent().getClassName();
        // The check accepts any screen whose class name ends in PetCertServiceActivity, which
        // covers each city's own home class.
        assertTrue(city + " opened " + screen, screen.endsWith("PetCertServiceActivity"));
        // Builds the screen from the captured intent and runs it to resumed, returning a
        // controller the caller can pause, stop and destroy.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(screen), intent).setup();
    }

    /**
     * Counts the recorded requests whose path matches exactly; the count is 0 when none match.
     */
    private int asked(String path) {
        int n = 0;
        for (BackendServer.Received r : server.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
