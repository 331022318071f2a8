/*
 * Tests the pet food and breeding guide screens by opening them through ARouter routes, letting
 * them talk to a local BackendServer, and then checking both the request bodies the server
 * recorded and the text the screens show. Each test turns on local mode and sets a token before
 * starting the server on LOCAL_API_BASE, and the @After method undoes the mode and the login after
 * every test. The static helpers capture the Intent a route would start. They also wait for a
 * request and its main-thread callbacks, and lay out a RecyclerView so its first rows exist as
 * child views.
 */
package com.velvivio.zcbproject.mainui.foodrecomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FoodRecommendTest {

    @After
    public void logout() {
        // Runs after every test, including failed ones, so local mode and the stored login do not
        // carry into the next test.
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    static void waitFor(BackendServer server, String path) throws InterruptedException {
        // Polls every 50 ms for up to about five seconds until the server has recorded a request
        // on the path; on timeout it falls through without failing, and the caller's later
        // assertions report the problem.
        for (int i = 0; i < 100 && server.last(path) == null; i++) {
            Thread.sleep(50);
        }
        // Ten idles 20 ms apart, about 200 ms in all, give the response time to arrive and let its
        // main-thread callbacks update the views.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String firstRowText(RecyclerView list, int textId) {
        // EXACTLY specs of 1080 by 1920 fix the list's size so layout binds the first rows as
        // children; without layout the list has no children and getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    @Test
    public void categoryListSendsTheCategoryAndShowsItsFoods() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_food_detail/paging", "{\"content\":[{\"id\":5,\"name\":\"苹果\",\"puppyEatingGrade\":1}]}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            // Navigating with title and id extras through a plain Activity captures the exact
            // Intent the route builds, which then starts FoodTypeActivity.
            ARouter.getInstance().build("/pet/foodtype").withString("title", "水果").withInt("id", 3).navigation(caller);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            FoodTypeActivity activity = Robolectric.buildActivity(FoodTypeActivity.class, opened).setup().get();
            waitFor(server, "/zcb-business/app/pet_food_detail/paging");

            // The id extra 3 must reach the server as food_category_id, and the title extra must
            // become the screen title.
            assertTrue(server.last("/zcb-business/app/pet_food_detail/paging").body.contains("\"food_category_id\":3"));
            assertEquals("水果", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
            // tvFoodName lives in the operation module's R class, not the app's.
            assertEquals("苹果", firstRowText(activity.findViewById(R.id.recycleview), com.velvivio.zcbproject.operation.R.id.tvFoodName));
        }
    }
    static Intent route(String path, com.alibaba.android.arouter.facade.Postcard postcard) {
        // A throwaway Activity serves as the navigation context, so its shadow records the Intent
        // ARouter starts without anything being launched.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        (postcard == null ? ARouter.getInstance().build(path) : postcard).navigation(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** ARouter keeps the first test's Application for a navigation without a context: open what it was asked for. */
    public static Intent opened(com.alibaba.android.arouter.facade.Postcard postcard) {
        // Rebuilds the Intent from the postcard: its destination class within the current test's
        // Application, with the postcard's extras copied over.
        return new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination()).putExtras(postcard.getExtras());
    }

    @Test
    public void recommendListShowsTheCategoriesAndOpensTheOnePicked() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_food_category/list", "[{\"id\":3,\"name\":\"水果\"}]");
            FoodReCommentActivity activity = Robolectric.buildActivity(FoodReCommentActivity.class,
                    route("/pet/foodrecomment", null)).setup().get();
            waitFor(server, "/zcb-business/app/pet_food_category/list");

            RecyclerView list = laidOut(activity.findViewById(R.id.reycleType));
            assertEquals("水果", ((TextView) list.getChildAt(0).findViewById(R.id.tvNameType)).getText().toString());
            // Clicking the row for category id 3 must open FoodTypeActivity with id 3 in its
            // extras, taken from the list response.
            list.getChildAt(0).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FoodTypeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("id", 0));
        }
    }

    @Test
    public void searchSendsTheWordsAndShowsTheResults() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        String search = "/zcb-business/app/pet_food_detail/paging";
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(search, "{\"content\":[{\"id\":5,\"name\":\"苹果干\",\"puppyEatingGrade\":2},{\"id\":6,\"name\":\"苹果泥\",\"puppyEatingGrade\":1}]}");
            FoodSearchActivity activity = Robolectric.buildActivity(FoodSearchActivity.class,
                    route("/pet/foodsearch", null)).setup().get();

            EditText words = activity.findViewById(R.id.editSearch);
            // Searching while the box is empty must show the asserted toast.
            words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals("请输入有效数据搜索", ShadowToast.getTextOfLatestToast());
            words.setText("苹果");
            words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(server, search);

            // The typed words go out as the name field of the paging request, and the two returned
            // foods appear in response order, so the first row is 苹果干.
            assertTrue(server.last(search).body.contains("\"name\":\"苹果\""));
            Backend.assertRowsOnScreen(activity.findViewById(R.id.recycleResult), "苹果干", "苹果泥");
            assertEquals("苹果干", firstRowText(activity.findViewById(R.id.recycleResult),
                    com.velvivio.zcbproject.operation.R.id.tvFoodName));
        }
    }

    @Test
    public void detailSendsTheFoodIdAndShowsItsGrades() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        String info = "/zcb-business/app/pet_food_detail/info";
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put(info, "{\"name\":\"苹果\",\"puppyEatingGrade\":1,\"adultEatingGrade\":2,\"oldEatingGrade\":3,\"petFoodDetailPopularize\":[]}");
            FoodDetailActivity activity = Robolectric.buildActivity(FoodDetailActivity.class,
                    route(null, ARouter.getInstance().build("/pet/foodDetail").withInt("id", 5))).setup().get();
            waitFor(server, info);

            assertTrue(server.last(info).body.contains("\"id\":5"));
            assertEquals("苹果", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
            // Grades 1 and 3 in the response must produce the texts asserted for the first and
            // third views; the grade 2 view is not checked.
            assertEquals("幼犬可以吃", ((TextView) activity.findViewById(R.id.tvOne)).getText().toString());
            assertEquals("老年犬不可以吃", ((TextView) activity.findViewById(R.id.tvThrid)).getText().toString());
        }
    }

    @Test
    public void breedGuideOpensTheDetailOfTheChosenCategory() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_guide/listAll", "[{\"id\":4,\"name\":\"喂养\"},{\"id\":6,\"name\":\"洗澡\"}]");
            server.put("/zcb-business/app/pet_guide/listInfo", "[{\"petGuidePopularizeList\":[],\"popularizeWechatInfoDTO\":{\"wechatNo\":\"pet-wx\"}}]");
            BreedMathodActivity guide = Robolectric.buildActivity(BreedMathodActivity.class,
                    route("/pet/breedmath", null)).setup().get();
            waitFor(server, "/zcb-business/app/pet_guide/listAll");

            // Child 1 is the second category, id 6; after idling, the check button routes on, and
            // the detail screen built from that route must ask for id 6 alone, as idList [6].
            laidOut(guide.findViewById(R.id.recycleBreed)).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            guide.findViewById(R.id.checkBreedMathod).performClick();
            // The route is read back from RoutesSeen and turned into an Intent by opened, rather
            // than taken from the guide's started activities.
            Intent detailIntent = opened(RoutesSeen.last());
            assertEquals(BreedMathDeatilActivity.class.getName(), detailIntent.getComponent().getClassName());

            Robolectric.buildActivity(BreedMathDeatilActivity.class, detailIntent).setup().get();
            waitFor(server, "/zcb-business/app/pet_guide/listInfo");
            assertTrue(server.last("/zcb-business/app/pet_guide/listInfo").body.contains("\"idList\":[6]"));
        }
    }

    @Test
    public void breedDetailAddOpensTheAnswerWithTheWechatNumber() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_guide/listInfo", "[{\"petGuidePopularizeList\":[],\"popularizeWechatInfoDTO\":{\"wechatNo\":\"pet-wx\"}}]");
            // A one-item category list with id 4 is built by hand and passed as the Serializable
            // list extra, instead of going through the guide screen.
            com.velvivio.lbpet.base.bean.BreedMathCategoryListBean category = new com.velvivio.lbpet.base.bean.BreedMathCategoryListBean();
            category.setId(4);
            category.setName("喂养");
            java.util.ArrayList<com.velvivio.lbpet.base.bean.BreedMathCategoryListBean> chosen = new java.util.ArrayList<>();
            chosen.add(category);
            BreedMathDeatilActivity detail = Robolectric.buildActivity(BreedMathDeatilActivity.class,
                    route(null, ARouter.getInstance().build("/pet/breeddetail").withSerializable("list", chosen))).setup().get();
            waitFor(server, "/zcb-business/app/pet_guide/listInfo");
            // Waits past the request until the first fragment holds a parsed breed detail before
            // the add click.
            Backend.until(() -> ((BreedDetailFragment) detail.getSupportFragmentManager().getFragments().get(0)).getBreedDetail() != null);

            detail.findViewById(R.id.linearAdd).performClick();
            Intent answerIntent = shadowOf(detail).getNextStartedActivity();
            BreedAnswerActivity answer = Robolectric.buildActivity(BreedAnswerActivity.class, answerIntent).setup().get();
            // The wechat number from popularizeWechatInfoDTO in the response must reach the answer
            // screen through the started Intent.
            assertEquals("微信号： pet-wx", ((TextView) answer.findViewById(R.id.tvWechatNo)).getText().toString());
        }
    }

    @Test
    public void breedDetailAddOpensTheAnswerForABreedWithoutWechatInfo() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // This response has one popularize entry and no popularizeWechatInfoDTO.
            server.put("/zcb-business/app/pet_guide/listInfo", "[{\"petGuidePopularizeList\":[{\"businessId\":9,\"title\":\"Bath tips\"}]}]");
            com.velvivio.lbpet.base.bean.BreedMathCategoryListBean category = new com.velvivio.lbpet.base.bean.BreedMathCategoryListBean();
            category.setId(4);
            category.setName("喂养");
            java.util.ArrayList<com.velvivio.lbpet.base.bean.BreedMathCategoryListBean> chosen = new java.util.ArrayList<>();
            chosen.add(category);
            BreedMathDeatilActivity detail = Robolectric.buildActivity(BreedMathDeatilActivity.class,
                    route(null, ARouter.getInstance().build("/pet/breeddetail").withSerializable("list", chosen))).setup().get();
            waitFor(server, "/zcb-business/app/pet_guide/listInfo");
            // Waits until the single popularize entry is bound, so the detail response has been
            // handled before the add click.
            Backend.until(() -> ((RecyclerView) detail.findViewById(R.id.recycleview)).getAdapter().getItemCount() == 1);

            detail.findViewById(R.id.linearAdd).performClick();
            Intent answerIntent = shadowOf(detail).getNextStartedActivity();
            // With no wechat info, the wxbean extra is the four-letter string null, and the answer
            // screen still opens and shows its title.
            assertEquals("null", answerIntent.getStringExtra("wxbean"));
            BreedAnswerActivity answer = Robolectric.buildActivity(BreedAnswerActivity.class, answerIntent).setup().get();
            assertEquals("答疑解惑", ((TextView) answer.findViewById(R.id.title_name)).getText().toString());
        }
    }

    @Test
    public void searchWithoutResultsSendsTheFoodAskedFor() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // An empty content array drives the no-result view, whose text must quote the searched
            // word.
            server.put("/zcb-business/app/pet_food_detail/paging", "{\"content\":[]}");
            server.put("/zcb-business/app/feedback/add", "\"ok\"");
            FoodSearchActivity activity = Robolectric.buildActivity(FoodSearchActivity.class,
                    route("/pet/foodsearch", null)).setup().get();
            EditText words = activity.findViewById(R.id.editSearch);
            words.setText("榴莲");
            words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(server, "/zcb-business/app/pet_food_detail/paging");
            assertEquals("抱歉，没有找到\"榴莲\"的相关搜索结果", ((TextView) activity.findViewById(R.id.tvNoResult)).getText().toString());

            activity.findViewById(R.id.tvAdd).performClick();
            // The dialog is reached through the activity's getter so its field views can be filled
            // and clicked directly.
            activity.getAddFoodCategoryDialog().editText.setText("榴莲能吃吗");
            activity.getAddFoodCategoryDialog().tv_ok.performClick();
            waitFor(server, "/zcb-business/app/feedback/add");
            String sent = server.last("/zcb-business/app/feedback/add").body;
            // The feedback body must carry the typed question as content and module 1, and the
            // asserted toast must be shown.
            assertTrue(sent, sent.contains("\"content\":\"榴莲能吃吗\"") && sent.contains("\"module\":1"));
            assertEquals("感谢您的支持，我们已成功收到您的反馈", ShadowToast.getTextOfLatestToast());
        }
    }
}
