/*
 * Drives the home tab of MainActivity under Robolectric against a local BackendServer. Each test
 * seeds canned JSON for API paths, then checks both what the screens show and what request bodies
 * reached the server. openMain clears the recorded routes, grants coarse location and builds the
 * activity, and homeTab finds the home fragment inside it. Backend.until polls until asynchronous
 * loads land, and routedTo turns the last recorded ARouter postcard into an Intent that
 * Robolectric can start. The @After hook turns local base URL mode off and clears the logged-in
 * user, so each test begins logged out.
 */
package com.velvivio.zcbproject.firstpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.loginui.LoginNewActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.FoodDetailActivity;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * API paths seeded on the server; each put maps one of these paths to the JSON body the app
     * receives when it calls it.
     */
    private static final String PETS = "/zcb-business/app/pet/list";
    private static final String CHOSEN = "/zcb-business/app/article_new/index/get_chosen_List";
    private static final String CONSULTS = "/zcb-business/app/inquiry/paging_chosen";
    private static final String ACTIVITIES = "/zcb-business/app/operate_activity_location/list";
    private static final String BEHAVIOUR = "/zcb-business/app/v9news/paging";

    @After
    public void logout() {
        CommBaseApplication.LocalBaseUrl = false;
        // JUnit runs @After even when a test fails, so a token set by one test cannot leak into
        // the next.
        LocalData.INSTANCE.clearLoginUser();
    }

    private static MainActivity openMain() {
        // Clearing first makes RoutesSeen.last() in routedTo refer only to navigations made since
        // this activity was opened, not to ones left over from an earlier test.
        RoutesSeen.SEEN.clear();
        // The permission is granted before the activity is built, so it is already present while
        // the activity goes through create and resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup() runs create, start and resume, so the home fragment and its view exist by the
        // time homeTab is called.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen a route without a caller opens (ARouter starts it from the application it was set up with). */
    private static Intent routedTo(Class<?> screen) throws InterruptedException {
        // Navigation may complete off the calling thread, so the postcard is read only once it has
        // been recorded and resolved to a destination class.
        Backend.until(() -> RoutesSeen.last() != null && RoutesSeen.last().getDestination() != null);
        Postcard card = RoutesSeen.last();
        assertEquals(screen, card.getDestination());
        // Copying the postcard's extras onto a fresh Intent lets the test start the screen with
        // the same arguments the app routed with.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(card.getExtras());
    }

    /**
     * Scans the activity's support fragments and returns the first MyHomePageFragment, failing the
     * test with "no home tab" if none was added.
     */
    private static MyHomePageFragment homeTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyHomePageFragment) {
                return (MyHomePageFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static String firstTitle(RecyclerView list) {
        // A RecyclerView attaches no rows until it is laid out, so the list is measured and laid
        // out at a fixed 1080 by 1920 size; without this getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the first bound item, and its row layout is expected to contain tvTitle.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void homeTabShowsThePetTheChosenArticlesAndTheChosenConsultations() throws Exception {
        // The token makes the user count as logged in, so the home tab loads the user's pets; the
        // @After hook clears it.
        UserManager.getUser().setToken("token-1");
        try (BackendServer server = Backend.start()) {
            // One pet named Wangcai; the assertions below expect that name in tvPetName and the
            // add-pet image hidden.
            server.put(PETS, "[{\"id\":4,\"nickname\":\"Wangcai\",\"birthday\":\"1600000000000\",\"cardNo\":\"\"}]");
            server.put(CHOSEN, "{\"content\":[{\"id\":11,\"title\":\"Feeding a puppy\",\"author\":\"Editor\",\"authorImage\":\"a.png\","
                    + "\"briefDesc\":\"Small meals\",\"coverUrlSmall\":\"c.png\",\"publishTime\":\"1600000000000\"}]}");
            server.put(CONSULTS, "{\"errorMsg\":\"\",\"content\":[{\"id\":21,\"title\":\"Why does my dog cough\",\"userNickname\":\"Lin\","
                    + "\"inquiryFiles\":[{\"type\":1,\"fileUrl\":\"x.png\"}]}]}");
            MainActivity activity = openMain();
            MyHomePageFragment home = homeTab(activity);
            View page = home.getView();
            // Waits for all three loads: the pet name on screen and a recorded request at both the
            // chosen-articles path and the chosen-consultations path.
            Backend.until(() -> "Wangcai".equals(((TextView) page.findViewById(R.id.tvPetName)).getText().toString())
                    && server.last(CHOSEN) != null && server.last(CONSULTS) != null);

            assertEquals("Wangcai", ((TextView) page.findViewById(R.id.tvPetName)).getText().toString());
            assertEquals(View.GONE, page.findViewById(R.id.ImgAddPet).getVisibility());
            // Checks the request rather than the response: the chosen-articles call must send
            // isChosen as 2, and the body is printed if it does not.
            assertTrue(server.last(CHOSEN).body, server.last(CHOSEN).body.contains("\"isChosen\":2"));
            // Relies on the order of the child fragments: index 0 is the recommended-articles list
            // and index 1 is the consultations list.
            Fragment recommended = home.getChildFragmentManager().getFragments().get(0);
            Fragment consults = home.getChildFragmentManager().getFragments().get(1);
            assertEquals("Feeding a puppy", firstTitle(recommended.getView().findViewById(R.id.recommenrecycleview)));
            assertEquals("Why does my dog cough", firstTitle(consults.getView().findViewById(R.id.recycleview)));
        }
    }

    @Test
    public void careEntryOpensTheDogBehaviourPageWithItsCategoryArticles() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put(BEHAVIOUR, "{\"pageNo\":1,\"content\":[{\"id\":5,\"catid\":1,\"title\":\"Brushing a dog\",\"username\":\"Vet Li\"}]}");
            MainActivity main = openMain();
            GridView entries = homeTab(main).getView().findViewById(R.id.gridviewTop);
            // Position 6 of the top grid must be the care entry; its title is checked before the
            // click, so a reordered grid fails here instead of opening another page.
            assertEquals("饲养护理", ((com.velvivio.zcbproject.bean.IndexTabBean) entries.getAdapter().getItem(6)).getTitle());
            // With a null view, position and id are both 6 when they reach the grid's item
            // listener.
            entries.performItemClick(null, 6, 6);
            // This entry navigates by route without a caller activity, so the started screen comes
            // from the recorded postcard and not from shadowOf(main).
            Intent opened = routedTo(PetbehaviorActivity.class);

            // Started with the routed extras, the page must take its title from the category name
            // and fetch that category's articles.
            PetbehaviorActivity activity = Robolectric.buildActivity(PetbehaviorActivity.class, opened).setup().get();
            assertEquals("饲养护理", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
            RecyclerView list = activity.findViewById(R.id.recycleview);
            Backend.until(() -> list.getAdapter().getItemCount() > 0);
            // The paging request carries catid 1, the category that the entry passed along.
            assertTrue(server.last(BEHAVIOUR).body.contains("\"catid\":1"));
            assertEquals("Brushing a dog", firstTitle(list));
        }
    }

    @Test
    public void bannerShowsTheActivitiesInPairsAndOpensTheFoodArticleOfOne() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Three activities, the third with no coverUrl; the first link carries id=31 and
            // articleType=4.
            server.put(ACTIVITIES, "[{\"id\":1,\"coverId\":\"a.png\",\"coverUrl\":\"zcb://app/article?id=31&articleType=4\"},"
                    + "{\"id\":2,\"coverId\":\"b.png\",\"coverUrl\":\"zcb://app/article?id=32\"},{\"id\":3,\"coverId\":\"c.png\"}]");
            MainActivity activity = openMain();
            MyBanner banner = homeTab(activity).getView().findViewById(R.id.banner);
            // Images and click listeners are bound only after the list arrives, so this waits for
            // a built page whose banerOne view has a listener.
            Backend.until(() -> !banner.getPageViews().isEmpty() && banner.getPageViews().get(0).findViewById(R.id.banerOne).hasOnClickListeners());
            // Exactly one page view is expected from the three seeded activities.
            assertEquals(1, banner.getPageViews().size());

            banner.getPageViews().get(0).findViewById(R.id.banerOne).performClick();
            // Unlike the routed grid entries, this click starts an activity straight from the main
            // activity, so shadowOf(activity) records it.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(FoodDetailActivity.class.getName(), opened.getComponent().getClassName());
            // 31 is taken from the id query parameter of the first activity's coverUrl.
            assertEquals(31, opened.getIntExtra("id", 0));
        }
    }

    @Test
    public void entriesSendAGuestToLoginAndTheConsultationEntryToTheClassroomTab() throws Exception {
        // No token is set in this test, so the user is a guest.
        try (BackendServer server = Backend.start()) {
            MainActivity activity = openMain();
            GridView entries = homeTab(activity).getView().findViewById(R.id.gridviewTop);
            // For a guest, entry 0 routes to the login screen instead of its own page.
            entries.performItemClick(null, 0, 0);
            routedTo(LoginNewActivity.class);

            // Entry 4 starts no screen; it switches MainActivity's tab layout to tab index 1.
            entries.performItemClick(null, 4, 4);
            assertEquals(1, activity.tabs_layout.getCurrentTab());
        }
    }
}
