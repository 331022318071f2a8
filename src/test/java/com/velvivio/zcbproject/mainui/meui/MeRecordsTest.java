/*
 * Drives the record screens of the Me section under Robolectric against a local BackendServer.
 * Each test puts canned JSON on the paths a screen calls, builds the activity, waits with
 * idleUntil for a served value to show, and checks the text gathered by texts. Some tests follow a
 * tap to the next screen through the started intent. Others read the last request body from the
 * server to check the ids sent, or check that a confirm dialog appears before a cancel or accept.
 * The local-mode flag is set before every test and cleared after it, so NetworkFactory is rebuilt
 * while the flag is on.
 */
package com.velvivio.zcbproject.mainui.meui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.idleUntil;
import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.findpage.PayingActivity;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcbproject.mainui.meui.business.ChangeCardRecordActivity;
import com.velvivio.zcbproject.mainui.meui.business.ChangeRecordActivity;
import com.velvivio.zcbproject.mainui.meui.business.PetChangeRecordActivity;
import com.velvivio.zcbproject.mainui.meui.business.QuarantineListActivity;
import com.velvivio.zcbproject.mainui.meui.business.StudyRecordActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.GoodListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.MyPetChangshaActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LoseDetailActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.loseui.LoseListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.reservation.ReservationListActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetBuyRecordActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.transferui.AdoptDetailActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.transferui.TransferDetailActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.transferui.TransferListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeRecordsTest {

    @Before
    public void localMode() {
        // The flag is set before NetworkFactory.rebuild(), so requests go to the BackendServer
        // that each test starts on LOCAL_API_BASE.
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Scans only the direct children of the list and returns the first one whose gathered text
     * contains the text, or null; a RecyclerView holds only its attached rows, so a row that is
     * not laid out is not found.
     */
    static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper, until the server has recorded a
     * request to the path; on timeout it returns quietly and server.last(path) is still null for
     * the caller.
     */
    static void waitFor(BackendServer server, String path) throws InterruptedException {
        for (int i = 0; i < 100 && server.last(path) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void transferRecordsShowWhatTheBackendHoldsAndOneCanBeCancelled() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Transfer status 0 is served here; the list must show the awaiting label and route
            // the tap to TransferDetailActivity, while status 2 in aRefusedTransfer routes to
            // AdoptDetailActivity.
            server.put("/police-manage/app/pet_transfer/paging_to",
                    "{\"total\":1,\"content\":[{\"id\":\"12\",\"nickname\":\"Lucky\",\"realname\":\"Wang Li\",\"status\":0}]}");
            server.put("/pet-manage/client/owners/pet_owner_change/info", "{\"id\":\"12\",\"nickname\":\"Lucky\",\"changeStatus\":1}");
            server.put("/pet-manage/client/owners/pet_owner_change/cancel", "\"ok\"");
            TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class).setup().get();
            idleUntil(list, "Wang Li");
            assertTrue(texts(list.getWindow().getDecorView()).contains("待同意"));

            rowWith(list.findViewById(R.id.lr_transfer_list), "Lucky").performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals("12", next.getStringExtra("transfer_id"));
            TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class, next).setup().get();
            idleUntil(detail, "申请中");
            assertTrue(texts(detail.getWindow().getDecorView()).contains("申请中"));

            detail.findViewById(R.id.btn_cancle).performClick();
            // The cancel request is sent only after the dialog's yes button is pressed, so the
            // wait below covers the network round trip.
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            waitFor(server, "/pet-manage/client/owners/pet_owner_change/cancel");
            // The id of the transfer opened, "12", must be the one sent in the cancel body.
            assertTrue(server.last("/pet-manage/client/owners/pet_owner_change/cancel").body.contains("\"id\":\"12\""));
        }
    }

    @Test
    public void policiesShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/remote/policy/paging",
                    "{\"total\":1,\"content\":[{\"id\":1,\"title\":\"Dog rules 2024\",\"author\":\"City police\",\"readCount\":9}]}");
            PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
            idleUntil(activity, "Dog rules 2024");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("City police"));
        }
    }

    @Test
    public void theLicenceShowsWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet/licence_info",
                    "{\"realname\":\"Wang Li\",\"nickname\":\"Doudou\",\"chipNo\":\"CHIP-77\",\"quarantineNo\":\"Q-5\"}");
            // The pet_id extra "7" must come back as "petId":"7" in the licence_info request body.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLicenceActivity.class).putExtra("pet_id", "7");
            MyLicenceActivity activity = Robolectric.buildActivity(MyLicenceActivity.class, intent).setup().get();
            idleUntil(activity, "CHIP-77");
            String shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Wang Li") && shown.contains("Q-5"));
            assertTrue(server.last("/police-manage/app/pet/licence_info").body.contains("\"petId\":\"7\""));
        }
    }

    @Test
    public void theChangshaPetPageShowsThePetsByItsRoute() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet/list", "[{\"id\":\"7\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\",\"petStatus\":3}]");
            // A bare Activity only hosts the ARouter call, so the started intent shows which class
            // the /cs/mypet route maps to.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ARouter.getInstance().build("/cs/mypet").navigation(caller);
            Intent next = shadowOf(caller).getNextStartedActivity();
            assertEquals(MyPetChangshaActivity.class.getName(), next.getComponent().getClassName());
            MyPetChangshaActivity activity = Robolectric.buildActivity(MyPetChangshaActivity.class, next).setup().get();
            idleUntil(activity, "P-7");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou"));
        }
    }

    @Test
    public void swipingToTheSecondChangshaPetShowsItsDetails() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet/list", "[{\"id\":\"7\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\",\"petStatus\":3},"
                    + "{\"id\":\"8\",\"nickname\":\"Mimi\",\"petNo\":\"P-8\",\"petStatus\":2}]");
            server.put("/police-manage/app/pet/register_info", "{\"petId\":8,\"reason\":\"Blurry photo\"}");
            // Both pets are served; idleUntil on "P-8" makes sure the second page exists before
            // the pager is moved to it.
            MyPetChangshaActivity activity = Robolectric.buildActivity(MyPetChangshaActivity.class).setup().get();
            idleUntil(activity, "P-8");
            ((ViewPager) activity.findViewById(R.id.vp_pet_list)).setCurrentItem(1);
            idleUntil(activity, "Blurry photo");
            String shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Blurry photo"));
            assertTrue(server.last("/police-manage/app/pet/register_info").body.contains("\"petId\":\"8\""));
        }
    }

    @Test
    public void theGoodsToClaimOpenFromTheBuyRecords() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Status 1 must give the claim button and status 2 the coming-soon label; the other
            // fields of product 5 feed the route checked below.
            server.put("/zcb-business/app/product/list_card_for_user", "[{\"id\":5,\"name\":\"City dog tag\",\"descrip\":\"Steel tag\",\"status\":1,\"type\":1,\"expressFlag\":1},"
                    + "{\"id\":6,\"name\":\"Smart tag\",\"descrip\":\"Bluetooth tag\",\"status\":2}]");
            PetBuyRecordActivity records = Robolectric.buildActivity(PetBuyRecordActivity.class).setup().get();
            records.findViewById(R.id.tv_right).performClick();
            Intent next = shadowOf(records).getNextStartedActivity();
            assertEquals(GoodListActivity.class.getName(), next.getComponent().getClassName());
            GoodListActivity activity = Robolectric.buildActivity(GoodListActivity.class, next).setup().get();
            idleUntil(activity, "Bluetooth tag");
            ViewGroup goods = activity.findViewById(R.id.goodRecycleview);
            // Rows are read only after Screen.draw(), and child 0 and child 1 are taken in the
            // order served.
            Screen.draw();
            String first = texts(goods.getChildAt(0)), second = texts(goods.getChildAt(1));
            assertTrue(first, first.contains("City dog tag") && first.contains("Steel tag") && first.contains("去申领"));
            assertTrue(second, second.contains("Smart tag") && second.contains("即将上市"));

            // SEEN is emptied first, so RoutesSeen.last() is the route of the click below:
            // /operation/paying with productId 5 and action 1.
            RoutesSeen.SEEN.clear();
            goods.getChildAt(0).findViewById(R.id.gotoBuy).performClick();
            assertEquals("/operation/paying", RoutesSeen.last().getPath());
            assertEquals(5, RoutesSeen.last().getExtras().getInt("productId"));
            assertEquals(1, RoutesSeen.last().getExtras().getInt("action"));
        }
    }

    @Test
    public void buyRecordsWordTheirButtonsByStatusAndAskBeforeCancelling() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Order 1 has status 0 and order 2 has status 1, with a redeem code and
            // productRefundFlag 1; the row wording checked below follows these fields.
            server.put("/zcb-business/app/order/list", "{\"total\":2,\"content\":[{\"id\":1,\"orderNo\":\"NO-1\",\"status\":0,\"productName\":\"City dog tag\",\"realAmount\":3000},"
                    + "{\"id\":2,\"orderNo\":\"NO-2\",\"status\":1,\"productName\":\"Smart tag\",\"cardRedeemCode\":\"RC-9\",\"productRefundFlag\":1}]}");
            PetBuyRecordActivity activity = Robolectric.buildActivity(PetBuyRecordActivity.class).setup().get();
            idleUntil(activity, "Smart tag");
            RecyclerView orders = activity.findViewById(R.id.recyclerView);
            Screen.draw();
            String first = texts(orders.getChildAt(0)), second = texts(orders.getChildAt(1));
            assertTrue(first, first.contains("NO-1") && first.contains("City dog tag") && first.contains("待付款")
                    && first.contains("取消申领") && first.contains("付款"));
            assertTrue(second, second.contains("NO-2") && second.contains("Smart tag") && second.contains("已付款")
                    && second.contains("申请退款") && second.contains("查看兑换码"));
            // Screen.assertUsable checks the whole activity after the rows are drawn.
            Screen.assertUsable(activity);

            // The left button of the unpaid order opens a confirm dialog, which is dismissed
            // without confirming, so no cancel request is made and none is served.
            orders.getChildAt(0).findViewById(R.id.tv_left).performClick();
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定取消申领吗？"));
            ShadowDialog.getLatestDialog().dismiss();
            // The right button of the same row starts PayingActivity carrying the order number
            // NO-1.
            orders.getChildAt(0).findViewById(R.id.tv_right).performClick();
            Intent pay = shadowOf(activity).getNextStartedActivity();
            assertEquals(PayingActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("NO-1", pay.getStringExtra("orderNo"));
        }
    }

    @Test
    public void yearCheckAppointmentsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // orderStatus 1 must show the pending label with a cancel button, and orderStatus 4
            // the cancelled label with none.
            server.put("/police-manage/app/pet_annual_survey/appoint_paging",
                    "{\"total\":2,\"content\":[{\"id\":\"4\",\"nickname\":\"Doudou\",\"orderStatus\":1},{\"id\":\"5\",\"nickname\":\"Lucky\",\"orderStatus\":4}]}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationListActivity.class).putExtra("pet_id", "7");
            ReservationListActivity activity = Robolectric.buildActivity(ReservationListActivity.class, intent).setup().get();
            idleUntil(activity, "Lucky");
            View first = rowWith(activity.findViewById(R.id.lr_resevertion_list), "Doudou");
            View second = rowWith(activity.findViewById(R.id.lr_resevertion_list), "Lucky");
            assertTrue(texts(first).contains("待审"));
            assertTrue(Screen.shownText(first, "取消预约") != null);
            assertTrue(texts(second).contains("已取消"));
            // Screen.shownText gives null when the row shows no such text, so the cancelled
            // booking offers no cancel.
            assertEquals(null, Screen.shownText(second, "取消预约"));

            // Tapping ll_cancle on the pending row asks for confirmation in a dialog before
            // anything is sent.
            first.findViewById(R.id.ll_cancle).performClick();
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定取消预约？"));
        }
    }

    @Test
    public void studyRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/pet_owner_study_graduate/list",
                    "{\"total\":1,\"content\":[{\"name\":\"Puppy class\",\"credit\":2,\"clear\":true}]}");
            StudyRecordActivity activity = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
            idleUntil(activity, "Puppy class");
            // The credit value 2 is shown after the label in the form "消分：2".
            assertTrue(texts(activity.getWindow().getDecorView()).contains("消分：2"));
        }
    }

    @Test
    public void quarantineRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_quarantine/record_paging",
                    "{\"total\":1,\"content\":[{\"id\":\"6\",\"nickname\":\"Lucky\"}]}");
            QuarantineListActivity activity = Robolectric.buildActivity(QuarantineListActivity.class).setup().get();
            idleUntil(activity, "Lucky");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Lucky"));
        }
    }

    @Test
    public void lostPetsShowWhatTheBackendHoldsAndOpenTheirDetail() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_lost/paging", "{\"total\":1,\"content\":[{\"id\":3,\"nickname\":\"Lucky\","
                    + "\"lostAddress\":\"West Gate\",\"reward\":20,\"describe\":\"Brown collar\",\"fileIdList\":[\"f1\"]}]}");
            LoseListActivity list = Robolectric.buildActivity(LoseListActivity.class).setup().get();
            idleUntil(list, "West Gate");

            rowWith(list.findViewById(R.id.lr_lose_list), "West Gate").performClick();
            // The detail is read with no waiting and with only the paging path registered, yet it
            // must show the nickname and description of the tapped row.
            LoseDetailActivity detail = Robolectric.buildActivity(LoseDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            String shown = texts(detail.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Lucky") && shown.contains("Brown collar"));
        }
    }

    @Test
    public void myPetShowsListWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_show/owner_paging",
                    "{\"total\":1,\"content\":[{\"id\":3,\"content\":\"Doudou at the beach\",\"likeCount\":5}]}");
            MyPetShowActivity activity = Robolectric.buildActivity(MyPetShowActivity.class).setup().get();
            idleUntil(activity, "Doudou at the beach");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou at the beach"));
        }
    }

    @Test
    public void cardChangeRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/pet_switch_card_his/list",
                    "{\"total\":1,\"content\":[{\"nickname\":\"Doudou\",\"petNo\":\"P-7\",\"cardNo\":\"C-1\",\"newCardNo\":\"C-2\"}]}");
            ChangeCardRecordActivity activity = Robolectric.buildActivity(ChangeCardRecordActivity.class).setup().get();
            idleUntil(activity, "C-2");
            // The card row joins nickname and petNo with ASCII parentheses, "Doudou(P-7)".
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou(P-7)"));
        }
    }

    @Test
    public void ownerChangeRecordsOpenFromTheTransferList() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // An empty transfer page is served so the list loads with no rows; only its tv_right
            // button is used, to open PetChangeRecordActivity.
            server.put("/police-manage/app/pet_transfer/paging_to", "{\"total\":0,\"content\":[]}");
            server.put("/pet-manage/client/owners/pet_owner_change/record_list", "{\"total\":2,\"content\":[{\"nickname\":\"Lucky\","
                    + "\"petNo\":\"P-3\",\"status\":2,\"adoptName\":\"Zhang San\",\"realname\":\"Wang Li\",\"changeType\":2},"
                    + "{\"nickname\":\"Doudou\",\"petNo\":\"P-4\",\"status\":1,\"adoptName\":\"Li Si\",\"realname\":\"Wang Li\",\"changeType\":1}]}");
            TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class).setup().get();
            list.findViewById(R.id.tv_right).performClick();
            PetChangeRecordActivity activity = Robolectric.buildActivity(PetChangeRecordActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            idleUntil(activity, "Li Si");
            // Rows are found by nickname and petNo in full-width parentheses; changeType 2 must
            // read "买卖" and changeType 1 "其他".
            String first = texts(rowWith(activity.findViewById(R.id.lr_pet_change_record), "Lucky（P-3）"));
            String second = texts(rowWith(activity.findViewById(R.id.lr_pet_change_record), "Doudou（P-4）"));
            assertTrue(first, first.contains("Zhang San") && first.contains("买卖"));
            assertTrue(second, second.contains("Li Si") && second.contains("其他"));
        }
    }

    @Test
    public void changeRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_annual_survey/record_paging",
                    "{\"total\":1,\"content\":[{\"id\":\"8\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\"}]}");
            ChangeRecordActivity activity = Robolectric.buildActivity(ChangeRecordActivity.class).setup().get();
            // Annual-survey records use full-width parentheses, "Doudou（P-7）", unlike the card
            // records above.
            idleUntil(activity, "Doudou（P-7）");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("已变更"));
        }
    }

    @Test
    public void aRefusedTransferOpensItsAdoptDetailWhichCanBeAccepted() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Status 2 makes the list open AdoptDetailActivity instead of TransferDetailActivity.
            server.put("/police-manage/app/pet_transfer/paging_to",
                    "{\"total\":1,\"content\":[{\"id\":\"15\",\"nickname\":\"Lucky\",\"realname\":\"Wang Li\",\"status\":2}]}");
            server.put("/pet-manage/client/owners/pet_owner_change/info",
                    "{\"id\":\"15\",\"nickname\":\"Lucky\",\"changeStatus\":1,\"adoptName\":\"Zhang San\",\"phone\":\"13800000000\","
                    + "\"nextQuarantineTime\":1790000000000,\"nextAnnualSurveyTime\":1800000000000}");
            server.put("/pet-manage/client/owners/pet_owner_change/accept", "\"ok\"");
            TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class).setup().get();
            idleUntil(list, "Wang Li");

            rowWith(list.findViewById(R.id.lr_transfer_list), "Lucky").performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(AdoptDetailActivity.class.getName(), next.getComponent().getClassName());
            AdoptDetailActivity detail = Robolectric.buildActivity(AdoptDetailActivity.class, next).setup().get();
            idleUntil(detail, "Zhang San");
            String shown = texts(detail.getWindow().getDecorView());
            // Both next dates are shown as DateUtils2.formatDate renders them, and the text "未免疫"
            // must not appear.
            assertTrue(shown, shown.contains("13800000000") && shown.contains(DateUtils2.formatDate(1790000000000L))
                    && shown.contains(DateUtils2.formatDate(1800000000000L)) && !shown.contains("未免疫"));

            detail.findViewById(R.id.btn_sure).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            // The accept call goes out only after btn_sure and the dialog's yes, and its body must
            // carry the id "15".
            waitFor(server, "/pet-manage/client/owners/pet_owner_change/accept");
            assertTrue(server.last("/pet-manage/client/owners/pet_owner_change/accept").body.contains("\"id\":\"15\""));
        }
    }

    @Test
    public void theWechatRowOfContactUsCopiesTheShownNumber() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The wechat row needs no backend; its click alone must raise the "复制成功" toast.
        activity.findViewById(R.id.rlWechat).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
