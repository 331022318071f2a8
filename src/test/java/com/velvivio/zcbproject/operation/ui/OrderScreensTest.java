/*
 * Drives two shopping screens under Robolectric, each against a stub backend opened with
 * try-with-resources, and reads what the screen shows, what it posted and the last route recorded
 * by RoutesSeen. The confirm-order test follows a good from the key_data extra through the address
 * reply and the create_order request to the paying route. The goods-list test goes from a stored
 * login's city to the product list request and then to the confirm-order route, which carries the
 * chosen good. Both finally blocks reset LocalBaseUrl, and the second also clears the stored
 * login, whether or not an assertion fails.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.GoodListBean;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.order.ConfirmOrderActivity;
import com.velvivio.zcbproject.operation.ui.pet.GoodListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Test
    public void confirmOrderShowsTheGoodsAndSendsTheOrderToPaying() throws Exception {
        GoodListBean good = new GoodListBean();
        good.setId(5);
        good.setName("智能狗牌");
        // A price of 2900 is shown below as "¥29.00", so the screen treats the price as hundredths
        // and prints two decimals.
        good.setPrice(2900);
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/user_address/getSelectAddress",
                    "{\"id\":3,\"name\":\"张三\",\"maskPhone\":\"138****0000\",\"addressStr\":\"和平路1号\"}");
            // The order number in this reply is the one the paying route must carry.
            server.put("/zcb-business/app/order/create_order/shopping", "{\"orderNo\":\"NO123\"}");
            ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class,
                    new Intent().putExtra("key_data", good)).setup().get();
            assertEquals("智能狗牌", ((TextView) activity.findViewById(R.id.tvGoodName)).getText().toString());
            assertEquals("¥29.00", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());
            TextView user = activity.findViewById(R.id.tvOrderUser);
            // The user line fills only after the address reply; the detail line comes from the
            // same reply, so it is checked after this wait.
            Backend.until(() -> user.getText().toString().startsWith("张三"));
            assertEquals("和平路1号", ((TextView) activity.findViewById(R.id.tvAddressDetail)).getText().toString());
            // One plus click takes the count from 1 to 2, which the request body must show as
            // productCount 2.
            activity.findViewById(R.id.ivGoodPlus).performClick();
            activity.findViewById(R.id.tvSubmit).performClick();
            // Waiting for isFinishing covers the asynchronous order call before the body and the
            // route are read.
            Backend.until(activity::isFinishing);
            String body = server.last("/zcb-business/app/order/create_order/shopping").body;
            assertTrue(body.contains("\"productId\":5"));
            assertTrue(body.contains("\"addressId\":3"));
            assertTrue(body.contains("\"productCount\":2"));
            // RoutesSeen keeps the routes opened; the last one must be the paying route with
            // orderNo taken from the create_order reply.
            assertEquals("/operation/paying", RoutesSeen.last().getPath());
            assertEquals("NO123", RoutesSeen.last().getExtras().getString("orderNo"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void goodsListShowsTheCityGoodsAndBuyingOneOpensConfirmOrder() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        // City 12 is set on the stored login's userInfo, and the list request must send it as the
        // string "12".
        login.getUserInfo().setCityId(12);
        LocalData.INSTANCE.setLoginUserWithNew(login);
        try (BackendServer server = Backend.start()) {
            // Two products come back but the adapter is expected to hold one, the one with
            // substitute 0, which is id 5 below.
            server.put("/zcb-business/app/product/list_card_for_user", "[{\"id\":5,\"name\":\"智能狗牌\",\"status\":1,\"substitute\":0},"
                    + "{\"id\":6,\"name\":\"代办犬牌\",\"status\":1,\"substitute\":1}]");
            GoodListActivity activity = Robolectric.buildActivity(GoodListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.zcbRecyclerView);
            Backend.until(() -> list.getAdapter().getItemCount() == 1);
            assertTrue(server.last("/zcb-business/app/product/list_card_for_user").body.contains("\"cityId\":\"12\""));
            // A measure and a 1080x1920 layout make the RecyclerView create its row views; without
            // them getChildAt(0) has nothing to return.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            View item = list.getChildAt(0);
            assertEquals("智能狗牌", ((TextView) item.findViewById(R.id.tvGoodName)).getText().toString());
            item.findViewById(R.id.gotoBuy).performClick();
            assertEquals("/operation/confirm_order", RoutesSeen.last().getPath());
            // The clicked good travels as a Serializable under key_data and must be id 5.
            assertEquals(5, ((GoodListBean) RoutesSeen.last().getExtras().getSerializable("key_data")).getId());
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
            LocalData.INSTANCE.clearLoginUser();
        }
    }
}
