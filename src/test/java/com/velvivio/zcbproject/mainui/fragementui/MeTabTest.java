/*
 * Opens MainActivity, switches to the tab labelled 我的 by clicking through its label, and checks
 * that tab and the screens it leads to. These cover user and pet info, links to the feedback,
 * contact and policy screens, settings with logout, and the pet card row. @Before stores a
 * logged-in user with a token and user id 7 and turns on local mode, so requests reach a
 * BackendServer started in each test; @After turns both off. Where a screen starts another only
 * once data has loaded, the tests poll the main looper and the recorded started Intents.
 */
package com.velvivio.zcbproject.mainui.fragementui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.mainui.meui.ContactUsActivity;
import com.velvivio.zcbproject.mainui.meui.FeedBackActivity;
import com.velvivio.zcbproject.mainui.meui.PolicyActivity;
import com.velvivio.zcbproject.mainui.meui.SettingActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetBuyRecordActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetCardActivity;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.physician.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        // Rebuilding the network client after setting the flag makes it use the local base URL.
        NetworkFactory.rebuild();
        LoginDto login = new LoginDto();
        login.setToken("token");
        // A login with a token and a user id makes the app treat the user as logged in, which the
        // logout test later checks is undone.
        login.getUserInfo().setUserId(7);
        LocalData.INSTANCE.setLoginUserWithNew(login);
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    static View withText(View v, String text) {
        // Depth-first search that returns the ViewGroup directly holding the first TextView whose
        // text equals text, not the TextView itself, so a click lands on the containing item;
        // returns null when nothing matches.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // A child's own text is checked before its subtree, so a direct match wins over
                // one deeper in the same child.
                if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return v;
                View found = withText(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity openMeTab() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is clicked through the parent of its label; if no view shows the label, withText
        // returns null and this throws.
        withText(activity.getWindow().getDecorView(), "我的").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String opened(Activity from, int id) {
        from.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent it returns, so successive calls each see the
        // activity started by their own click.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMeTabShowsTheUserAndTheirPetAndOpensItsScreens() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-ucenter/app/user/info", "{\"nickname\":\"Ann Lee\",\"cityId\":0}");
            server.put("/zcb-business/app/pet/list", "[{\"id\":\"7\",\"nickname\":\"Doudou\",\"petNo\":\"P-7\"}]");
            Activity activity = openMeTab();
            // The pet nickname from the pet list route is waited for before all visible text is
            // read.
            idleUntil(activity, "Doudou");
            String shown = texts(activity.getWindow().getDecorView());
            // The joined screen text is the assertion message, so a failure shows what was on
            // screen.
            assertTrue(shown, shown.contains("Ann Lee") && shown.contains("Doudou"));

            assertEquals(FeedBackActivity.class.getName(), opened(activity, R.id.rlFeedback));
            assertEquals(ContactUsActivity.class.getName(), opened(activity, R.id.rlContactUs));
            assertEquals(PolicyActivity.class.getName(), opened(activity, R.id.rlRegulations));
        }
    }

    @Test
    public void settingsFromTheMeTabLogOut() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            Activity main = openMeTab();
            main.findViewById(R.id.ll_second).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
            // The settings screen must be usable and show the asserted logout label before the
            // button is pressed.
            Screen.assertUsable(settings);
            assertTrue(texts(settings.getWindow().getDecorView()).contains("退出登录"));

            settings.findViewById(R.id.btn_login_out).performClick();
            // Confirming in the latest dialog logs the user out and finishes the screen with no
            // idling in between.
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            assertFalse(LoginUtils.isLogin());
            assertTrue(settings.isFinishing());
        }
    }

    @Test
    public void thePetCardRowShowsTheOwnersCards() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/zcb_card_use/owner_paginate",
                    "{\"total\":2,\"content\":[{\"cardNo\":\"C100\",\"status\":1},{\"cardNo\":\"C200\",\"status\":1}]}");
            Activity main = openMeTab();
            main.findViewById(R.id.ll_first).performClick();
            Intent next = null;
            // The screen this row starts depends on the card request's answer, so this polls every
            // 50 ms for up to about five seconds; each pass consumes the next started Intent, and
            // one with no component is dropped.
            for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(main).getNextStartedActivity();
            }
            // With a total of 2 in the card response, the row opens the card list.
            assertEquals(PetCardActivity.class.getName(), next.getComponent().getClassName());
            PetCardActivity cards = Robolectric.buildActivity(PetCardActivity.class, next).setup().get();
            RecyclerView list = cards.findViewById(R.id.rl_pet_card_list);
            // Waits until the adapter holds both cards from the response before the rows are
            // checked.
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Screen.assertRows(list, "C100", "C200");
        }
    }

    @Test
    public void thePetCardRowOpensTheBuyRecordsWhileACardIsOnOrder() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // A card total of 0 together with one order sends the same row to the buy records
            // screen instead.
            server.put("/zcb-business/app/zcb_card_use/owner_paginate", "{\"total\":0,\"content\":[]}");
            server.put("/zcb-business/app/order/list",
                    "{\"total\":1,\"content\":[{\"productName\":\"Smart tag\",\"productStatusCopywriting\":\"Shipped\",\"status\":1}]}");
            Activity main = openMeTab();
            main.findViewById(R.id.ll_first).performClick();
            Intent next = null;
            for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(PetBuyRecordActivity.class.getName(), next.getComponent().getClassName());
            PetBuyRecordActivity records = Robolectric.buildActivity(PetBuyRecordActivity.class, next).setup().get();
            idleUntil(records, "Smart tag");
            // Besides the product name, the records screen must show the asserted status label.
            assertTrue(texts(records.getWindow().getDecorView()).contains("已付款"));
        }
    }

    @Test
    public void theCardScreensExplanationOpensItsPageInTheWebView() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/zcb_card_use/owner_paginate",
                    "{\"total\":2,\"content\":[{\"cardNo\":\"C100\",\"status\":1},{\"cardNo\":\"C200\",\"status\":1}]}");
            Activity main = openMeTab();
            main.findViewById(R.id.ll_first).performClick();
            Intent next = null;
            for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(main).getNextStartedActivity();
            }
            PetCardActivity cards = Robolectric.buildActivity(PetCardActivity.class, next).setup().get();
            RecyclerView list = cards.findViewById(R.id.rl_pet_card_list);
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            cards.findViewById(R.id.tv_card_detail).performClick();
            Intent page = shadowOf(cards).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            // The browser view wraps a platform WebView, found by searching its children, whose
            // shadow reports the last URL loaded.
            android.webkit.WebView browser = webView(web.findViewById(R.id.webview));
            assertEquals("http://h5.vendor.example/company/info", shadowOf(browser).getLastLoadedUrl());
        }
    }

    /** The platform web view that the X5 browser draws with. */
    private static android.webkit.WebView webView(View v) {
        // Checks v itself first, then its children depth-first, returning the first platform
        // WebView found or null when there is none.
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
