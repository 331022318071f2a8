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

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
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
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    static void waitFor(BackendServer server, String path) throws InterruptedException {
        for (int i = 0; i < 100 && server.last(path) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void transferRecordsShowWhatTheBackendHoldsAndOneCanBeCancelled() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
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
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            waitFor(server, "/pet-manage/client/owners/pet_owner_change/cancel");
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
    public void theGoodsToClaimOpenFromTheBuyRecords() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/product/list_card_for_user", "[{\"name\":\"City dog tag\",\"descrip\":\"Steel tag\"}]");
            PetBuyRecordActivity records = Robolectric.buildActivity(PetBuyRecordActivity.class).setup().get();
            records.findViewById(R.id.tv_right).performClick();
            Intent next = shadowOf(records).getNextStartedActivity();
            assertEquals(GoodListActivity.class.getName(), next.getComponent().getClassName());
            GoodListActivity activity = Robolectric.buildActivity(GoodListActivity.class, next).setup().get();
            idleUntil(activity, "City dog tag");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Steel tag"));
        }
    }

    @Test
    public void yearCheckAppointmentsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_annual_survey/appoint_paging",
                    "{\"total\":1,\"content\":[{\"id\":\"4\",\"nickname\":\"Doudou\",\"orderStatus\":1}]}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationListActivity.class).putExtra("pet_id", "7");
            ReservationListActivity activity = Robolectric.buildActivity(ReservationListActivity.class, intent).setup().get();
            idleUntil(activity, "Doudou");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("待审"));
        }
    }

    @Test
    public void studyRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/pet-manage/client/owners/pet_owner_study_graduate/list",
                    "{\"total\":1,\"content\":[{\"name\":\"Puppy class\",\"credit\":2,\"clear\":true}]}");
            StudyRecordActivity activity = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
            idleUntil(activity, "Puppy class");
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
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Doudou(P-7)"));
        }
    }

    @Test
    public void ownerChangeRecordsOpenFromTheTransferList() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_transfer/paging_to", "{\"total\":0,\"content\":[]}");
            server.put("/pet-manage/client/owners/pet_owner_change/record_list", "{\"total\":1,\"content\":[{\"nickname\":\"Lucky\","
                    + "\"petNo\":\"P-3\",\"status\":2,\"adoptName\":\"Zhang San\",\"realname\":\"Wang Li\"}]}");
            TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class).setup().get();
            list.findViewById(R.id.tv_right).performClick();
            PetChangeRecordActivity activity = Robolectric.buildActivity(PetChangeRecordActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            idleUntil(activity, "Zhang San");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("Lucky（P-3）"));
        }
    }

    @Test
    public void changeRecordsShowWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_annual_survey/record_paging",
                    "{\"total\":1,\"content\":[{\"id\":\"8\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\"}]}");
            ChangeRecordActivity activity = Robolectric.buildActivity(ChangeRecordActivity.class).setup().get();
            idleUntil(activity, "Doudou（P-7）");
            assertTrue(texts(activity.getWindow().getDecorView()).contains("已变更"));
        }
    }

    @Test
    public void aRefusedTransferOpensItsAdoptDetailWhichCanBeAccepted() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/police-manage/app/pet_transfer/paging_to",
                    "{\"total\":1,\"content\":[{\"id\":\"15\",\"nickname\":\"Lucky\",\"realname\":\"Wang Li\",\"status\":2}]}");
            server.put("/pet-manage/client/owners/pet_owner_change/info",
                    "{\"id\":\"15\",\"nickname\":\"Lucky\",\"changeStatus\":1,\"adoptName\":\"Zhang San\",\"phone\":\"13800000000\"}");
            server.put("/pet-manage/client/owners/pet_owner_change/accept", "\"ok\"");
            TransferListActivity list = Robolectric.buildActivity(TransferListActivity.class).setup().get();
            idleUntil(list, "Wang Li");

            rowWith(list.findViewById(R.id.lr_transfer_list), "Lucky").performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(AdoptDetailActivity.class.getName(), next.getComponent().getClassName());
            AdoptDetailActivity detail = Robolectric.buildActivity(AdoptDetailActivity.class, next).setup().get();
            idleUntil(detail, "Zhang San");
            assertTrue(texts(detail.getWindow().getDecorView()).contains("13800000000"));

            detail.findViewById(R.id.btn_sure).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            waitFor(server, "/pet-manage/client/owners/pet_owner_change/accept");
            assertTrue(server.last("/pet-manage/client/owners/pet_owner_change/accept").body.contains("\"id\":\"15\""));
        }
    }

    @Test
    public void theWechatRowOfContactUsCopiesTheShownNumber() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        activity.findViewById(R.id.rlWechat).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
