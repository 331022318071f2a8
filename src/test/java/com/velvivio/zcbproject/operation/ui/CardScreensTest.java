/*
 * Robolectric tests for the pet card screens, run against a local BackendServer that is started
 * before each test and closed after it. Each test primes the server with canned JSON per path,
 * drives the UI, and reads the server's last recorded request to see what the screen sent.
 * openRouted is shared with the other test classes: a test calls an OperationRouter method, and
 * openRouted then builds the activity that the recorded route names, using that route's extras.
 * tearDown also resets the static LocalBaseUrl flag so it does not carry into later tests.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.bindcard.BindCardActivity;
import com.velvivio.zcbproject.operation.ui.card.PetCardPlusFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test means canned responses and recorded requests never carry over
        // between tests.
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.close();
        // The flag is static, so leaving it set would affect every later test in the same JVM.
        CommBaseApplication.LocalBaseUrl = false;
    }

    /** Builds the screen of the route the last navigation asked for, with the extras it carried. */
    static <T extends Activity> T openRouted(String path, Class<T> type) {
        // RoutesSeen.last gives the latest navigation Postcard; the path check fails fast if the
        // router went to a different screen.
        Postcard card = RoutesSeen.last();
        assertEquals(path, card.getPath());
        // The Postcard's extras are copied onto an explicit intent for the target class, so the
        // built activity reads the same arguments the router put in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(card.getExtras());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theChosenCardIsBoundToThePet() throws Exception {
        // Two cards are listed so the click below can choose the second one, C200, and the request
        // body shows which card was picked.
        server.put("/zcb-business/app/pet/owner_card_info_list", "[{\"cardNo\":\"C100\"},{\"cardNo\":\"C200\"}]");
        server.put("/zcb-business/app/pet/bind_card_info", "\"ok\"");
        PetDto pet = new PetDto();
        pet.setPetNo("P1");
        pet.setNickname("旺财");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toPetBind(caller, pet);
        BindCardActivity bind = openRouted("/operation/pet/bind", BindCardActivity.class);
        assertTrue(bind.findViewById(R.id.ivAvator).isShown());
        RecyclerView cards = bind.findViewById(R.id.rclvPetNo);
        // Backend.until waits for the asynchronous card list; the count of 2 matches the two
        // canned cards.
        Backend.until(() -> cards.getAdapter().getItemCount() == 2);
        // The RecyclerView is measured and laid out by hand at 1080x1920 so that it creates child
        // views; without this layout pass, getChildAt(1) would have nothing to return.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        cards.getChildAt(1).performClick();
        bind.findViewById(R.id.tvSubmit).performClick();
        // Finishing is taken as the sign that the bind call came back; only then is the request
        // body read.
        Backend.until(bind::isFinishing);
        String sent = server.last("/zcb-business/app/pet/bind_card_info").body;
        // The body is passed as the assertion message, so a failure prints exactly what was sent.
        assertTrue(sent, sent.contains("\"cardNo\":\"C200\""));
        assertTrue(sent, sent.contains("\"petNo\":\"P1\""));
        assertEquals("旺财", ((android.widget.TextView) bind.findViewById(R.id.tvPetName)).getText().toString());
    }

    @Test
    public void cardPlusShowsAPageForEachCardAndThenTheBindPage() throws Exception {
        // A token is set for the authenticated list call and is cleared in finally, so later tests
        // start logged out.
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
        try {
            // One pet with two cards, of versions 0 and 3; the pager should hold one page per card
            // plus a bind page, 2 + 1 = 3.
            server.put("/zcb-business/app/pet/v2.1/list", "[{\"petNo\":\"P1\",\"nickname\":\"旺财\",\"guardian\":false,\"birthday\":\"1577836800000\","
                    + "\"petCardList\":[{\"cardNo\":\"C100\",\"cardVersion\":0},{\"cardNo\":\"C200\",\"cardVersion\":3}]}]");
            server.put("/zcb-business/app/pet/card_plus/guardian/get_msg", "[]");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PetCardPlusFragment.Companion.newInstance()).commitNow();
            ViewPager cards = host.findViewById(R.id.vpCard);
            // Both the adapter count and the child count must reach 3, because the text checks
            // below need all three pages built, not just counted.
            Backend.until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3 && cards.getChildCount() == 3);
            Screen.assertShows(host.getWindow().getDecorView(), "旺财");
            Screen.assertShows(cards, "基础版", "犬牌编号：C100", "遛狗");
            // Passing false switches pages without smooth scrolling, so the next check sees the
            // new page right away.
            cards.setCurrentItem(1, false);
            Screen.assertShows(cards, "运动版", "犬牌编号：C200");
            cards.setCurrentItem(2, false);
            Screen.assertShows(cards, "扫码绑定犬牌");
            assertTrue(Screen.shownText(cards, "扫码绑定犬牌").hasOnClickListeners());
        } finally {
            LocalData.INSTANCE.clearLoginUser();
        }
    }
}
