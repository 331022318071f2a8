/*
 * Runs the vet consultation screens under Robolectric against a BackendServer from
 * Backend.start(). Covered are the online consultation list, the answer list by tag, ordering an
 * online consult, the detail page, leaving a message with a picked pet, coupons and the user's own
 * consults. Each test seeds JSON for the endpoints a screen calls, builds the screen from an
 * Intent (routed by ARouter or made by hand) and reads its rows through ClassTabTest's firstRow,
 * secondRow and text helpers. Robolectric only records started activities, so the next started
 * Intent is read from the shadow and, where the following screen matters, launched by hand with
 * it. Request bodies recorded by the server are checked for the ids and order numbers the screens
 * must send.
 */
package com.velvivio.zcbproject.physician;

import static com.velvivio.zcbproject.findpage.ClassTabTest.firstRow;
import static com.velvivio.zcbproject.findpage.ClassTabTest.secondRow;
import static com.velvivio.zcbproject.findpage.ClassTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.findpage.AllTestReviewActivity;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VetScreensTest {
    /**
     * Shared prefix of the inquiry endpoints; "add", "info", "list_by_tag", "list_by_user" and
     * "pay_success" are appended to it.
     */
    private static final String INQUIRY = "/zcb-business/app/inquiry/";

    /**
     * Resets the local-URL flag after each test so that it does not carry into the next one.
     */
    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Opens the online consultation screen by its ARouter path. A bare caller activity navigates,
     * and the Intent Robolectric records is used to build the real screen, so its extras come from
     * the route.
     */
    private static ProfressLinePhysicianActivity openOnlineConsult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/physician/ProfressLinePhysician").navigation(caller);
        Intent routed = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(ProfressLinePhysicianActivity.class, routed).setup().get();
    }

    @Test
    public void onlineConsultListsTheVetsAndOpensOne() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Two consultations are seeded: id 31 becomes the first row and id 32 the second. The
            // id of the tapped row is what the detail screen is opened with.
            server.put("/zcb-business/app/inquiry", "{\"content\":[{\"id\":31,\"title\":\"Itchy skin\",\"content\":\"Scratches all night\",\"userNickname\":\"Lin\"},"
                    + "{\"id\":32,\"title\":\"Limping\",\"content\":\"Left paw\",\"userNickname\":\"Wu\"}]}");
            ProfressLinePhysicianActivity activity = openOnlineConsult();

            View first = firstRow(activity, R.id.recycl_userappraise);
            assertEquals("Itchy skin", text(first, R.id.tvTitle));
            assertEquals("Lin", text(first, R.id.tv_askquestion_name));
            String second = secondRow(activity, R.id.recycl_userappraise);
            assertTrue(second, second.contains("Limping") && second.contains("Left paw") && second.contains("Wu"));
            // Drains the main looper for about 300 ms so any further list updates land before the
            // count is checked. Two seeded entries must still give exactly two adapter items.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycl_userappraise)).getAdapter().getItemCount());
            Screen.assertUsable(activity);
            first.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhysicianDetailsActivity.class.getName(), opened.getComponent().getClassName());
            // The first row's id 31 is passed on as the "id" extra.
            assertEquals(31, opened.getIntExtra("id", 0));
        }
    }

    @Test
    public void allConsultsListTheVetAnswersOfATagAndOpenOne() throws Exception {
        try (BackendServer server = Backend.start()) {
            // One tag, id 4. The list request below must carry this tagId, not the categoryid 3
            // the screen is started with.
            server.put("/zcb-business/common/tag/list", "[{\"id\":4,\"name\":\"Skin\"}]");
            server.put(INQUIRY + "list_by_tag", "{\"content\":[{\"id\":21,\"title\":\"Itchy skin\",\"userNickname\":\"Lin\",\"content\":\"Scratches all night\","
                    + "\"replyContent\":\"Try a bath\",\"readCount\":5,\"likeCount\":2},"
                    + "{\"id\":22,\"title\":\"Limping\",\"userNickname\":\"Wu\",\"content\":\"Left paw\",\"replyContent\":\"Rest a week\"}]}");
            Intent start = new Intent().putExtra("categoryid", 3);
            AllTestReviewActivity activity = Robolectric.buildActivity(AllTestReviewActivity.class, start).setup().get();

            View vet = firstRow(activity, R.id.recy_physician);
            // readCount 5 is shown as the text "5". The second entry has no counts and is checked
            // only for its title, asker and reply.
            assertEquals("5", text(vet, R.id.tv_read_count));
            assertEquals("Lin", text(vet, R.id.tv_askquestion_name));
            assertEquals("Itchy skin", text(vet, R.id.tvTitle));
            assertEquals("Try a bath", text(vet, R.id.tv_answerquestion_content));
            String second = secondRow(activity, R.id.recy_physician);
            assertTrue(second, second.contains("Limping") && second.contains("Wu") && second.contains("Rest a week"));
            assertTrue(server.last(INQUIRY + "list_by_tag").body.contains("\"tagId\":4"));
            vet.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhysicianDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(21, opened.getIntExtra("id", 0));
        }
    }

    @Test
    public void askingOnlineOrdersAConsultAndShowsTheVetsWechat() throws Exception {
        try (BackendServer server = Backend.start()) {
            // The order comes back as NO-2 with realAmount 0. pay_success answers with the vet's
            // WeChat id vet_wx, which the consult screen later shows.
            server.put("/zcb-business/app/order/create", "{\"orderNo\":\"NO-2\",\"realAmount\":0}");
            server.put(INQUIRY + "pay_success", "{\"payResult\":0,\"wechatNo\":\"vet_wx\"}");
            server.put(INQUIRY + "add", "\"ok\"");
            ProfressLinePhysicianActivity activity = openOnlineConsult();

            // One click drives the whole chain: an order is created with productId 2, the inquiry
            // is added with the returned orderNo NO-2, and ToLineConsultActivity is started.
            activity.findViewById(R.id.btn_lickphysician).performClick();
            // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below
            // still returns it.
            Backend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertTrue(server.last("/zcb-business/app/order/create").body.contains("\"productId\":2"));
            assertTrue(server.last(INQUIRY + "add").body.contains("\"orderNo\":\"NO-2\""));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ToLineConsultActivity.class.getName(), opened.getComponent().getClassName());
            // ToLineConsultActivity sends pay_success for NO-2 itself and fills tv_profressweichat
            // from the answer. The test waits for that text before checking the request.
            ToLineConsultActivity consult = Robolectric.buildActivity(ToLineConsultActivity.class, opened).setup().get();
            Backend.until(() -> "vet_wx".equals(text(consult.getWindow().getDecorView(), R.id.tv_profressweichat)));
            assertTrue(server.last(INQUIRY + "pay_success").body.contains("\"orderNo\":\"NO-2\""));
        }
    }

    @Test
    public void vetDetailShowsTheQuestionAndTheAnswer() throws Exception {
        try (BackendServer server = Backend.start()) {
            // commentTagNames "Kind,Quick" is split at the comma into two tags.
            server.put(INQUIRY + "info", "{\"id\":31,\"title\":\"Itchy skin\",\"content\":\"Scratches all night\","
                    + "\"replyContent\":\"Try a bath\",\"createTime\":\"1700000000000\",\"readCount\":9,"
                    + "\"userCacheDTO\":{\"nickname\":\"Lin\"},"
                    + "\"inquiryComment\":{\"commentContent\":\"Helpful\",\"commentTime\":\"\",\"commentTagNames\":\"Kind,Quick\"}}");
            Intent start = new Intent().putExtra("id", 31);
            // The detail screen reads the inquiry id from the "id" extra and sends it in the body
            // of the info request.
            PhysicianDetailsActivity activity = Robolectric.buildActivity(PhysicianDetailsActivity.class, start).setup().get();
            View root = activity.getWindow().getDecorView();
            Backend.until(() -> "Itchy skin".equals(text(root, R.id.tv_detail_title)));

            assertTrue(server.last(INQUIRY + "info").body.contains("\"id\":31"));
            assertEquals("Scratches all night", text(root, R.id.tv_askquestion_content));
            assertEquals("Try a bath", text(root, R.id.tv_answerquestion_content));
            assertEquals("Lin", text(root, R.id.tv_askquestion_name));
            ViewGroup tags = activity.findViewById(R.id.flow_physician);
            // Each comma-separated tag name becomes one child of flow_physician, in order, so
            // child 1 is "Quick".
            assertEquals(2, tags.getChildCount());
            assertEquals("Quick", ((TextView) tags.getChildAt(1)).getText().toString());
            assertEquals("Helpful", text(root, R.id.tv_apprise_content));
        }
    }

    @Test
    public void vetDetailNamesAnAskerWithoutANicknameByTheirUserId() throws Exception {
        try (BackendServer server = Backend.start()) {
            // The nickname is left blank and userId is 77. Both the asker name and the
            // comment-author name then read 用户77, the userId after a fixed prefix.
            server.put(INQUIRY + "info", "{\"id\":32,\"userId\":77,\"title\":\"Limping\",\"content\":\"Left paw\","
                    + "\"replyContent\":\"Rest a week\",\"createTime\":\"1700000000000\",\"userCacheDTO\":{\"nickname\":\"\"},"
                    + "\"inquiryComment\":{\"commentContent\":\"Helpful\",\"commentTime\":\"\",\"commentTagNames\":\"Kind\"}}");
            Intent start = new Intent().putExtra("id", 32);
            PhysicianDetailsActivity activity = Robolectric.buildActivity(PhysicianDetailsActivity.class, start).setup().get();
            View root = activity.getWindow().getDecorView();
            Backend.until(() -> "Limping".equals(text(root, R.id.tv_detail_title)));

            assertEquals("用户77", text(root, R.id.tv_askquestion_name));
            assertEquals("用户77", text(root, R.id.tv_apprise_name));
        }
    }

    @Test
    public void leavingAMessageSendsWhatWasTypedAndThePickedPet() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/order/create", "{\"orderNo\":\"NO-1\",\"realAmount\":0}");
            server.put(INQUIRY + "add", "\"ok\"");
            // Two pets: Bobo (id 12) first and Mimi (id 13) second. Picking the second must put
            // petId 13 into the inquiry.
            server.put("/zcb-business/app/pet/list", "[{\"id\":12,\"nickname\":\"Bobo\",\"birthday\":\"1600000000000\"},"
                    + "{\"id\":13,\"nickname\":\"Mimi\",\"birthday\":\"1600000000000\"}]");
            PhysicianAskQuestionActivity activity = Robolectric.buildActivity(PhysicianAskQuestionActivity.class).setup().get();

            activity.findViewById(R.id.tv_submit).performClick();
            assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
            // The pet list arrives asynchronously, so the picker is opened only once the screen
            // holds both pets.
            Backend.until(() -> activity.pets.size() == 2);
            activity.findViewById(R.id.tv_select_pet).performClick();
            Intent toPicker = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectPetActivity.class.getName(), toPicker.getComponent().getClassName());
            SelectPetActivity picker = Robolectric.buildActivity(SelectPetActivity.class, toPicker).setup().get();
            assertEquals("Bobo", text(firstRow(picker, R.id.recyclerview), R.id.tv_pet_name));
            View second = ((ViewGroup) picker.findViewById(R.id.recyclerview)).getChildAt(1);
            assertEquals("Mimi", text(second, R.id.tv_pet_name));
            second.performClick();
            assertTrue(picker.isFinishing());
            // Robolectric does not return results by itself, so the picker's result code and
            // Intent are handed back to the asking screen. That screen then shows Mimi in
            // tv_petname.
            shadowOf(activity).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertEquals("Mimi", text(activity.getWindow().getDecorView(), R.id.tv_petname));

            ((EditText) activity.findViewById(R.id.edit_title)).setText("Itchy skin");
            ((EditText) activity.findViewById(R.id.edit_content)).setText("My dog scratches all night");
            Thread.sleep(1100);
            // More than a second after the first tap, this submit carries the title, content and
            // pet. It creates order NO-1, adds the inquiry and finally starts
            // PhysicianLeaveMsgScuessActivity.
            activity.findViewById(R.id.tv_submit).performClick();
            Backend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            String sent = server.last(INQUIRY + "add").body;
            assertTrue(sent, sent.contains("\"title\":\"Itchy skin\""));
            assertTrue(sent, sent.contains("\"content\":\"My dog scratches all night\""));
            // orderNo comes from the order/create answer, and petId comes from the second pet
            // picked above.
            assertTrue(sent, sent.contains("\"orderNo\":\"NO-1\"") && sent.contains("\"petId\":13"));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhysicianLeaveMsgScuessActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void discountsListTheUsableCoupons() throws Exception {
        try (BackendServer server = Backend.start()) {
            // One coupon is seeded, and some request must also have asked with status 0.
            server.put("/zcb-business/app/userCoupon/list", "{\"content\":[{\"id\":6,\"couponName\":\"10 off\",\"createTime\":\"2024-05-01\"}]}");
            MydiscountActivity activity = Robolectric.buildActivity(MydiscountActivity.class).setup().get();

            assertEquals("10 off", text(firstRow(activity, R.id.recyclerview), R.id.tv_coupon_name));
            assertTrue(server.received().stream().anyMatch(r -> r.body.contains("\"status\":0")));
        }
    }

    @Test
    public void myConsultsListTheLeftMessages() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Three entries are seeded. The type-1 entry (id 42, NO-2) is left out of the list, so
            // NO-3 becomes the second row. Rows with status 0 and status 2 get different button
            // pairs.
            server.put(INQUIRY + "list_by_user", "[{\"id\":41,\"type\":2,\"status\":0,\"orderNo\":\"NO-1\",\"title\":\"Itchy skin\"},"
                    + "{\"id\":42,\"type\":1,\"orderNo\":\"NO-2\"},"
                    + "{\"id\":43,\"type\":2,\"status\":2,\"orderNo\":\"NO-3\",\"title\":\"Limping\",\"replierNickname\":\"Dr Wu\"}]");
            // The list is reached the way a user gets there: from tv_checkphysician on the
            // leave-message success screen.
            PhysicianLeaveMsgScuessActivity done = Robolectric.buildActivity(PhysicianLeaveMsgScuessActivity.class,
                    new Intent().putExtra("orderNo", "NO-1")).setup().get();
            done.findViewById(R.id.tv_checkphysician).performClick();
            Intent opened = shadowOf(done).getNextStartedActivity();
            MyPhysicianActivity activity = Robolectric.buildActivity(MyPhysicianActivity.class, opened).setup().get();

            View first = firstRow(activity, R.id.recyclerview);
            assertEquals("NO-1", text(first, R.id.tv_order_no));
            assertEquals("Itchy skin", text(first, R.id.tvTitle));
            // A status-0 row offers delete (删除) and pay (支付). The status-2 row offers comment (评论)
            // and details (详情) and shows the replier, Dr Wu.
            assertEquals("删除", text(first, R.id.tv_left));
            assertEquals("支付", text(first, R.id.tv_right));
            String second = secondRow(activity, R.id.recyclerview);
            assertTrue(second, second.contains("NO-3") && second.contains("Limping") && second.contains("Dr Wu")
                    && second.contains("评论") && second.contains("详情"));
            Screen.assertUsable(activity);
            // Paying the first row opens PayingActivity with its orderNo NO-1 and ordertype 3.
            first.findViewById(R.id.tv_right).performClick();
            Intent pay = shadowOf(activity).getNextStartedActivity();
            assertEquals(com.velvivio.zcbproject.findpage.PayingActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("NO-1", pay.getStringExtra("orderNo"));
            assertEquals(3, pay.getIntExtra("ordertype", 0));
        }
    }

    @Test
    public void allConsultsTabsShowTheirTitlesInTheStripsColours() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Two tags give two tab titles, Skin then Teeth.
            server.put("/zcb-business/common/tag/list", "[{\"id\":4,\"name\":\"Skin\"},{\"id\":5,\"name\":\"Teeth\"}]");
            server.put(INQUIRY + "list_by_tag", "{\"content\":[{\"id\":21,\"title\":\"Itchy skin\"},{\"id\":22,\"title\":\"Limping\"}]}");
            AllTestReviewActivity activity = Robolectric.buildActivity(AllTestReviewActivity.class,
                    new Intent().putExtra("categoryid", 3)).setup().get();
            // The first list row is reached before the tab strip is read.
            firstRow(activity, R.id.recy_physician);

            SlidingTabLayout tabs = activity.findViewById(R.id.tab_title);
            Screen.assertShows(tabs, "Skin", "Teeth");
            // The selected tab's title takes colorAccent and the other takes 0xFF666666. Tapping
            // the second tab swaps the two colours.
            int accent = ContextCompat.getColor(activity, R.color.colorAccent);
            assertEquals(accent, tabs.getTitleView(0).getCurrentTextColor());
            assertEquals(0xFF666666, tabs.getTitleView(1).getCurrentTextColor());
            tabs.getTitleView(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0xFF666666, tabs.getTitleView(0).getCurrentTextColor());
            assertEquals(accent, tabs.getTitleView(1).getCurrentTextColor());
        }
    }

    @Test
    public void myConsultsSendTheUserOnToAskAVet() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Two rows are enough here, because the check is on the button below the list.
            server.put(INQUIRY + "list_by_user", "[{\"id\":41,\"type\":2,\"status\":0,\"orderNo\":\"NO-1\",\"title\":\"Itchy skin\"},"
                    + "{\"id\":43,\"type\":2,\"status\":2,\"orderNo\":\"NO-3\",\"title\":\"Limping\"}]");
            PhysicianLeaveMsgScuessActivity done = Robolectric.buildActivity(PhysicianLeaveMsgScuessActivity.class,
                    new Intent().putExtra("orderNo", "NO-1")).setup().get();
            done.findViewById(R.id.tv_checkphysician).performClick();
            MyPhysicianActivity activity = Robolectric.buildActivity(MyPhysicianActivity.class,
                    shadowOf(done).getNextStartedActivity()).setup().get();
            assertTrue(secondRow(activity, R.id.recyclerview).contains("Limping"));

            // tv_gotophysician must be shown with its text, and tapping it starts
            // com.velvivio.zcbproject.MainActivity.
            TextView ask = activity.findViewById(R.id.tv_gotophysician);
            assertEquals("去问医生", ask.getText().toString());
            assertTrue(ask.isShown());
            ask.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(com.velvivio.zcbproject.MainActivity.class.getName(), opened.getComponent().getClassName());
        }
    }
}
