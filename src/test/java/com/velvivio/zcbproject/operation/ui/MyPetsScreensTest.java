/*
 * Drives the pet, message, settings, follow, share, payment and customer-service screens in
 * Robolectric against a local BackendServer that answers each path with the JSON registered
 * through server.put. Each test registers its replies first, then builds the activity directly or
 * routes to it and opens it with CardScreensTest.openRouted. It passes Backend.until the condition
 * its following checks need, then asserts on views, on the request bodies that server.last
 * records, and on the routes kept in RoutesSeen. Static state such as the login user, CityLogin3,
 * RoutesSeen and OnekeyShare.lastShown outlives a single test, so the tests that change it clear
 * or reset it themselves.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.velvivio.lbpet.app.ui.MainActivity;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.utils.AppUtil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.csregist.CityLogin3;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.me.CustomerProblemDetailActivity;
import com.velvivio.zcbproject.operation.ui.me.CustomerServiceActivity;
import com.velvivio.zcbproject.operation.ui.me.FocusFragment;
import com.velvivio.zcbproject.operation.ui.me.MyFocusActivity;
import com.velvivio.zcbproject.operation.ui.me.MyMessageActivity;
import com.velvivio.zcbproject.operation.ui.me.SettingActivity;
import com.velvivio.zcbproject.operation.ui.pet.MyCertPetListActivity;
import com.velvivio.zcbproject.operation.ui.pet.MyZCBPetListActivity;
import com.velvivio.zcbproject.operation.ui.pet.PayingActivity;
import com.velvivio.zcbproject.operation.ui.pet.SharePetCertActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import androidx.fragment.app.Fragment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyPetsScreensTest {
    /**
     * Replaced in setUp before every test, so canned replies and recorded requests never carry
     * from one test into the next.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.close();
        // LocalBaseUrl is a static flag on the application class, so it is reset here or the next
        // test would start with whatever value this one left.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void messagesShowTheCommentsAndTheLatestSystemMessage() throws Exception {
        // The system-message feed and the comment feed are separate endpoints: the first fills the
        // tvSysContent line and the second fills the recycler list.
        server.put("/zcb-business/app/push_user_msg/paging", "{\"total\":1,\"content\":[{\"title\":\"犬证年审提醒\",\"createTime\":1577836800000}]}");
        server.put("/zcb-business/app/message/paging", "{\"total\":1,\"content\":[{\"nickname\":\"小白\",\"content\":\"好可爱\",\"createTime\":\"1577836800000\"}]}");
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        Backend.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("犬证年审提醒", ((TextView) activity.findViewById(R.id.tvSysContent)).getText().toString());
        assertEquals("小白", activity.getMData().get(0).getNickname());
        // Only the first page is loaded on open, so the recorded comment request must carry pageNo
        // 1.
        assertTrue(server.last("/zcb-business/app/message/paging").body.contains("\"pageNo\":1"));
    }

    @Test
    public void myPetsListShowsThePetsTheServerKeeps() throws Exception {
        // This endpoint answers with a bare JSON array rather than a paged object with total and
        // content.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":1}]");
        MyCertPetListActivity activity = Robolectric.buildActivity(MyCertPetListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvItems);
        // Reads the BaseQuickAdapter's backing data rather than getItemCount, because that
        // library's item count can include header, footer or empty-view rows.
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("旺财", ((PetInformationDto) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getNickname());
    }

    @Test
    public void continueApplyInJinanForAnOwnerWithoutTypeOpensTheTypeChoice() throws Exception {
        // Puts the app in the city code 370100 for this test only; the finally block clears it so
        // later tests do not run as that city.
        CityLogin3.as(370100);
        try {
            server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":1,\"petStatus\":4}]");
            // ownerType 0 is the owner case the test name describes as having no type, and that
            // case should lead to the type-choice route instead of straight into applying.
            server.put("/police-manage/app/pet_owner/register_info", "{\"ownerType\":0}");
            server.put("/zcb-business/common/police_platform/info", "{\"petRegisterMax\":3}");
            MyCertPetListActivity activity = Robolectric.buildActivity(MyCertPetListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvItems);
            Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
            // Emptied just before the tap so that RoutesSeen.last() can only be a route opened by
            // this tap.
            RoutesSeen.SEEN.clear();
            activity.findViewById(R.id.tv_right).performClick();
            Backend.until(() -> RoutesSeen.last() != null);
            assertNotNull("continue-apply opened nothing", RoutesSeen.last());
            assertEquals("/jinan/cert/type_select", RoutesSeen.last().getPath());
            // The owner lookup must send the city code set at the start of the test.
            assertTrue(server.last("/police-manage/app/pet_owner/register_info").body.contains("370100"));
        } finally {
            CityLogin3.clear();
        }
    }

    @Test
    public void theMineTabsPetRowListsThePets() throws Exception {
        // The two pets differ in petType (1 and 2), so both rows appear only if the list request
        // asks for cats as well.
        server.put("/zcb-business/app/pet/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"petType\":1},"
                + "{\"petNo\":\"P2\",\"nickname\":\"咪咪\",\"petType\":2}]");
        server.put("/zcb-business/app/insurance/v1/batchProductListByPetNos", "{}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pet row lives on the Mine tab, so the tab is opened before the row is looked up and
        // clicked.
        main.binding.rlMineTab.performClick();
        Screen.assertUsable(main);
        main.findViewById(com.velvivio.lbpet.R.id.mlivMyPet).performClick();
        MyZCBPetListActivity activity = CardScreensTest.openRouted("/operation//zcb/mypet/list", MyZCBPetListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvItems);
        Backend.until(() -> list.getAdapter().getItemCount() == 2);
        // queryCatFlag 1 is the request field that makes the server include the second pet type.
        assertTrue(server.last("/zcb-business/app/pet/list").body.contains("\"queryCatFlag\":1"));
        Screen.assertRows(list, "旺财", "咪咪");
        Screen.assertShows(list, "鼻纹图片", "鼻纹采集");
    }

    @Test
    public void payAsksTheServerForTheOrderAndNeverSucceedsByItself() throws Exception {
        // price 2000 and realAmount 1500 give the screen an order that differs from the list
        // price; the order number O1 is what the pay step must send back.
        server.put("/zcb-business/app/order/create", "{\"orderNo\":\"O1\",\"productName\":\"防丢犬牌\",\"price\":2000,\"realAmount\":1500}");
        server.put("/zcb-business/app/order/getWxPayParam", "{\"appId\":\"wx1\",\"prepayId\":\"p1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayingActivity.class).putExtra("productId", 5);
        PayingActivity activity = Robolectric.buildActivity(PayingActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        Backend.until(() -> "防丢犬牌".contentEquals(name.getText()));
        // The failure message joins every received path, so a missing create call shows which
        // calls were made instead.
        assertNotNull(server.received().stream().map(r -> r.path).collect(java.util.stream.Collectors.joining(",")), server.last("/zcb-business/app/order/create"));
        assertTrue(server.last("/zcb-business/app/order/create").body.contains("\"productId\":5"));
        activity.findViewById(R.id.tv_sumbit).performClick();
        Backend.until(() -> server.last("/zcb-business/app/order/getWxPayParam") != null);
        // The WeChat pay parameters are requested for the order number taken from the create
        // reply.
        assertTrue(server.last("/zcb-business/app/order/getWxPayParam").body.contains("O1"));
        Backend.until(() -> false);
        assertNotEquals(0, CommBaseApplication.wxCode);
        // Paying does not succeed by itself: no next activity is started and the screen stays
        // open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutInSettingsIsKept() throws Exception {
        LoginDto login = new LoginDto();
        // Any non-empty token makes AppUtil.isLogin true, as the next assert confirms, so the
        // logout path is the one under test.
        login.setToken("t1");
        LocalData.INSTANCE.setLoginUser(login);
        assertTrue(AppUtil.isLogin());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screen.assertUsable(activity);
        activity.findViewById(R.id.btn_login_out).performClick();
        // The logout button shows a confirmation dialog; its yes button comes from the common-libs
        // resources, not from this module's R.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.velvivio.zcj_common_libs.R.id.yes).performClick();
        // Confirming logout finishes the settings screen, and after that the stored login is gone.
        Backend.until(activity::isFinishing);
        assertFalse(AppUtil.isLogin());
    }

    @Test
    public void aLoggedOutUsersButtonInSettingsOpensLogin() throws Exception {
        // With no stored login, the same button reads 立即登录 and acts as a login entry instead of
        // logout.
        LocalData.INSTANCE.clearLoginUser();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.btn_login_out);
        assertEquals("立即登录", button.getText().toString());
        RoutesSeen.SEEN.clear();
        button.performClick();
        // Checked right after the click with no wait, so the login route must be opened within the
        // click itself.
        assertNotNull("the button opened nothing", RoutesSeen.last());
        assertEquals("/account/login/new", RoutesSeen.last().getPath());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void myFocusAsksForTheFollowedListOnBothTabsAndShowsIt() throws Exception {
        String path = "/zcb-business/app/user_favorite/paging";
        server.put(path, "{\"pageNo\":1,\"total\":2,\"content\":[{\"id\":31,\"title\":\"阿黄家\"},{\"id\":32,\"title\":\"咪咪家\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toMyFocusActivity(caller);
        MyFocusActivity activity = CardScreensTest.openRouted("/operation/focus", MyFocusActivity.class);
        // Both FocusFragment tabs page the same path, so the test waits until at least two
        // requests have arrived.
        Backend.until(() -> server.received().stream().filter(r -> r.path.equals(path)).count() >= 2);
        assertTrue(server.last(path).body, server.last(path).body.contains("\"optType\":2") && server.last(path).body.contains("\"pageNo\":1"));
        List<RecyclerView> lists = new ArrayList<>();
        // Each FocusFragment gets the shared two-item reply; the loop waits on each list and
        // collects it so that exactly two tabs are counted below.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FocusFragment) {
                RecyclerView list = f.getView().findViewById(R.id.zcbRecyclerView);
                Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
                assertEquals(2, list.getAdapter().getItemCount());
                lists.add(list);
            }
        }
        assertEquals(2, lists.size());
        // Lays the screen out so that the first list has real child views; without drawing,
        // getChildCount would stay at 0.
        Screen.draw();
        assertTrue(Screen.onScreen(lists.get(0)) && lists.get(0).getChildCount() == 2);
    }

    @Test
    public void aRegisteredPetsLicencePictureGoesToTheWechatShare() throws Exception {
        // Two pets: P1 with petStatus 4 and sex 1, P2 with petStatus 1 and sex 2; a share entry is
        // expected on the registered one, and the share screen must show P1's data.
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":1,\"petType\":1,"
                + "\"petStatus\":4,\"sex\":1,\"birthday\":1600000000000},"
                + "{\"petNo\":\"P2\",\"nickname\":\"豆豆\",\"breed\":1,\"petType\":1,\"petStatus\":1,\"sex\":2}]");
        server.put("/zcb-business/app/insurance/v1/getPetInsuranceProductList", "[{\"productType\":4},{\"productType\":5}]");
        // Writing the licence picture to storage needs this permission; without it there would be
        // no image file to share.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared so that a share from an earlier test cannot satisfy the wait below.
        OnekeyShare.lastShown = null;
        MyCertPetListActivity pets = Robolectric.buildActivity(MyCertPetListActivity.class).setup().get();
        RecyclerView list = pets.findViewById(R.id.rvItems);
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        // shownText only finds text that is laid out on screen, so the list is drawn first.
        Screen.draw();
        TextView entry = Screen.shownText(list, "分享犬证");
        assertNotNull("the registered pet offers no share entry", entry);
        entry.performClick();
        SharePetCertActivity share = CardScreensTest.openRouted("/operation/share_pet_cert", SharePetCertActivity.class);
        Backend.until(() -> server.last("/zcb-business/app/insurance/v1/getPetInsuranceProductList") != null);
        assertTrue(server.last("/zcb-business/app/insurance/v1/getPetInsuranceProductList").body.contains("P1"));
        // sex 1 is shown as 公 and the nickname gets the 汪名： prefix.
        Screen.assertShows(share.getWindow().getDecorView(), "汪名：旺财", "性别：公", "朋友圈", "微信好友");
        Screen.assertUsable(share);

        share.findViewById(R.id.ivShareMoments).performClick();
        Backend.until(() -> OnekeyShare.lastShown != null);
        assertEquals("WechatMoments", OnekeyShare.lastShown.get("platform"));
        File picture = new File((String) OnekeyShare.lastShown.get("imagePath"));
        // The share must point at a real, non-empty file, not just a path string.
        assertTrue(picture + " was not written", picture.isFile() && picture.length() > 0);
    }

    @Test
    public void customerServicePhoneDialogShowsTheNumberAndCallsIt() throws Exception {
        // Two contact entries: type 2 is business, type 1 is the phone line whose title and number
        // the phone dialog shows.
        server.put("/zcb-business/app/contact_us/list", "[{\"type\":2,\"title\":\"商务合作\",\"content\":\"bd@example.com\"},"
                + "{\"type\":1,\"title\":\"工作日 9:00-18:00\",\"content\":\"4001234567\"}]");
        server.put("/zcb-business/app/common_question/paging", "{\"total\":2,\"content\":[{\"id\":1,\"question\":\"犬证怎么办理？\"},"
                + "{\"id\":2,\"question\":\"犬牌丢了怎么办？\"}]}");
        // Both permissions are granted so the call goes ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toMyCustomerServiceActivity(caller);
        CustomerServiceActivity activity = CardScreensTest.openRouted("/operation/MyCustomService", CustomerServiceActivity.class);
        RecyclerView problems = activity.findViewById(R.id.recycleview);
        // Waits for both lists: the question rows and the phone entries the dialog needs.
        Backend.until(() -> problems.getAdapter().getItemCount() >= 2 && !activity.getCustomerSevicePhoneList().isEmpty());
        Screen.assertRows(problems, "犬证怎么办理？", "犬牌丢了怎么办？");

        activity.findViewById(R.id.llPhone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screen.assertShows(dialog.getWindow().getDecorView(), "客服电话", "4001234567", "工作日 9:00-18:00", "取消", "确定");
        dialog.findViewById(R.id.tv_ok).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        // Confirming starts an activity whose data is a tel URI built from the type-1 content.
        assertEquals("tel:4001234567", call.getData().toString());
    }

    @Test
    public void aProblemTakesOneFeedbackOnly() throws Exception {
        String path = "/zcb-business/app/common_question/feedBack";
        // The answer is HTML; the detail screen must load it before its feedback buttons are used.
        server.put("/zcb-business/app/common_question/info", "{\"question\":\"犬证怎么办理？\",\"answer\":\"<p>带上证件</p>\"}");
        server.put(path, "\"ok\"");
        OperationRouter.INSTANCE.toCustomProblemDetail(Robolectric.buildActivity(Activity.class).setup().get(), 5);
        CustomerProblemDetailActivity detail = CardScreensTest.openRouted("/operation/MyCustomerProblemPlay", CustomerProblemDetailActivity.class);
        Backend.until(() -> detail.getData() != null);

        detail.findViewById(R.id.llOk).performClick();
        Backend.until(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The first feedback, from the llOk button, is sent with status 0.
        assertTrue(server.last(path).body, server.last(path).body.contains("\"status\":0"));

        // A second answer after the first was taken is refused here and never reaches the server.
        detail.findViewById(R.id.llNo).performClick();
        assertEquals("您已提交过反馈", ShadowToast.getTextOfLatestToast());
        // Exactly one feedback request reached the server, so the second tap was refused locally.
        assertEquals(1, server.received().stream().filter(r -> r.path.equals(path)).count());
    }
}
