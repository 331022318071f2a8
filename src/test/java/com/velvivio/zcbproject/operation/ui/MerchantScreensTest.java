/*
 * Robolectric tests cover the merchant detail, beauty service, local service, merchant comment,
 * article and course video screens. Each test opens its own BackendServer in try-with-resources,
 * registers canned JSON, and opens the screen either through OperationRouter and
 * CardScreensTest.openRouted or by building it from an Intent. It then waits with Backend.until
 * for the asynchronous load before checking the views and the request bodies the server recorded.
 * COMMENTS is one two-item comment page reused by every test that serves comments, so counts of 2
 * and the comment texts asserted refer to it. tearDown resets the static LocalBaseUrl and clears
 * the stored login user, which the comment test sets before opening its screen.
 */
package com.velvivio.zcbproject.operation.ui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.article.XkaDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.LocalServiceActivity;
import com.velvivio.zcbproject.operation.ui.merchant.BeautyDetailActivity;
import com.velvivio.zcbproject.operation.ui.merchant.CurriculumVideoDetailActivity;
import com.velvivio.zcbproject.operation.ui.merchant.MerchanCommentActivity;
import com.velvivio.zcbproject.operation.ui.merchant.MerchantDetailActivity;
import com.velvivio.zcbproject.common.event.LoginSuccessEvent;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryLayout;
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import de.greenrobot.event.EventBus;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {
    /**
     * Two comments, ids 1 and 2, on page 1 with total 2. Several tests assert counts of 2 and both
     * texts against this value, so editing it means editing those assertions.
     */
    private static final String COMMENTS = "{\"pageNo\":1,\"total\":2,\"content\":["
            + "{\"id\":1,\"content\":\"环境很好\",\"nickname\":\"小王\"},{\"id\":2,\"content\":\"医生耐心\",\"nickname\":\"小李\"}]}";

    @After
    public void tearDown() {
        // Both reset shared state that outlives a test. The login user set in
        // merchantCommentIsSentWithWhatWasTyped would otherwise remain for later tests.
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    @Test
    public void merchantDetailShowsTheMerchantItsCouponsAndComments() throws Exception {
        try (BackendServer server = Backend.start()) {
            // The detail carries two coupons, so the coupon list must hold two rows. The id is a
            // string in the response, while the request is checked for the number 8.
            server.put("/zcb-business/app/merchant/detail", "{\"id\":\"8\",\"name\":\"爱宠医院\",\"address\":\"和平路1号\","
                    + "\"businessCircleName\":\"五一广场\",\"businessHours\":\"9:00-21:00\",\"tel\":\"0731-1234\","
                    + "\"userCouponDetailDTOS\":[{\"title\":\"满100减10\"},{\"title\":\"洗护八折\"}]}");
            server.put("/zcb-business/app/comment/paging", COMMENTS);
            // Registered empty so that this path has an answer with no rows.
            server.put("/zcb-business/app/life_content_new/paging", "{\"total\":0,\"content\":[]}");
            OperationRouter.INSTANCE.toMerchantActivity(8L, Robolectric.buildActivity(Activity.class).setup().get());
            MerchantDetailActivity activity = CardScreensTest.openRouted("/operation/merchant_detail", MerchantDetailActivity.class);
            TextView name = activity.findViewById(R.id.tvMerchantName);
            Backend.until(() -> name.getText().length() > 0);
            assertEquals("爱宠医院", name.getText().toString());
            // The id 8 given to the router must reach the detail request.
            assertTrue(server.last("/zcb-business/app/merchant/detail").body.contains("\"id\":8"));
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.couponRecycleView)).getAdapter().getItemCount());
            TextView count = activity.findViewById(R.id.tvCommentCount);
            // The comment count comes from a separate request that can land after the name, so it
            // gets its own wait. The expected text wraps the total 2 from COMMENTS in full-width
            // brackets.
            Backend.until(() -> count.getText().toString().equals("（2）"));
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvComment)).getAdapter().getItemCount());
            // Checks that each listed text appears in the window, including the business hours
            // shown under their label.
            Screen.assertShows(activity.getWindow().getDecorView(), "爱宠医院", "五一广场", "营业时间: 9:00-21:00", "和平路1号", "发生活");
        }
    }

    @Test
    public void merchantDetailReloadedAfterLoginShowsEachStoreTagOnce() throws Exception {
        try (BackendServer server = Backend.start()) {
            String detail = "/zcb-business/app/merchant/detail";
            // Both responses end with the same two tags. If a reload appended tags instead of
            // replacing them, the flow layout would end with four views instead of two.
            String tags = ",\"labelDTOS\":[{\"label\":\"24小时\"},{\"label\":\"可停车\"}]}";
            server.put(detail, "{\"id\":\"8\",\"name\":\"爱宠医院\"" + tags);
            server.put("/zcb-business/app/comment/paging", COMMENTS);
            server.put("/zcb-business/app/life_content_new/paging", "{\"total\":0,\"content\":[]}");
            OperationRouter.INSTANCE.toMerchantActivity(8L, Robolectric.buildActivity(Activity.class).setup().get());
            MerchantDetailActivity activity = CardScreensTest.openRouted("/operation/merchant_detail", MerchantDetailActivity.class);
            TextView name = activity.findViewById(R.id.tvMerchantName);
            // The test waits for the first name before changing the response. This ensures the
            // first load has finished, so the next load is a reload.
            Backend.until(() -> name.getText().toString().equals("爱宠医院"));
            // Only the name changes. Once the new name shows, the reload that follows the login
            // event has been applied.
            server.put(detail, "{\"id\":\"8\",\"name\":\"爱宠医院总店\"" + tags);
            // Posting LoginSuccessEvent on the default EventBus is what is expected to trigger the
            // reload.
            EventBus.getDefault().post(new LoginSuccessEvent());
            Backend.until(() -> name.getText().toString().equals("爱宠医院总店"));
            ViewGroup flow = activity.findViewById(R.id.merchantTagFlowLayout);
            // After two loads there must be exactly two tag views, in response order.
            assertEquals(2, flow.getChildCount());
            assertEquals("24小时", ((TextView) flow.getChildAt(0)).getText().toString());
            assertEquals("可停车", ((TextView) flow.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void beautyDetailThatCannotLoadOffersRetryAndBack() throws Exception {
        try (BackendServer server = Backend.start()) {
            // No canned response is registered in this test, and the screen is expected to end on
            // its failure-and-retry view.
            OperationRouter.INSTANCE.toBeautifulServiceActivity(5L, Robolectric.buildActivity(Activity.class).setup().get());
            BeautyDetailActivity activity = CardScreensTest.openRouted("/operation/beauty_service", BeautyDetailActivity.class);
            Backend.until(() -> server.last("/zcb-business/app/doctor/info") != null);
            // The service id 5 passed to the router must be sent in the info request.
            assertTrue(server.last("/zcb-business/app/doctor/info").body.contains("\"id\":5"));
            View decor = activity.getWindow().getDecorView();
            Backend.until(() -> Screen.shownText(decor, "加载失败，点击重试") != null);
            View layer = Screen.shownText(decor, "加载失败，点击重试");
            // Walks up from the failure text until its parent is the LoadingAndRetryLayout. That
            // gives the retry layer, whose back view is tagged "back".
            while (!(layer.getParent() instanceof LoadingAndRetryLayout)) {
                layer = (View) layer.getParent();
            }
            View back = layer.findViewWithTag("back");
            assertTrue(Screen.onScreen(back));
            back.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void localServiceTabShowsEachServiceInItsOwnRow() throws Exception {
        try (BackendServer server = Backend.start()) {
            // The first merchant has a tag and a coupon and the second has neither, so both row
            // shapes are laid out.
            String path = "/zcb-business/app/merchant/defaultOrderPage";
            server.put(path, "{\"total\":2,\"content\":[{\"id\":\"8\",\"shortName\":\"爱宠医院\",\"businessCircleName\":\"五一广场\","
                    + "\"labelDTOS\":[{\"label\":\"24小时\"}],\"couponDTOS\":[{\"couponType\":1,\"useAmountStr\":\"满100减10\"}]},"
                    + "{\"id\":\"9\",\"shortName\":\"萌宠诊所\",\"businessCircleName\":\"岳麓山\",\"labelDTOS\":[],\"couponDTOS\":[]}]}");
            OperationRouter.INSTANCE.toLocalServiceActivity(RuntimeEnvironment.getApplication());
            Intent intent = RoutesSeen.awaitStartedActivity();
            assertEquals(LocalServiceActivity.class.getName(), intent.getComponent().getClassName());
            LocalServiceActivity activity = Robolectric.buildActivity(LocalServiceActivity.class, intent).setup().get();
            ViewPager pager = activity.findViewById(R.id.viewpager);
            // Item 0 of the pager adapter is the fragment whose list is checked. Its list is read
            // straight from that fragment's view.
            Fragment medical = ((CommonFragmentPagerAdapter) pager.getAdapter()).getItem(0);
            RecyclerView list = medical.getView().findViewById(R.id.recycleview);
            // The wait also requires two children, not just an item count of two, so both rows are
            // laid out and their positions can be compared.
            Backend.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

            // Searches every recorded request, not only the last, so a request to this path
            // carrying businessScope 1 is found even if other requests to the same path came
            // later.
            assertTrue(server.received().stream().anyMatch(r -> r.path.endsWith(path) && r.body.contains("\"businessScope\":1")));
            View first = list.getChildAt(0);
            View second = list.getChildAt(1);
            assertEquals("爱宠医院", ((TextView) first.findViewById(R.id.tvMerchantName)).getText().toString());
            assertEquals("五一广场", ((TextView) first.findViewById(R.id.tvLocation)).getText().toString());
            assertEquals("萌宠诊所", ((TextView) second.findViewById(R.id.tvMerchantName)).getText().toString());
            assertEquals("岳麓山", ((TextView) second.findViewById(R.id.tvLocation)).getText().toString());
            // The second row's top at or below the first row's bottom shows the rows are stacked,
            // not drawn over each other.
            assertTrue(second.getTop() >= first.getBottom());
        }
    }

    @Test
    public void localServicePagesGivenAfterShowingAreTheOnesShown() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/merchant/defaultOrderPage", "{\"total\":0,\"content\":[]}");
            OperationRouter.INSTANCE.toLocalServiceActivity(RuntimeEnvironment.getApplication());
            LocalServiceActivity activity = Robolectric.buildActivity(LocalServiceActivity.class, RoutesSeen.awaitStartedActivity()).setup().get();
            ViewPager pager = activity.findViewById(R.id.viewpager);
            CommonFragmentPagerAdapter adapter = (CommonFragmentPagerAdapter) pager.getAdapter();
            // Two new fragments, inflated from an existing layout, replace the pager's pages after
            // the activity is already showing.
            Fragment page = new Fragment(R.layout.operation_item_search_video_layout);
            adapter.updateData(Arrays.asList(page, new Fragment(R.layout.operation_item_search_video_layout)));
            // The new page must get a view and be returned as item 0, and its view's parent must
            // be the pager itself. Together these show that the pager displays the fragments given
            // after it first showed.
            Backend.until(() -> page.getView() != null);
            assertSame(page, adapter.getItem(0));
            assertSame(pager, page.getView().getParent());
        }
    }

    @Test
    public void merchantCommentIsSentWithWhatWasTyped() throws Exception {
        // A login with a token is stored before the screen opens, and tearDown clears it.
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/comment/paging", COMMENTS);
            server.put("/zcb-business/app/comment/add", "\"77\"");
            MerchanCommentActivity activity = Robolectric.buildActivity(MerchanCommentActivity.class,
                    new Intent().putExtra("businessId", 8L)).setup().get();
            RecyclerView list = activity.findViewById(R.id.mRecycleView);
            Backend.until(() -> list.getAdapter().getItemCount() == 2);
            assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessId\":8"));
            // Clicking the content of the comment item is expected to open a dialog.
            // ShadowDialog.getLatestDialog returns the most recent dialog shown.
            activity.findViewById(R.id.commentItemlLayout).findViewById(R.id.tvContent).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etComment)).setText("服务很周到");
            dialog.findViewById(R.id.llSend).performClick();
            // The list must grow from the two canned comments to three once sending completes. The
            // add request must hold the typed text and businessId 8.
            Backend.until(() -> list.getAdapter().getItemCount() == 3);
            String body = server.last("/zcb-business/app/comment/add").body;
            assertTrue(body.contains("服务很周到"));
            assertTrue(body.contains("\"businessId\":8"));
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void articleDetailShowsTheArticleAndItsComments() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/v9news/info", "{\"readCount\":123,\"likeCount\":9,\"username\":\"小可爱\"}");
            server.put("/zcb-business/app/comment/paging", COMMENTS);
            server.put("/zcb-business/app/push_user_msg/user_msg_red", "\"ok\"");
            // The two body checks below show that 42 goes to the info request as the article id
            // and 9L to user_msg_red as its id.
            OperationRouter.INSTANCE.toXkaArticleDetail(Robolectric.buildActivity(Activity.class).setup().get(), 42, 9L);
            XkaDetailActivity activity = CardScreensTest.openRouted("/operation//xka_detail", XkaDetailActivity.class);
            TextView reads = activity.findViewById(R.id.tv_read_count);
            Backend.until(() -> reads.getText().length() > 0);
            // The read count 123 is shown after a label.
            assertEquals("阅读 123", reads.getText().toString());
            assertTrue(server.last("/zcb-business/app/v9news/info").body.contains("\"id\":42"));
            Backend.until(() -> server.last("/zcb-business/app/push_user_msg/user_msg_red") != null);
            assertTrue(server.last("/zcb-business/app/push_user_msg/user_msg_red").body.contains("\"id\":9"));
            RecyclerView comments = activity.findViewById(R.id.recyclerView);
            Backend.until(() -> comments.getAdapter().getItemCount() == 2);
            assertEquals(2, comments.getAdapter().getItemCount());
            // The article's comments must be requested with businessType 17.
            assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessType\":17"));
            Backend.assertRowsOnScreen(comments, "环境很好", "医生耐心");
        }
    }

    @Test
    public void articleDetailLoadsTheAddressItIsOpenedWith() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/v9news/info", "{\"readCount\":123,\"likeCount\":9,\"username\":\"小可爱\"}");
            server.put("/zcb-business/app/comment/paging", COMMENTS);
            // Built directly from an Intent with id 42 and the webUrl extra. The WebView shadow
            // records the URL it was given, and that is what the assertion reads.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), XkaDetailActivity.class)
                    .putExtra("id", 42).putExtra("webUrl", "http://127.0.0.1:1/xka/42");
            XkaDetailActivity activity = Robolectric.buildActivity(XkaDetailActivity.class, intent).setup().get();
            WebView page = activity.findViewById(R.id.evalu_webview);
            assertEquals("http://127.0.0.1:1/xka/42", shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void courseVideoShowsTheCourseOfItsIdAndItsCommentCount() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/curriculum/info", "{\"id\":12,\"curriculumName\":\"驱虫课\",\"doctorName\":\"王医生\","
                    + "\"description\":\"春季驱虫要点\",\"videoUrl\":\"http://127.0.0.1:1/v.mp4\",\"likeCount\":3,\"collectCount\":1}");
            server.put("/zcb-business/app/comment/paging", COMMENTS);
            // The course id 12 must appear both in the info request and as the businessId of the
            // comment paging request.
            OperationRouter.INSTANCE.toCurriculumVideoUI(Robolectric.buildActivity(Activity.class).setup().get(), 12L, 0L);
            CurriculumVideoDetailActivity activity = CardScreensTest.openRouted("/operation/merchant_CURRICULUM_VIDEO",
                    CurriculumVideoDetailActivity.class);
            TextView comments = activity.findViewById(R.id.tvCommentCount);
            // The count shows the bare total 2 from COMMENTS, without brackets.
            Backend.until(() -> "2".contentEquals(comments.getText()));
            assertEquals("2", comments.getText().toString());
            assertTrue(server.last("/zcb-business/app/curriculum/info").body.contains("\"id\":12"));
            assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessId\":12"));
            // The collected text also serves as the assertion message, so a failure prints what
            // was on screen.
            String shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown, shown.contains("王医生") && shown.contains("春季驱虫要点"));
        }
    }
}
