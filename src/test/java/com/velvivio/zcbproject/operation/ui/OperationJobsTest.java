/*
 * Drives the to-buy, insurance, coupon, dog-training, password and ivy pet-diary screens in
 * Robolectric against a local BackendServer holding canned replies per path. Most tests route with
 * OperationRouter from a throwaway Activity, then open the routed screen with
 * CardScreensTest.openRouted. They register replies before the screen opens, hand Backend.until
 * the condition they need, and assert on views, toasts, dialogs and the request bodies recorded by
 * server.last. Taps that a button guards against repeating are spaced with pause, which advances
 * both real time and the main looper. Tests that store a login clear it in a finally block so
 * later tests start logged out.
 */
package com.velvivio.zcbproject.operation.ui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.adapter.Tiktok2Adapter;
import com.velvivio.zcbproject.operation.ui.discount.DiscountDetailActivity;
import com.velvivio.zcbproject.operation.ui.game.IvyHomeActivity;
import com.velvivio.zcbproject.operation.ui.game.IvyIntroductionDialog;
import com.velvivio.zcbproject.operation.ui.game.IvyReportActivity;
import com.velvivio.zcbproject.operation.ui.insure.MyInsureListActivity;
import com.velvivio.zcbproject.operation.ui.me.ModifyPasswordActivity;
import com.velvivio.zcbproject.operation.ui.tobuy.ToBuyDetailActivity;
import com.velvivio.zcbproject.operation.ui.tobuy.ToBuyMainActivity;
import com.velvivio.zcbproject.operation.ui.train.TrainDogMainActivity;
import com.velvivio.zcbproject.operation.ui.train.TrainVideoListByTagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OperationJobsTest {
    /**
     * A fresh server per test, set in setUp and closed in tearDown, so no reply or recorded
     * request leaks between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.close();
        // Resets the static base-URL flag so the next test does not inherit it.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void toBuyListShowsTheOffersAndOpensTheTappedOne() throws Exception {
        // Two offers with ids 31 and 32; tapping the first row must route with id 31.
        server.put("/zcb-business/app/cute_functionalpage/paging",
                "{\"pageNo\":1,\"total\":2,\"content\":[{\"id\":31,\"description\":\"猫粮\"},{\"id\":32,\"description\":\"狗绳\"}]}");
        OperationRouter.INSTANCE.toToBuyMainActivity(Robolectric.buildActivity(Activity.class).setup().get());
        ToBuyMainActivity activity = CardScreensTest.openRouted("/operation/tobuy_main", ToBuyMainActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvItems);
        Backend.until(() -> list.getAdapter().getItemCount() == 2);
        // The list has no attached window, so it is measured and laid out at 1080 by 1920 by hand;
        // without this getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals("/operation/tobuy_detail", RoutesSeen.last().getPath());
        assertEquals(31, RoutesSeen.last().getExtras().getInt("id"));

        // The detail replies are registered only now, after the list part, but before the detail
        // screen is built.
        server.put("/zcb-business/app/cute_functionalpage/info", "{\"id\":31,\"userName\":\"张先生\",\"phone\":\"13800000000\","
                + "\"isDog\":1,\"isCat\":1,\"priceStr\":\"200元\",\"description\":\"求购猫粮两袋\",\"city\":\"长沙\",\"status\":0}");
        server.put("/zcb-business/app/comment/paging", "{\"pageNo\":1,\"total\":2,\"content\":["
                + "{\"id\":81,\"nickname\":\"小白\",\"content\":\"我有一袋\",\"createTime\":\"1577836800000\",\"children\":[]},"
                + "{\"id\":82,\"nickname\":\"阿花\",\"content\":\"价格可以谈\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
        ToBuyDetailActivity detail = CardScreensTest.openRouted("/operation/tobuy_detail", ToBuyDetailActivity.class);
        RecyclerView comments = detail.findViewById(R.id.rvItems);
        Backend.until(() -> "张先生".contentEquals(((TextView) detail.findViewById(R.id.tvNameValue)).getText())
                && comments.getAdapter().getItemCount() >= 2);
        assertTrue(server.last("/zcb-business/app/cute_functionalpage/info").body.contains("31"));
        // Comments are fetched for the offer being shown, so businessId must be 31.
        assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessId\":31"));
        // isDog 1 and isCat 1 render as 狗,猫 and the city gets a # prefix.
        Screen.assertShows(detail.getWindow().getDecorView(), "张先生", "13800000000", "狗,猫", "200元", "求购猫粮两袋", "#长沙");
        // The user swipes the detail up to read the comments under it.
        ((AppBarLayout) detail.findViewById(R.id.appbarlayout)).setExpanded(false, false);
        Screen.assertRows(comments, "我有一袋", "价格可以谈");
    }

    @Test
    public void insureListShowsThePoliciesTheServerKeeps() throws Exception {
        // Two policies with different effectiveFlag values; both must be listed.
        server.put("/zcb-business/app/insurance/policyList",
                "[{\"insuranceName\":\"宠物医疗险\",\"petName\":\"旺财\",\"effectiveFlag\":2},{\"insuranceName\":\"责任险\",\"effectiveFlag\":1}]");
        OperationRouter.INSTANCE.toInsureListActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MyInsureListActivity activity = CardScreensTest.openRouted("/operation/MyInsureListActivity", MyInsureListActivity.class);
        RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
        Backend.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void discountIsShownAndReceivedForItsId() throws Exception {
        // The reply carries the id as the string "12"; the receive request below must still send
        // the number 12 passed to the router as 12L.
        server.put("/zcb-business/app/activity_coupon/query_detail", "{\"id\":\"12\",\"title\":\"春季满减\",\"couponList\":[]}");
        server.put("/zcb-business/app/activity_coupon/receive", "\"ok\"");
        OperationRouter.INSTANCE.toDiscountDetail(Robolectric.buildActivity(Activity.class).setup().get(), 12L);
        DiscountDetailActivity activity = CardScreensTest.openRouted("/operation/discountDetail", DiscountDetailActivity.class);
        TextView title = activity.findViewById(R.id.titleName);
        Backend.until(() -> "春季满减".equals(title.getText().toString()));
        activity.findViewById(R.id.tvGet).performClick();
        Backend.until(() -> server.last("/zcb-business/app/activity_coupon/receive") != null);
        Backend.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.last("/zcb-business/app/activity_coupon/receive").body.contains("\"id\":12"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trainingShowsOneTabPerCategory() throws Exception {
        // One tab per category, so two categories give two pages.
        server.put("/zcb-business/app/dogTraining/getCategory", "[{\"id\":1,\"name\":\"基础\"},{\"id\":2,\"name\":\"进阶\"}]");
        OperationRouter.INSTANCE.toTrainDogMainActivity(Robolectric.buildActivity(Activity.class).setup().get());
        TrainDogMainActivity activity = CardScreensTest.openRouted("/operation//trainDogMain", TrainDogMainActivity.class);
        ViewPager pages = activity.findViewById(R.id.viewpager);
        Backend.until(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void taggedTrainingVideosAreShownAndTheirPushIsRead() throws Exception {
        String videos = "/zcb-business/app/dogTraining/videoList";
        server.put(videos, "{\"pageNo\":1,\"total\":2,\"content\":[{\"id\":51,\"authorName\":\"训犬师阿杰\",\"content\":\"坐下口令\"},"
                + "{\"id\":52,\"authorName\":\"训犬师小美\",\"content\":\"握手口令\"}]}");
        server.put("/zcb-business/app/push_user_msg/user_msg_red", "\"ok\"");
        // tagId 7 and push-message id 9; the route extras are copied into the intent so the screen
        // sees both values.
        OperationRouter.INSTANCE.toTrainDogVideoListByTagActivity(Robolectric.buildActivity(Activity.class).setup().get(), 7L, 9L);
        assertEquals("/operation//trainDogVideoListByTag", RoutesSeen.last().getPath());
        ActivityController<TrainVideoListByTagActivity> screen = Robolectric.buildActivity(TrainVideoListByTagActivity.class,
                new Intent().putExtras(RoutesSeen.last().getExtras())).setup();
        TrainVideoListByTagActivity activity = screen.get();
        ViewPager pages = activity.findViewById(R.id.mViewPager);
        Backend.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // The video list request carries the tag id 7.
        assertTrue(server.last(videos).body, server.last(videos).body.contains("\"tagId\":7"));
        Backend.until(() -> server.last("/zcb-business/app/push_user_msg/user_msg_red") != null);
        // Opening from a push marks that message read by sending its id 9.
        assertTrue(server.last("/zcb-business/app/push_user_msg/user_msg_red").body.contains("\"id\":9"));
        // Lays the pager out by hand so its pages exist for texts to read.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        assertTrue(texts(pages), texts(pages).contains("训犬师阿杰") && texts(pages).contains("训犬师小美"));
        // Runs the screen through pause, stop and destroy so its teardown happens inside this
        // test.
        screen.pause().stop().destroy();
    }

    @Test
    public void aCommentOnTheSecondTaggedVideoIsSentForThatVideo() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        // Commenting needs a logged-in user; the finally block clears it again.
        LocalData.INSTANCE.setLoginUserWithNew(login);
        String path = "/zcb-business/app/comment/add";
        server.put("/zcb-business/app/dogTraining/videoList", "{\"pageNo\":1,\"total\":2,\"content\":[{\"id\":51,\"authorName\":\"训犬师阿杰\",\"content\":\"坐下\"},{\"id\":52,\"authorName\":\"训犬师小美\",\"content\":\"握手\"}]}");
        server.put(path, "\"61\"");
        try {
            OperationRouter.INSTANCE.toTrainDogVideoListByTagActivity(Robolectric.buildActivity(Activity.class).setup().get(), 7L, 0L);
            TrainVideoListByTagActivity activity = CardScreensTest.openRouted("/operation//trainDogVideoListByTag", TrainVideoListByTagActivity.class);
            ViewPager pages = activity.findViewById(R.id.mViewPager);
            Backend.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 1920);
            // Each pair is a page position and a comment text: the first comment goes from page 0
            // and the second from page 1, both through the same comment dialog.
            for (String[] comment : new String[][]{{"0", "先学坐下"}, {"1", "再学握手"}}) { // one dialog, two videos
                for (int i = 0; i < pages.getChildCount(); i++) {
                    // Each laid-out pager child carries its Tiktok2Adapter.ViewHolder as its tag;
                    // mPosition picks the page whose comment button gets the tap.
                    Tiktok2Adapter.ViewHolder page = (Tiktok2Adapter.ViewHolder) pages.getChildAt(i).getTag();
                    if (page.mPosition == Integer.parseInt(comment[0])) page.commentToolbar.findViewById(R.id.tvComment).performClick();
                }
                ((EditText) activity.getMerchantdialog().findViewById(R.id.etComment)).setText(comment[1]);
                activity.getMerchantdialog().findViewById(R.id.llSend).performClick();
                // Waits for the request that carries this round's text, so the first round's
                // request cannot satisfy the second round's wait.
                Backend.until(() -> server.last(path) != null && server.last(path).body.contains(comment[1]));
                // Lets the send button's repeat-tap guard run out before the next round taps
                // again.
                pause();
            }
            // The second comment is sent for the second video, id 52, not for the first one, 51.
            assertTrue(server.last(path).body, server.last(path).body.contains("\"businessId\":52"));
        } finally {
            LocalData.INSTANCE.clearLoginUser();
        }
    }

    @Test
    public void passwordIsChangedFromTheOldToTheTypedOne() throws Exception {
        String path = "/zcb-ucenter/app/user/password_modify";
        server.put(path, "\"ok\"");
        // Opened with an empty string argument, so the old password is typed into the form.
        OperationRouter.INSTANCE.toModifyPwdActivity(Robolectric.buildActivity(Activity.class).setup().get(), "");
        ModifyPasswordActivity activity = CardScreensTest.openRouted("/operation/modify/password", ModifyPasswordActivity.class);
        ((EditText) activity.findViewById(R.id.etOldPwd)).setText("oldpass123");
        ((EditText) activity.findViewById(R.id.etNewPwd)).setText("newpass456");
        ((EditText) activity.findViewById(R.id.etNewPwdAgin)).setText("newpass456");
        activity.findViewById(R.id.tvSumbit).performClick();
        Backend.until(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = server.last(path).body;
        // The typed old password goes out as oldPassword and the new one as password.
        assertTrue(sent, sent.contains("\"oldPassword\":\"oldpass123\"") && sent.contains("\"password\":\"newpass456\""));
    }

    @Test
    public void ivyGameShowsThePetsFlowersAndGifts() throws Exception {
        // flowerCount 3 and exchangeCount 1 must show as 3 flowers and 1 gift.
        server.put("/zcb-business/ivy/user/get", "{\"flowerCount\":3,\"exchangeCount\":1,\"petInfo\":{\"petNo\":\"P1\"}}");
        OperationRouter.INSTANCE.toIvyHomeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        IvyHomeActivity activity = CardScreensTest.openRouted("/operation/ivy_home", IvyHomeActivity.class);
        TextView flowers = activity.findViewById(R.id.tvFlowerCount);
        Backend.until(() -> "3".equals(flowers.getText().toString()));
        assertEquals("3", flowers.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvGiftCount)).getText().toString());
    }

    /** Longer than a button's guard against a second tap. */
    private static void pause() throws InterruptedException {
        // Sleeps in real time and also idles the main looper by the same 650 ms, so a guard timed
        // on either clock has passed.
        Thread.sleep(650);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
    }

    /**
     * A user who already has a pet; several ivy tests use it as the home screen's user reply.
     */
    private static final String IVY_USER = "{\"flowerCount\":3,\"exchangeCount\":1,\"petInfo\":{\"petNo\":\"P1\",\"nickname\":\"旺财\"}}";

    @Test
    public void ivyReportTurnsFromTheNewestMonthToTheOneBefore() throws Exception {
        server.put("/zcb-business/ivy/user/get", IVY_USER);
        // Two monthly records, newest first: month 3 with 20 days, then month 2 with 12 days.
        server.put("/zcb-business/ivy/monthly_record/paging", "{\"pageNo\":1,\"total\":2,\"content\":["
                + "{\"nickname\":\"旺财\",\"breedName\":\"柯基\",\"monthTime\":\"3\",\"dayCount\":20,\"feedCount\":900,\"exerciseCount\":300,\"bathCount\":2,\"expelInsectCount\":1},"
                + "{\"nickname\":\"旺财\",\"breedName\":\"柯基\",\"monthTime\":\"2\",\"dayCount\":12,\"feedCount\":600,\"exerciseCount\":200,\"bathCount\":1,\"expelInsectCount\":0}]}");
        OperationRouter.INSTANCE.toIvyHomeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        IvyHomeActivity home = CardScreensTest.openRouted("/operation/ivy_home", IvyHomeActivity.class);
        Backend.until(() -> server.last("/zcb-business/ivy/monthly_record/monthly_record_flag") != null);
        // The report button opens the report once the home has the months (until then it toasts 还未生成月报).
        for (int i = 0; i < 8 && !"/operation/ivy_report".equals(RoutesSeen.last().getPath()); i++) {
            pause();
            home.findViewById(R.id.ivReport).performClick();
        }
        IvyReportActivity report = CardScreensTest.openRouted("/operation/ivy_report", IvyReportActivity.class);
        ViewPager pages = report.findViewById(R.id.viewPager);
        Backend.until(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        Screen.assertShows(report.getWindow().getDecorView(), "3月份健康报告", "本月累计记录小可爱日常20天！");
        // The report opens on month 3, which is the last page, so the next arrow is hidden.
        assertEquals(View.GONE, report.findViewById(R.id.ivNext).getVisibility());

        report.findViewById(R.id.ivPre).performClick();
        // Stepping back from month 3 lands on index 0, month 2; so the pager holds the months
        // oldest first and opens on the newest.
        assertEquals(0, pages.getCurrentItem());
        Screen.assertShows(report.getWindow().getDecorView(), "2月份健康报告", "本月累计记录小可爱日常12天！");
        // On the first page only the next arrow shows.
        assertEquals(View.GONE, report.findViewById(R.id.ivPre).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.ivNext).getVisibility());
    }

    @Test
    public void ivyHowToPlayOpensItsStepsFromTheFirst() throws Exception {
        server.put("/zcb-business/ivy/user/get", IVY_USER);
        long day = 86400000L;
        long now = System.currentTimeMillis();
        // Two diary entries, one and two days before now, so both fall in recent days whatever the
        // clock reads.
        server.put("/zcb-business/ivy/diary/all", "[{\"createTime\":" + (now - day) + ",\"content\":\"散步\"},"
                + "{\"createTime\":" + (now - 2 * day) + ",\"content\":\"洗澡\"}]");
        OperationRouter.INSTANCE.toIvyHomeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        IvyHomeActivity home = CardScreensTest.openRouted("/operation/ivy_home", IvyHomeActivity.class);
        TextView flowers = home.findViewById(R.id.tvFlowerCount);
        Backend.until(() -> "3".equals(flowers.getText().toString()));

        home.findViewById(R.id.ivIntroduction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager steps = dialog.findViewById(R.id.viewPager);
        // The how-to-play dialog has four steps and opens on the first one.
        assertEquals(4, steps.getAdapter().getCount());
        Screen.assertShows(dialog.getWindow().getDecorView(), "每天填写小可爱生活日常");

        // Moves to step 2 without animation and then closes the dialog.
        steps.setCurrentItem(2, false);
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        pause();
        home.findViewById(R.id.ivIntroduction).performClick();
        // Reopening shows the same dialog object, and it is back at step 0, not at step 2 where it
        // was closed.
        assertTrue(dialog.isShowing());
        assertEquals(0, steps.getCurrentItem());
    }

    @Test
    public void ivyPetAddedFromTheFormOpensTheHowToPlay() throws Exception {
        // Stores the color options the color picker reads, so that picker has choices to submit.
        ShareUtil.getInstance().save("pet_zcb_colors", "[{\"id\":1,\"name\":\"黄色\"},{\"id\":2,\"name\":\"黑色\"}]");
        // user/get answers with error code 12105 and null data, the no-pet case; the home screen
        // then shows the add-pet form as a popup.
        server.put("/zcb-business/ivy/user/get", 12105, "请先添加宠物", "null");
        server.put("/zcb-file/common/files/app/base64", "{\"id\":\"H1\",\"fullPath\":\"http://127.0.0.1/files/h1.jpg\"}");
        server.put("/zcb-business/ivy/pet/add", "\"ok\"");
        OperationRouter.INSTANCE.toIvyHomeActivity(Robolectric.buildActivity(Activity.class).setup().get());
        IvyHomeActivity home = CardScreensTest.openRouted("/operation/ivy_home", IvyHomeActivity.class);
        Backend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(form.isShowing());
        View fields = form.getContentView();

        File photo = new File(home.getCacheDir(), "ivy-pet.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40 by 30 JPEG so the upload step has actual image bytes to send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Request code 111 returns one ImageBean for the photo; the upload reply's id H1 must come
        // back later as headId.
        shadowOf(home).callOnActivityResult(111, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans",
                new ArrayList<>(Collections.singletonList(new ImageBean(photo.getAbsolutePath())))));
        Backend.until(() -> server.last("/zcb-file/common/files/app/base64") != null);
        pause();
        ((EditText) fields.findViewById(R.id.etPetName)).setText("旺财");
        // Request code 1004 returns breed 21 with its name, as a breed picker result would.
        shadowOf(home).callOnActivityResult(1004, Activity.RESULT_OK,
                new Intent().putExtra("select_pet_breed", 21).putExtra("select_pet_breed_name", "柯基"));
        // Opens the color, sex and age pickers in turn and submits each one's current choice so
        // every required field is filled.
        for (int row : new int[]{R.id.petColorLayout, R.id.petSexLayout, R.id.petAgeLayout}) {
            fields.findViewById(row).findViewById(R.id.tvValue).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        }
        // Switches user/get to a user who has a pet before submitting, so that reloading after the
        // add finds the pet.
        server.put("/zcb-business/ivy/user/get", IVY_USER);
        fields.findViewById(R.id.ivSubmit).performClick();
        String path = "/zcb-business/ivy/pet/add";
        Backend.until(() -> server.last(path) != null);
        String sent = server.last(path).body;
        assertTrue(sent, sent.contains("\"nickname\":\"旺财\""));
        assertTrue(sent, sent.contains("\"headId\":\"H1\""));
        assertTrue(sent, sent.contains("\"breed\":21"));
        // A successful add opens the how-to-play dialog, which must be an IvyIntroductionDialog.
        Backend.until(() -> ShadowDialog.getLatestDialog() instanceof IvyIntroductionDialog);
        Dialog howToPlay = ShadowDialog.getLatestDialog();
        assertTrue(howToPlay.isShowing());
        Screen.assertShows(howToPlay.getWindow().getDecorView(), "每天填写小可爱生活日常");
    }
}
