package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.velvivio.lbpet.app.ui.MainActivity;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.utils.AppUtil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.me.MyMessageActivity;
import com.velvivio.zcbproject.operation.ui.me.SettingActivity;
import com.velvivio.zcbproject.operation.ui.pet.MyCertPetListActivity;
import com.velvivio.zcbproject.operation.ui.pet.MyZCBPetListActivity;
import com.velvivio.zcbproject.operation.ui.pet.PayingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyPetsScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void messagesShowTheCommentsAndTheLatestSystemMessage() throws Exception {
        server.put("/zcb-business/app/push_user_msg/paging", "{\"total\":1,\"content\":[{\"title\":\"犬证年审提醒\",\"createTime\":1577836800000}]}");
        server.put("/zcb-business/app/message/paging", "{\"total\":1,\"content\":[{\"nickname\":\"小白\",\"content\":\"好可爱\",\"createTime\":\"1577836800000\"}]}");
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        Backend.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("犬证年审提醒", ((TextView) activity.findViewById(R.id.tvSysContent)).getText().toString());
        assertEquals("小白", activity.getMData().get(0).getNickname());
        assertTrue(server.last("/zcb-business/app/message/paging").body.contains("\"pageNo\":1"));
    }

    @Test
    public void myPetsListShowsThePetsTheServerKeeps() throws Exception {
        server.put("/police-manage/app/pet/biz/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"breed\":1}]");
        MyCertPetListActivity activity = Robolectric.buildActivity(MyCertPetListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvItems);
        Backend.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("旺财", ((PetInformationDto) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getNickname());
    }

    @Test
    public void theMineTabsPetRowListsThePets() throws Exception {
        server.put("/zcb-business/app/pet/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"petType\":1},"
                + "{\"petNo\":\"P2\",\"nickname\":\"咪咪\",\"petType\":2}]");
        server.put("/zcb-business/app/insurance/v1/batchProductListByPetNos", "{}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rlMineTab.performClick();
        Screen.assertUsable(main);
        main.findViewById(com.velvivio.lbpet.R.id.mlivMyPet).performClick();
        MyZCBPetListActivity activity = CardScreensTest.openRouted("/operation//zcb/mypet/list", MyZCBPetListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvItems);
        Backend.until(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(server.last("/zcb-business/app/pet/list").body.contains("\"queryCatFlag\":1"));
        Screen.assertRows(list, "旺财", "咪咪");
        Screen.assertShows(list, "鼻纹图片", "鼻纹采集");
    }

    @Test
    public void payAsksTheServerForTheOrderAndNeverSucceedsByItself() throws Exception {
        server.put("/zcb-business/app/order/create", "{\"orderNo\":\"O1\",\"productName\":\"防丢犬牌\",\"price\":2000,\"realAmount\":1500}");
        server.put("/zcb-business/app/order/getWxPayParam", "{\"appId\":\"wx1\",\"prepayId\":\"p1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayingActivity.class).putExtra("productId", 5);
        PayingActivity activity = Robolectric.buildActivity(PayingActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        Backend.until(() -> "防丢犬牌".contentEquals(name.getText()));
        assertNotNull(server.received().stream().map(r -> r.path).collect(java.util.stream.Collectors.joining(",")), server.last("/zcb-business/app/order/create"));
        assertTrue(server.last("/zcb-business/app/order/create").body.contains("\"productId\":5"));
        activity.findViewById(R.id.tv_sumbit).performClick();
        Backend.until(() -> server.last("/zcb-business/app/order/getWxPayParam") != null);
        assertTrue(server.last("/zcb-business/app/order/getWxPayParam").body.contains("O1"));
        Backend.until(() -> false);
        assertNotEquals(0, CommBaseApplication.wxCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutInSettingsIsKept() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("t1");
        LocalData.INSTANCE.setLoginUser(login);
        assertTrue(AppUtil.isLogin());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screen.assertUsable(activity);
        activity.findViewById(R.id.btn_login_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.velvivio.zcj_common_libs.R.id.yes).performClick();
        Backend.until(activity::isFinishing);
        assertFalse(AppUtil.isLogin());
    }
}
