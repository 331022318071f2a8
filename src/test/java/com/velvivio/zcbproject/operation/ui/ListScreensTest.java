/*
 * Robolectric tests cover the list-driven screens: the doctor list and doctor page, collections,
 * order addresses, nickname editing, merchants and coupons. One BackendServer is started before
 * each test and closed after it. Every test registers canned JSON with server.put, opens a screen,
 * waits with Backend.until for the asynchronous load, then checks both the rows shown and the
 * request body recorded through server.last. The helper coupons builds paged coupon JSON. The
 * public static helpers pullUp and shownRow are shared with other test classes;
 * KnowledgeScreensTest, for one, uses shownRow.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.content.VideoCommentActivity;
import com.velvivio.zcbproject.operation.ui.coupon.CouponDetailActivity;
import com.velvivio.zcbproject.operation.ui.coupon.MyCouponListActivity;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorCourseVideoPlayActivity;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorInfoActivity;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorInfoVideoListFragment;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorListActivity;
import com.velvivio.zcbproject.operation.ui.merchant.MerchantListActivity;
import com.velvivio.zcbproject.operation.ui.order.MyOrderAddressActivity;
import com.velvivio.zcbproject.operation.ui.person.SetUserNickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Created in setUp and closed in tearDown. Tests use it both for canned responses and for
     * reading back the requests it received.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is always closed here. LocalBaseUrl is
        // static and is reset so it does not carry into the next test.
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void doctorListLoadsTheDoctorsOfPageOne() throws Exception {
        String path = "/zcb-business/app/petdoctor/getDoctorPageListByCondition";
        server.put(path, "{\"size\":2,\"records\":[{\"id\":7,\"doctorName\":\"王医生\",\"title\":\"主治医师\","
                + "\"hospitalName\":\"宠爱医院\",\"videoList\":[]},{\"id\":8,\"doctorName\":\"李医生\",\"videoList\":[]}]}");
        DoctorListActivity activity = Robolectric.buildActivity(DoctorListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // The null check lets the wait begin before the activity has attached an adapter.
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // The first request must ask for page 1; this checks the paging parameter, not just the
        // rows.
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));

        // The doctor's page shows the doctor and the courses; a course's comments open from its video page.
        server.put("/zcb-business/app/petdoctor/getDoctorById", "{\"doctorName\":\"王医生\",\"title\":\"主治医师\",\"hospitalName\":\"宠爱医院\"}");
        server.put("/zcb-business/app/video/getVideoPageListByCondition", "{\"current\":1,\"records\":["
                + "{\"id\":91,\"doctorId\":7,\"title\":\"狗狗呕吐怎么办\",\"details\":\"先禁食半天\"},"
                + "{\"id\":92,\"doctorId\":7,\"title\":\"猫咪掉毛\",\"details\":\"换季正常\"}]}");
        server.put("/zcb-business/app/video/getVideoById", "{\"id\":91,\"doctorId\":7,\"title\":\"狗狗呕吐怎么办\",\"src\":\""
                + BaseConstants.LOCAL_API_BASE + "media/course.mp4\"}");
        server.put("/zcb-business/app/video/getNoSearchSlideVideoPageList", "{\"current\":1,\"records\":[]}");
        // Every media source is reported to the Robolectric media player shadow as 3000 ms long
        // with no preparation delay, so the course video can play without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Drawing first gives list.getChildAt(0) a laid-out row to click.
        Screen.draw();
        list.getChildAt(0).findViewById(R.id.rlDoctorInfo).performClick();
        DoctorInfoActivity info = CardScreensTest.openRouted("/operation//doctorInfo", DoctorInfoActivity.class);
        // The course list lives in a fragment of the doctor page. The loop picks the
        // DoctorInfoVideoListFragment among the attached fragments. If none is attached, courses
        // stays null and the getView call below throws.
        DoctorInfoVideoListFragment courses = null;
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof DoctorInfoVideoListFragment) {
                courses = (DoctorInfoVideoListFragment) f;
            }
        }
        RecyclerView courseList = courses.getView().findViewById(R.id.recycleView);
        // The course rows and the doctor's name come from separate requests that can finish in
        // either order, so the wait covers both.
        Backend.until(() -> courseList.getAdapter().getItemCount() >= 2 && "王医生".contentEquals(((TextView) info.findViewById(R.id.tvDoctorName)).getText()));
        // The detail request must send id 7, the id of the clicked doctor row.
        assertTrue(server.last("/zcb-business/app/petdoctor/getDoctorById").body.contains("\"id\":7"));
        View screen = info.getWindow().getDecorView();
        Screen.assertNoEmptyRefreshWarning(screen);
        Screen.assertShows(screen, "王医生", "主治医师", "宠爱医院", "医生课堂", "医生简介");
        Screen.assertRows(courseList, "狗狗呕吐怎么办", "猫咪掉毛");

        // Clicking the first course row opens the video page for course 91.
        courseList.getChildAt(0).performClick();
        DoctorCourseVideoPlayActivity play = CardScreensTest.openRouted("/operation/content_doctor_video_detail", DoctorCourseVideoPlayActivity.class);
        ViewPager pager = play.findViewById(R.id.mViewPager);
        Backend.until(() -> pager.getChildCount() > 0);
        // The comment entry lives in the first page view of the ViewPager. It is drawn and
        // confirmed on screen before the click, so a hidden view cannot pass.
        View commentList = pager.getChildAt(0).findViewById(R.id.llCommentList);
        Screen.draw();
        assertTrue(Screen.onScreen(commentList));
        commentList.performClick();
        // The comment screen is started with a plain Intent, so it is read from the shadow's next
        // started activity. businessId must be the course id 91, and commentType must be 11.
        Intent opened = shadowOf(play).getNextStartedActivity();
        assertEquals(VideoCommentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(91L, opened.getLongExtra("businessId", 0));
        assertEquals(11, opened.getIntExtra("commentType", 0));

        // Back on the doctor page, the top back icon must have a drawable and be on screen.
        // Clicking it must finish the activity.
        android.widget.ImageView back = info.findViewById(R.id.ivTopBack);
        assertTrue(back.getDrawable() != null && Screen.onScreen(back));
        back.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void aDeletedCollectedPostSaysSoAndItsIconRemovesItFromTheCollection() throws Exception {
        // Two favourites are served. Only the second carries deleted true, and it is the row
        // expected to show the deleted state.
        server.put("/zcb-business/app/user_favorite/paging", "{\"total\":2,\"content\":["
                + "{\"businessId\":51,\"businessType\":2,\"content\":\"Morning walk\",\"userNickname\":\"Mimi\"},"
                + "{\"businessId\":52,\"businessType\":2,\"content\":\"Old post\",\"deleted\":true}]}");
        server.put("/zcb-business/app/user_favorite/new_cancel", "\"ok\"");
        // Clears the routes recorded earlier in this process so that only the collection route
        // triggered below is present.
        RoutesSeen.SEEN.clear();
        OperationRouter.INSTANCE.toMyCollectActivity(RuntimeEnvironment.getApplication());
        com.velvivio.zcbproject.operation.ui.me.MyCollectActivity activity =
                CardScreensTest.openRouted("/operation/myCollect", com.velvivio.zcbproject.operation.ui.me.MyCollectActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycleView);
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        Screen.draw();
        // Keeps the row whose state layout is visible. Only the deleted favourite is expected to
        // show it; if several were visible, the last one would be kept.
        View deleted = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View state = list.getChildAt(i).findViewById(R.id.myCollectPostStateLayout);
            if (state.getVisibility() == View.VISIBLE) deleted = state;
        }
        assertEquals("该内容已被删除", ((TextView) deleted.findViewById(R.id.tvStatusHint)).getText().toString());
        View cancel = deleted.findViewById(R.id.ivCancel);
        // A width above zero and a drawable show that the remove icon is laid out and has an
        // image, not merely present in the hierarchy.
        assertTrue(cancel.getWidth() > 0 && ((android.widget.ImageView) cancel).getDrawable() != null);
        cancel.performClick();
        // The cancel request is sent asynchronously, so the test waits for it to reach the server.
        // Its body must then name businessId 52, the deleted post.
        Backend.until(() -> server.last("/zcb-business/app/user_favorite/new_cancel") != null);
        assertTrue(server.last("/zcb-business/app/user_favorite/new_cancel").body.contains("\"businessId\":52"));
    }

    @Test
    public void orderAddressesShowWhatTheServerKeeps() throws Exception {
        String path = "/zcb-business/app/user_address/paging";
        server.put(path, "{\"pageNo\":1,\"total\":1,\"content\":[{\"id\":3,\"name\":\"张三\",\"maskPhone\":\"138****0000\","
                + "\"addressStr\":\"湖南省长沙市岳麓区\"}]}");
        MyOrderAddressActivity activity = Robolectric.buildActivity(MyOrderAddressActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvItems);
        Backend.until(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out by hand at 1080x1920 makes the list create its first row, so
        // getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView address = list.getChildAt(0).findViewById(R.id.tvAddress);
        assertEquals("湖南省长沙市岳麓区", address.getText().toString());
    }

    @Test
    public void nicknameIsSentAsTyped() throws Exception {
        String path = "/zcb-ucenter/app/user/modify";
        server.put(path, "{\"nickname\":\"小黑的主人\"}");
        SetUserNickActivity activity = Robolectric.buildActivity(SetUserNickActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_nickname)).setText("小黑的主人");
        // After the click, the nickname must be sent with PUT to the modify path and the activity
        // must finish.
        activity.findViewById(R.id.tv_right).performClick();
        // Both conditions are waited on together because the request and the finish happen at
        // different moments after the click.
        Backend.until(() -> server.last(path) != null && activity.isFinishing());
        assertEquals("PUT", server.last(path).method);
        assertTrue(server.last(path).body.contains("小黑的主人"));
        assertTrue(activity.isFinishing());
    }
    @Test
    public void merchantListShowsTheMerchantsAndOpensTheGuide() throws Exception {
        String path = "/zcb-business/app/merchant/list";
        server.put(path, "{\"total\":2,\"content\":[{\"shortName\":\"萌宠医院\",\"address\":\"岳麓大道1号\","
                + "\"tel\":\"0731-1234\",\"latitude\":28.2,\"longitude\":112.9},"
                + "{\"shortName\":\"爱宠美容\",\"address\":\"麓山路2号\",\"tel\":\"0731-5678\",\"latitude\":28.1,\"longitude\":112.8}]}");
        // The id extra is a comma-separated string of ids, and the list request must carry it
        // unchanged.
        MerchantListActivity activity = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent().putExtra("id", "12,13")).setup().get();
        RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        assertTrue(server.last(path).body.contains("12,13"));
        Backend.assertRowsOnScreen(list, "萌宠医院", "爱宠美容");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the adapter's item click listener directly with a null view at position 0. This
        // way the route check does not depend on a laid-out row.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertEquals("/jn/cert/immunityPlaceDetail", RoutesSeen.last().getPath());
    }

    /** A page of coupons numbered from..to, out of total. */
    private static String coupons(int from, int to, int total) {
        StringBuilder rows = new StringBuilder();
        // Example: coupons(21, 25, 25) emits ids 21 to 25, each titled with the same prefix plus
        // its id, with a comma before every row but the first, status 0 throughout and total 25.
        for (int i = from; i <= to; i++) {
            rows.append(i > from ? "," : "").append("{\"id\":").append(i)
                    .append(",\"status\":0,\"couponDetailDTO\":{\"title\":\"洗澡券").append(i).append("\"}}");
        }
        return "{\"total\":" + total + ",\"content\":[" + rows + "]}";
    }

    @Test
    public void myCouponsShowEveryPageTheServerKeeps() throws Exception {
        String path = "/zcb-business/app/user_coupon/list";
        // The first page holds 20 of 25 coupons, so the total leaves room for a second page.
        server.put(path, coupons(1, 20, 25));
        OperationRouter.INSTANCE.toMyCouponList(RuntimeEnvironment.getApplication());
        // The Intent started by the router is awaited and then used to build the activity. This
        // also checks that the route resolves to MyCouponListActivity.
        Intent intent = RoutesSeen.awaitStartedActivity();
        assertEquals(MyCouponListActivity.class.getName(), intent.getComponent().getClassName());
        MyCouponListActivity activity = Robolectric.buildActivity(MyCouponListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> list.getAdapter().getItemCount() == 20);
        // The list request must carry a status field.
        assertTrue(server.last(path).body.contains("\"status\""));

        // The canned response is replaced before the pull, so the load-more request receives rows
        // 21 to 25.
        server.put(path, coupons(21, 25, 25));
        pullUp(activity.findViewById(R.id.zcbPullToRefreshLayout), list);
        Backend.until(() -> list.getAdapter().getItemCount() == 25);
        // The adapter must reach 20 + 5 = 25 rows, and the request must ask for page 2. The body
        // is passed as the failure message so a wrong page number is visible.
        assertTrue(server.last(path).body, server.last(path).body.contains("\"pageNo\":2"));
        assertEquals("洗澡券25", shownRow(list, 24, R.id.tvName));
    }

    /** Scrolls the list to its end and pulls the layout up past its threshold, as a finger does. */
    public static void pullUp(PullToRefreshLayout layout, RecyclerView list) {
        // The list is scrolled to its last item before the gesture, and idling the main looper
        // lets that scroll settle.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        int[] listAt = new int[2];
        layout.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        // Touch coordinates are relative to the layout, so the list's window position is offset by
        // the layout's. The gesture starts at the list's centre.
        float x = listAt[0] - at[0] + list.getWidth() / 2f;
        float y = listAt[1] - at[1] + list.getHeight() / 2f;
        // The pull is 120 dp in pixels, for example 360 px at density 3. The move goes half and
        // then the full distance, 10 ms apart, before the finger lifts at 30 ms.
        float pull = 120 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - pull / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y - pull, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x, y - pull, 0));
    }

    /** The text of a view in the row at position, once the list has scrolled it on screen. */
    public static String shownRow(RecyclerView list, int position, int textId) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // and idling the looper first binds the row at position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void couponDetailShowsTheRulesOfTheTappedCoupon() throws Exception {
        // Two coupons are served on the list, and the detail for id 2 carries the applyProduct
        // value checked in the first rule row.
        server.put("/zcb-business/app/user_coupon/list", coupons(1, 2, 2));
        String path = "/zcb-business/app/user_coupon/detail";
        server.put(path, "{\"id\":2,\"status\":2,\"couponDetailDTO\":{\"title\":\"洗澡券2\",\"applyProduct\":\"洗护\"}}");
        MyCouponListActivity list = Robolectric.buildActivity(MyCouponListActivity.class).setup().get();
        RecyclerView coupons = list.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> coupons.getAdapter().getItemCount() == 2);
        Backend.assertRowsOnScreen(coupons, "洗澡券1", "洗澡券2");
        // Tapping the second row must route to the detail screen and request coupon 2.
        coupons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent routed = RoutesSeen.awaitStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), routed.getComponent().getClassName());
        CouponDetailActivity activity = Robolectric.buildActivity(CouponDetailActivity.class, routed).setup().get();
        ViewGroup rules = activity.findViewById(R.id.llRules);
        // Waits until at least five rule rows exist. The first row is expected to be numbered 2
        // and to show the applyProduct value.
        Backend.until(() -> rules.getChildCount() >= 5);
        assertTrue(server.last(path).body, server.last(path).body.contains("\"id\":2"));
        assertEquals("2.可用商品范围：洗护", ((TextView) rules.getChildAt(0).findViewById(R.id.tvRule)).getText().toString());
    }
}
