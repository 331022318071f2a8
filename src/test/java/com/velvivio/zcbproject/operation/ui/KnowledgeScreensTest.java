/*
 * Robolectric tests drive the pet-knowledge screens (breed guide, food recommendation, food type,
 * food search, the breed answer and the shop web page) and check what each shows and where each
 * leads. Screens that load data get a BackendServer, opened in try-with-resources and given canned
 * JSON with server.put. Those screens are reached by calling OperationRouter and picking up the
 * routed activity with CardScreensTest.openRouted, and the test waits with Backend.until because
 * the responses arrive asynchronously. The last two tests build their activity straight from an
 * Intent and start no server. tearDown resets the static CommBaseApplication.LocalBaseUrl to false
 * after every test so the value cannot carry into the next one.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean;
import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedAnswerActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedMathodActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodReCommentActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodSearchActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodTypeActivity;
import com.velvivio.zcbproject.operation.ui.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeScreensTest {

    @After
    public void tearDown() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void breedGuideShowsTheCategoriesAndOpensTheChosenOnes() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/pet_guide/listAll", "[{\"id\":4,\"name\":\"喂养\"},{\"id\":6,\"name\":\"洗澡\"}]");
            // A throwaway Activity built by Robolectric serves only as the caller context for the
            // router. The test never inspects it, only the route it triggers.
            OperationRouter.INSTANCE.toBreedMathodActivity(Robolectric.buildActivity(Activity.class).setup().get());
            BreedMathodActivity activity = CardScreensTest.openRouted("/operation//app/pet/breedmath", BreedMathodActivity.class);
            RecyclerView grid = activity.findViewById(R.id.recycleBreed);
            // Waits until both categories from the canned list are bound. Asserting before the
            // response arrives would see an empty adapter.
            Backend.until(() -> grid.getAdapter().getItemCount() == 2);
            assertTrue(grid.isShown() && activity.findViewById(R.id.checkBreedMathod).isShown());
            assertEquals("喂养", ListScreensTest.shownRow(grid, 0, R.id.tvDistance));
            assertEquals("洗澡", ListScreensTest.shownRow(grid, 1, R.id.tvDistance));
            // Only the second category (id 6) is selected before confirming, so the route extras
            // must carry exactly that one bean. The assertions below check size 1 and id 6.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            activity.findViewById(R.id.checkBreedMathod).performClick();
            assertEquals("/operation//app/pet/breeddetail", RoutesSeen.last().getPath());
            // The chosen categories travel as a Serializable under the "list" extra of the last
            // recorded route.
            List<?> chosen = (List<?>) RoutesSeen.last().getExtras().getSerializable("list");
            assertEquals(1, chosen.size());
            assertEquals(6, ((BreedMathCategoryListBean) chosen.get(0)).getId());
        }
    }

    @Test
    public void foodScreensShowTheirSearchBarsAndOpenTheirSearches() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/pet_food_category/list", "[{\"id\":3,\"name\":\"水果\"},{\"id\":4,\"name\":\"肉类\"}]");
            // Registered with an empty content array so that any paging request from these screens
            // gets an answer with no rows.
            server.put("/zcb-business/app/pet_food_detail/paging", "{\"content\":[]}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OperationRouter.INSTANCE.toFoodCommenActivity(caller);
            FoodReCommentActivity food = CardScreensTest.openRouted("/operation//app/pet/foodrecomment", FoodReCommentActivity.class);
            RecyclerView grid = food.findViewById(R.id.reycleType);
            // Waiting for the two categories makes sure the first load has finished before the
            // search bar is clicked.
            Backend.until(() -> grid.getAdapter().getItemCount() == 2);
            assertTrue(food.findViewById(R.id.linearSearch).isShown());
            food.findViewById(R.id.linearSearch).performClick();
            // The recommendation screen's search bar leads to the doctorSearch route, while the
            // food type screen below leads to foodsearch.
            assertEquals("/operation//doctorSearch", RoutesSeen.last().getPath());

            // Reuses the same caller. The name and id passed match the first category in the
            // canned list.
            OperationRouter.INSTANCE.toFoodTypeActivity("水果", 3, caller);
            FoodTypeActivity type = CardScreensTest.openRouted("/operation//app/pet/foodtype", FoodTypeActivity.class);
            assertTrue(type.findViewById(R.id.linearSearch).isShown());
            type.findViewById(R.id.linearSearch).performClick();
            assertEquals("/operation//app/pet/foodsearch", RoutesSeen.last().getPath());
        }
    }

    @Test
    public void foodSearchWithoutResultsShowsTheNoResultViewAndItsButtons() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/pet_food_detail/paging", "{\"content\":[]}");
            OperationRouter.INSTANCE.toFoodSearchActivity(Robolectric.buildActivity(Activity.class).setup().get());
            FoodSearchActivity search = CardScreensTest.openRouted("/operation//app/pet/foodsearch", FoodSearchActivity.class);
            EditText words = search.findViewById(R.id.editSearch);
            words.setText("榴莲");
            // Firing IME_ACTION_SEARCH on the field stands for the keyboard's search key. The
            // paging response has no content, so the screen is expected to switch to its no-result
            // view.
            words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // tvNoResult is checked for null as well as visibility, so the wait can begin before
            // that view is in the hierarchy.
            Backend.until(() -> search.findViewById(R.id.tvNoResult) != null && search.findViewById(R.id.tvNoResult).isShown());
            TextView message = search.findViewById(R.id.tvNoResult);
            assertTrue("the no-result view is not on screen", message != null && message.isShown());
            // The message quotes the typed keyword, so changing the text set above means changing
            // this expected string too.
            assertEquals("抱歉，没有找到\"榴莲\"的相关搜索结果", message.getText().toString());
            assertTrue(search.findViewById(R.id.tvAdd).isShown() && search.findViewById(R.id.tvAskInquery).isShown());
        }
    }

    @Test
    public void breedAnswerShowsTheWechatAndCopiesIt() {
        // The wxbean extra is a JSON string. No BackendServer is started in this test, and the
        // number asserted below comes from this extra.
        Intent intent = new Intent().putExtra("wxbean", "{\"wechatNo\":\"pet-helper-7\",\"qrCode\":\"\"}");
        BreedAnswerActivity activity = Robolectric.buildActivity(BreedAnswerActivity.class, intent).setup().get();
        assertEquals("微信号： pet-helper-7", ((TextView) activity.findViewById(R.id.tvWechatNo)).getText().toString());
        // The copy click must put only the bare number on the clipboard, without the label prefix
        // that the TextView shows.
        activity.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pet-helper-7", clipboard.getText().toString());
    }

    @Test
    public void shopPageOpensTitledWithItsUrl() {
        // The shop bean is passed as the web_info extra. Its name must become the title, and its
        // URL must be the one handed to the WebView, read back through the Robolectric shadow,
        // which records the last loaded URL.
        ShopContainerInfoDto.shopBean shop = new ShopContainerInfoDto.shopBean();
        shop.setShopName("智能犬牌");
        shop.setShopUrl("http://127.0.0.1:1/card");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("web_info", shop)).setup().get();
        assertEquals("智能犬牌", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals("http://127.0.0.1:1/card", Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
