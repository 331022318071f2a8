/*
 * Robolectric tests for the main screen's class tab and the article, review, payment and
 * purchase-result screens it leads to. Each test seeds backend answers by path, opens a screen,
 * waits on the main looper or on the requests the server recorded, then checks the texts shown and
 * the request bodies sent. firstRow and secondRow pump the main looper between short real pauses
 * until a RecyclerView has laid out rows, and waitFor blocks until a path has been requested, so
 * assertions only run once the screen has had its answers.
 */
package com.velvivio.zcbproject.findpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.design.widget.TabLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.mainui.BusinessRecordsTest;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.operation.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ClassTabTest {
    /**
     * Prefix shared by the business endpoints; tests append the route, so API + "banner/list"
     * gives /zcb-business/app/banner/list.
     */
    private static final String API = "/zcb-business/app/";

    @After
    public void localModeOff() {
        // LocalBaseUrl is static, so resetting it after every test keeps one test's setting from
        // leaking into the next.
        CommBaseApplication.LocalBaseUrl = false;
    }

    /** Runs the main looper (frames included) until the list shows a row; returns the first row. */
    public static View firstRow(Activity activity, int listId) throws InterruptedException {
        // Starts null so the loop condition holds on the first round and the view is looked up
        // inside the loop.
        RecyclerView list = null;
        // At most 100 rounds of a 30 ms real sleep plus 20 ms of looper time, about 3 s of wall
        // time; the sleep lets work on other threads progress, the idle runs what reached the main
        // looper, frames included.
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list = activity.findViewById(listId);
        }
        // If the list never shows a row, getChildAt(0) returns null and the caller's click or text
        // read fails; if the view was never found, this line throws.
        return list.getChildAt(0);
    }

    /**
     * Assumes the view under id is a TextView; a missing id throws NullPointerException, another
     * view type ClassCastException.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the list's second row, once it shows. */
    public static String secondRow(Activity activity, int listId) throws InterruptedException {
        // Looked up before the loop, so a list that already holds two rows skips the waiting
        // entirely.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < 100 && (list == null || list.getChildCount() < 2); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list = activity.findViewById(listId);
        }
        // Index 1 is the second child laid out on screen; BusinessRecordsTest.texts gathers its
        // texts into one string the callers search with contains.
        return BusinessRecordsTest.texts(list.getChildAt(1));
    }

    static void waitFor(BackendServer server, String path) throws InterruptedException {
        // Passes once the server has recorded any request on the path; callers then read that
        // request's body with server.last.
        Backend.until(() -> server.last(path) != null);
    }

    @Test
    public void classTabListsTheKnowledgeCoursesAndOpensOne() throws Exception {
        try (BackendServer server = Backend.start()) {
            // An empty banner list gives the main screen's banner request an answer without adding
            // rows.
            server.put(API + "banner/list", "[]");
            server.put(API + "article_new/index/knowledge_repo_list", "[{\"id\":7,\"title\":\"Feeding a puppy\",\"briefDesc\":\"Three meals a day\",\"readCount\":12,\"likeCount\":3},"
                    + "{\"id\":8,\"title\":\"Bathing a cat\",\"briefDesc\":\"Warm water only\",\"readCount\":4}]");
            // The next line clicks the second child of the tab strip, which opens the class page
            // holding the course and review lists.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((ViewGroup) main.tabs_layout.getChildAt(0)).getChildAt(1).performClick();

            // First course seeded, id 7: its read count 12, title and brief text must appear in
            // the row's own views.
            View course = firstRow(main, R.id.recy_book);
            assertEquals("12", text(course, R.id.tv_read_count));
            assertEquals("Feeding a puppy", text(course, R.id.tvTitle));
            assertEquals("Three meals a day", text(course, R.id.tvContent));
            // The second course has no likeCount; its row must still show its title and brief
            // text.
            String second = secondRow(main, R.id.recy_book);
            assertTrue(second, second.contains("Bathing a cat") && second.contains("Warm water only"));
            // Tapping the first course must start the detail screen with id 7 and the know extra
            // true.
            course.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(EvaluationDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(7, opened.getIntExtra("id", 0));
            assertTrue(opened.getBooleanExtra("know", false));
        }
    }

    @Test
    public void classTabListsTheHotReviewsAndOpensOne() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(API + "banner/list", "[]");
            server.put(API + "article_new/index/evaluation_list", "[{\"id\":21,\"title\":\"Best dry food\",\"author\":\"Dr Lin\",\"briefDesc\":\"Five brands tried\",\"readCount\":30},"
                    + "{\"id\":22,\"title\":\"Quiet leashes\",\"author\":\"Dr Wu\",\"briefDesc\":\"No rattle\",\"readCount\":9,\"likeCount\":2}]");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((ViewGroup) main.tabs_layout.getChildAt(0)).getChildAt(1).performClick();

            // First review seeded, id 21, by Dr Lin with 30 reads.
            View review = firstRow(main, R.id.recy_hottest);
            assertEquals("Best dry food", text(review, R.id.tvTitle));
            assertEquals("Dr Lin", text(review, R.id.tvAuthor));
            assertEquals("30", text(review, R.id.tv_read_count));
            String second = secondRow(main, R.id.recy_hottest);
            assertTrue(second, second.contains("Quiet leashes") && second.contains("Dr Wu") && second.contains("No rattle"));
            ((RecyclerView) main.findViewById(R.id.recy_hottest)).getChildAt(1).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(EvaluationDetailActivity.class.getName(), opened.getComponent().getClassName());
            // The second review is id 22, and unlike a course it opens with know false.
            assertEquals(22, opened.getIntExtra("id", 0));
            assertFalse(opened.getBooleanExtra("know", false));
        }
    }

    @Test
    public void classTabConsultPageSendsALoggedOutUserToLogin() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Empty content for the consult list, so the page falls back to its no-data text.
            server.put("/zcb-business/app/inquiry", "{\"content\":[]}");
            // Logged out before the screen opens, so the consult page has no user when its message
            // button is tapped.
            LocalData.INSTANCE.clearLoginUser();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((ViewGroup) main.tabs_layout.getChildAt(0)).getChildAt(1).performClick();
            ((TabLayout) main.findViewById(R.id.classTab)).getTabAt(1).select();
            // Checks the view exists before reading it because the consult page appears only after
            // its tab is selected.
            Backend.until(() -> main.findViewById(R.id.tv_nodata) != null && "好可怕, 数据不见了".equals(text(main.getWindow().getDecorView(), R.id.tv_nodata)));
            assertEquals("好可怕, 数据不见了", text(main.getWindow().getDecorView(), R.id.tv_nodata));

            // Clears the routes seen so far, so last() after the click is the route that click
            // made.
            RoutesSeen.SEEN.clear();
            main.findViewById(R.id.tvToMsg).performClick();
            Backend.until(() -> RoutesSeen.last() != null);
            // A logged-out tap on the message button is sent to the login route instead.
            assertEquals("/app/login", RoutesSeen.last().getPath());
        }
    }

    @Test
    public void allTestReviewsListTheReviewsOfATag() throws Exception {
        try (BackendServer server = Backend.start()) {
            // A single tag, id 4; the list request must carry tagId 4, the first tag the tag list
            // returned.
            server.put("/zcb-business/common/tag/list", "[{\"id\":4,\"name\":\"Skin\"}]");
            server.put(API + "article_new/evaluation/list_by_tag", "{\"content\":[{\"id\":21,\"title\":\"Itch creams\",\"readCount\":5,\"likeCount\":2},"
                    + "{\"id\":22,\"title\":\"Flea combs\",\"briefDesc\":\"Fine teeth win\"}]}");
            // categoryid 1 makes this screen list reviews in recyclerView; categoryid 2, in the
            // next test, lists courses in recy_knowledge.
            Intent start = new Intent().putExtra("categoryid", 1);
            AllTestReviewActivity activity = Robolectric.buildActivity(AllTestReviewActivity.class, start).setup().get();

            View review = firstRow(activity, R.id.recyclerView);
            assertEquals("5", text(review, R.id.tv_read_count));
            assertEquals("Itch creams", text(review, R.id.tvTitle));
            String second = secondRow(activity, R.id.recyclerView);
            assertTrue(second, second.contains("Flea combs") && second.contains("Fine teeth win"));
            // The list request body must name the tag taken from the tag list answer.
            assertTrue(server.last(API + "article_new/evaluation/list_by_tag").body.contains("\"tagId\":4"));
            review.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(EvaluationDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(21, opened.getIntExtra("id", 0));
            // The default here is true, so the check passes only if the screen put know false
            // explicitly.
            assertFalse(opened.getBooleanExtra("know", true));
        }
    }

    @Test
    public void knowledgeLibraryListsTheCoursesOfATag() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/common/tag/list", "[{\"id\":8,\"name\":\"Food\"}]");
            // Tag id 8 must reach the knowledge list request as tagId 8.
            server.put(API + "article_new/knowledge_repo/list_by_tag", "{\"content\":[{\"id\":17,\"title\":\"Raw diets\",\"readCount\":6},"
                    + "{\"id\":18,\"title\":\"Treats and teeth\",\"briefDesc\":\"Chews that clean\"}]}");
            Intent start = new Intent().putExtra("categoryid", 2);
            AllTestReviewActivity activity = Robolectric.buildActivity(AllTestReviewActivity.class, start).setup().get();

            View course = firstRow(activity, R.id.recy_knowledge);
            assertEquals("6", text(course, R.id.tv_read_count));
            assertEquals("Raw diets", text(course, R.id.tvTitle));
            String second = secondRow(activity, R.id.recy_knowledge);
            assertTrue(second, second.contains("Treats and teeth") && second.contains("Chews that clean"));
            assertTrue(server.last(API + "article_new/knowledge_repo/list_by_tag").body.contains("\"tagId\":8"));
            course.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(17, opened.getIntExtra("id", 0));
            // Courses opened from this screen carry know true, like those on the class tab.
            assertTrue(opened.getBooleanExtra("know", false));
        }
    }

    @Test
    public void evaluationDetailShowsTheCountsAndLikesTheArticle() throws Exception {
        try (BackendServer server = Backend.start()) {
            // likeStatus 0 with likeCount 3, so one tap should send operate 1 and show 4.
            server.put(API + "article_new/info_ext", "{\"id\":7,\"readCount\":12,\"likeCount\":3,\"likeStatus\":0}");
            server.put(API + "article_new/like", "\"ok\"");
            Intent start = new Intent().putExtra("id", 7).putExtra("know", true);
            EvaluationDetailActivity activity = Robolectric.buildActivity(EvaluationDetailActivity.class, start).setup().get();
            // The like count appearing signals info_ext has been answered, so the read count can
            // be read next as 阅读 12.
            Backend.until(() -> "3".equals(text(activity.getWindow().getDecorView(), R.id.tv_dianzanamount)));
            assertEquals("阅读 12", text(activity.getWindow().getDecorView(), R.id.tv_read_count));

            activity.findViewById(R.id.frame_dianzan).performClick();
            Backend.until(() -> "4".equals(text(activity.getWindow().getDecorView(), R.id.tv_dianzanamount)));
            // The like request must say operate 1, the value for adding a like when likeStatus was
            // 0.
            assertTrue(server.last(API + "article_new/like").body.contains("\"operate\":1"));
        }
    }

    @Test
    public void evaluationDetailLoadsMoreCommentsBelowTheOldestAfterCommenting() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(API + "article_new/info_ext", "{\"id\":7,\"readCount\":12,\"likeCount\":3,\"likeStatus\":0}");
            // Rows come in id order 9, 7, 8, so the oldest id is 7 while the last row is 8; the
            // later load-more must send minId 7.
            server.put(API + "article_new/comment_paging", "{\"total\":3,\"content\":[{\"id\":9,\"content\":\"Nice\"},{\"id\":7,\"content\":\"Helpful\"},{\"id\":8,\"content\":\"Thanks\"}]}");
            server.put(API + "article_new/addComment", "\"ok\"");
            EvaluationDetailActivity activity = Robolectric.buildActivity(EvaluationDetailActivity.class, new Intent().putExtra("id", 7)).setup().get();
            Backend.until(() -> "3".equals(text(activity.getWindow().getDecorView(), R.id.tv_dianzanamount)));
            // Waits for the first comment page so the rows exist before a comment is added.
            waitFor(server, API + "article_new/comment_paging");

            activity.findViewById(R.id.tv_gotocomment).performClick();
            // The comment box is a dialog; ShadowDialog returns the latest one shown.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_comment)).setText("Same here");
            dialog.findViewById(R.id.tv_comment_send).performClick();
            // The dialog closing marks the send as done; the count then goes from the seeded total
            // 3 to (4).
            Backend.until(() -> !dialog.isShowing());
            assertEquals("(4)", text(activity.getWindow().getDecorView(), R.id.tv_comment_count));

            ((android.support.v4.widget.NestedScrollView) activity.findViewById(R.id.nsv_container)).fullScroll(View.FOCUS_DOWN);
            // Idling lets the scroll to the bottom settle, so the drag below starts from the end
            // of the page.
            shadowOf(Looper.getMainLooper()).idle();
            View layout = activity.findViewById(R.id.refresh);
            // The drag is 120 dp turned to pixels with the display density, starting from the
            // middle of the refresh layout.
            float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, pull = 120 * layout.getResources().getDisplayMetrics().density;
            // Down, two upward moves to half and then the full pull, and up, at 0, 10, 20 and 30
            // ms: an upward drag at the bottom asks the refresh layout for more.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - pull / 2, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y - pull, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x, y - pull, 0));
            // Waits for a paging request carrying minId, which sets it apart from the first load.
            Backend.until(() -> server.last(API + "article_new/comment_paging").body.contains("minId"));
            String sent = server.last(API + "article_new/comment_paging").body;
            // The load-more request must name article 7 and start below the oldest comment id, 7.
            assertTrue(sent, sent.contains("\"articleId\":7") && sent.contains("\"minId\":7"));
        }
    }

    @Test
    public void xkaArticleShowsTheCountsAndCollectsTheArticle() throws Exception {
        try (BackendServer server = Backend.start()) {
            // collectStatus 0, so a tap on collect should send operate 1.
            server.put(API + "v9news/info", "{\"id\":5,\"readCount\":8,\"likeCount\":2,\"likeStatus\":0,\"collectStatus\":0}");
            server.put(API + "article_new/collect", "\"ok\"");
            XkaDetailActivity activity = Robolectric.buildActivity(XkaDetailActivity.class, new Intent().putExtra("id", 5)).setup().get();
            Backend.until(() -> "阅读 8".equals(text(activity.getWindow().getDecorView(), R.id.tv_read_count)));
            // The info request must name the article id taken from the intent.
            assertTrue(server.last(API + "v9news/info").body.contains("\"id\":5"));

            activity.findViewById(R.id.line_collect).performClick();
            waitFor(server, API + "article_new/collect");
            String sent = server.last(API + "article_new/collect").body;
            // The collect request must name article 5 and operate 1.
            assertTrue(sent, sent.contains("\"id\":5") && sent.contains("\"operate\":1"));
        }
    }

    @Test
    public void payingShowsTheOrderTakesAPickedCouponAndAsksForItsPayData() throws Exception {
        try (BackendServer server = Backend.start()) {
            // price and realAmount are both 500, and the one coupon below is worth 100.
            server.put(API + "order/info", "{\"orderNo\":\"NO-1\",\"orderTime\":\"1700000000000\",\"productName\":\"Vet message\",\"price\":500,\"realAmount\":500}");
            server.put(API + "userCoupon/list", "{\"content\":[{\"id\":6,\"couponName\":\"10 off\",\"amount\":100}]}");
            server.put(API + "order/getWxPayParam", "{\"prepayId\":\"P-1\"}");
            // ordertype 3, orderdetail true and orderNo make the screen load order/info for NO-1.
            Intent start = new Intent().putExtra("ordertype", 3).putExtra("orderdetail", true).putExtra("orderNo", "NO-1");
            PayingActivity activity = Robolectric.buildActivity(PayingActivity.class, start).setup().get();
            View root = activity.getWindow().getDecorView();
            Backend.until(() -> "NO-1".equals(text(root, R.id.tv_ordercode)));
            assertEquals("Vet message", text(root, R.id.tv_name));

            activity.findViewById(R.id.relayout_discount).performClick();
            // The coupon picker opens as a new activity; building it from that intent and tapping
            // its first row hands the pick back to the paying screen.
            Intent pick = shadowOf(activity).getNextStartedActivity();
            Activity coupons = Robolectric.buildActivity(com.velvivio.zcbproject.physician.SelectDiscountActivity.class, pick).setup().get();
            firstRow(coupons, R.id.recyclerview).performClick();
            assertEquals("10 off", text(root, R.id.tv_no_discount));

            activity.findViewById(R.id.tv_sumbit).performClick();
            waitFor(server, API + "order/getWxPayParam");
            String sent = server.last(API + "order/getWxPayParam").body;
            // The pay-params request must carry the order number as orderId and the picked
            // coupon's id, 6.
            assertTrue(sent, sent.contains("\"orderId\":\"NO-1\"") && sent.contains("\"couponId\":6"));
            // The submit must not start another activity.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void payingWithNoCouponAfterPickingOneAsksWithoutTheCoupon() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(API + "order/info", "{\"orderNo\":\"NO-2\",\"orderTime\":\"1700000000000\",\"productName\":\"Vet message\",\"price\":500,\"realAmount\":500}");
            server.put(API + "userCoupon/list", "{\"content\":[{\"id\":6,\"couponName\":\"10 off\",\"amount\":100}]}");
            server.put(API + "order/getWxPayParam", "{\"prepayId\":\"P-2\"}");
            Intent start = new Intent().putExtra("ordertype", 3).putExtra("orderdetail", true).putExtra("orderNo", "NO-2");
            PayingActivity activity = Robolectric.buildActivity(PayingActivity.class, start).setup().get();
            View root = activity.getWindow().getDecorView();
            Backend.until(() -> "NO-2".equals(text(root, R.id.tv_ordercode)));

            activity.findViewById(R.id.relayout_discount).performClick();
            Activity coupons = Robolectric.buildActivity(com.velvivio.zcbproject.physician.SelectDiscountActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            // Coupon 6 is picked first, as in the previous test.
            firstRow(coupons, R.id.recyclerview).performClick();
            // Waits 1.1 s of real time before the second tap on the coupon row.
            Thread.sleep(1100);
            activity.findViewById(R.id.relayout_discount).performClick();
            Activity again = Robolectric.buildActivity(com.velvivio.zcbproject.physician.SelectDiscountActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            firstRow(again, R.id.recyclerview);
            // Choosing no coupon must bring back the default label and later send couponId 0
            // instead of the earlier 6.
            again.findViewById(R.id.relativ_unselect).performClick();
            assertEquals("可使用优惠券", text(root, R.id.tv_no_discount));

            activity.findViewById(R.id.tv_sumbit).performClick();
            waitFor(server, API + "order/getWxPayParam");
            String sent = server.last(API + "order/getWxPayParam").body;
            // couponId 0 is what the request holds when no coupon is chosen.
            assertTrue(sent, sent.contains("\"orderId\":\"NO-2\"") && sent.contains("\"couponId\":0"));
        }
    }

    @Test
    public void buyTagSuccessShowsTheRedeemCodeAndThePoint() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Three answers feed the screen: the redeem code for the order, the owner's
            // convenience point 5, and that point's queue of 3 with its name.
            server.put("/zcb-business/common/redeemCode/pay_success", "{\"orderStatus\":1,\"cardRedeemCode\":\"RC-9\"}");
            server.put("/police-manage/app/pet_owner/register_info", "{\"conveniencePointId\":\"5\"}");
            server.put("/police-manage/common/convenience_point/get_queue_num", "{\"num\":3,\"conveniencePointDTO\":{\"name\":\"East point\",\"address\":\"1 Road\"}}");
            Intent start = new Intent().putExtra("orderNo", "NO-3");
            BuyDotTagSccuessActivity activity = Robolectric.buildActivity(BuyDotTagSccuessActivity.class, start).setup().get();
            View root = activity.getWindow().getDecorView();
            // Waits on the point name, then reads the redeem code and the queue count.
            Backend.until(() -> "East point".equals(text(root, R.id.tv_shapename)));

            // The pay_success request must name the order number the intent passed in.
            assertTrue(server.last("/zcb-business/common/redeemCode/pay_success").body.contains("\"orderNo\":\"NO-3\""));
            assertEquals("RC-9", text(root, R.id.tv_conversioncode));
            assertEquals("3", text(root, R.id.tv_amount));
        }
    }
}
