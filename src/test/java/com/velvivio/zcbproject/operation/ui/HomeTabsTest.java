/*
 * Opens the main activity against a fake backend and checks the lists of the recommend tab and the
 * life tab. Both tests feed the same two-post page, POSTS, to each list path. The life test swaps
 * the post contents for the lost-pet path so that its two lists can be told apart. controller is
 * kept so that tearDown can take the activity down, which makes openMain a required step in every
 * test: without it, tearDown fails on a null controller.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.lbpet.app.ui.MainActivity;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.content.HomeTabCityFragment;
import com.velvivio.zcbproject.operation.ui.content.HomeTabFindPetListFragment;
import com.velvivio.zcbproject.operation.ui.content.HomeTabRecommendFragment;
import com.velvivio.zcbproject.operation.ui.content.HomeTabTransferListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import server.BackendServer;

/** The home and life tabs of the main screen, opened by their tab buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Two posts, ids 31 and 32, whose titles and contents differ so that rows can be matched by
     * either; the empty image URL has a fixed 100x100 size.
     */
    private static final String POSTS = "{\"pageNo\":1,\"total\":2,\"content\":["
            + "{\"id\":31,\"contentType\":2,\"title\":\"遛狗日记\",\"content\":\"今天去公园\",\"nickname\":\"阿黄家\",\"authorName\":\"阿黄家\","
            + "\"contentImgList\":[{\"imgUrl\":\"\",\"width\":100,\"height\":100}]},"
            + "{\"id\":32,\"contentType\":2,\"title\":\"找主人\",\"content\":\"两个月的小猫\",\"nickname\":\"小李\",\"authorName\":\"小李\","
            + "\"contentImgList\":[{\"imgUrl\":\"\",\"width\":100,\"height\":100}]}]}";
    private BackendServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy walk the resumed activity back down in lifecycle order before
        // the server it talks to is closed.
        controller.pause().stop().destroy();
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
    }

    private MainActivity openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Returns the first fragment that is an instance of type, or null when none is; callers
     * dereference the result, so a missing fragment fails as a NullPointerException.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void recommendTabShowsThePostsOfPageOne() throws Exception {
        String path = "/zcb-business/app/home_recommend/paging";
        server.put(path, POSTS);
        MainActivity main = openMain();
        HomeTabRecommendFragment fragment = find(main.getSupportFragmentManager().getFragments(), HomeTabRecommendFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rvItems);
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals(2, fragment.getDatas().size());
        // The recorded request must ask for page 1.
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));
        Screen.assertRows(list, "遛狗日记", "找主人");
    }

    @Test
    public void lifeTabShowsTheTransferAndFindPetLists() throws Exception {
        server.put("/zcb-business/app/life_content_new/paging_assign_adopt", POSTS);
        // Only contents are replaced and the titles stay the same, which is why the life lists
        // below are matched on contents.
        server.put("/zcb-business/app/life_content_new/paging_lost", POSTS.replace("今天去公园", "走失的柯基").replace("两个月的小猫", "捡到一只橘猫"));
        MainActivity main = openMain();
        main.binding.rlLifeTab.performClick();
        HomeTabCityFragment city = find(main.getSupportFragmentManager().getFragments(), HomeTabCityFragment.class);
        // transfer(city) is null until the child fragment exists, so it is checked before its
        // data; two items means the whole page arrived.
        Backend.until(() -> transfer(city) != null && transfer(city).getDatas().size() == 2);
        View root = city.getView();
        Screen.assertNoEmptyRefreshWarning(root);
        Screen.assertShows(root, "转让", "情缘", "寻宠", "资讯", "圈子");
        // Rows of the transfer list are matched by post content, not title.
        Screen.assertRows(transfer(city).getView().findViewById(R.id.rvItems), "今天去公园", "两个月的小猫");

        ViewGroup tabs = root.findViewById(R.id.vpiTabs);
        // The third tab button selects pager item 2.
        tabs.getChildAt(2).performClick();
        ViewPager pager = root.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // Robolectric draws no frames, so the frame that ends the pager's smooth scroll is run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        // The find-pet fragment lives in the city fragment's child manager, not in the activity's
        // manager.
        HomeTabFindPetListFragment findPet = find(city.getChildFragmentManager().getFragments(), HomeTabFindPetListFragment.class);
        RecyclerView lost = findPet.getView().findViewById(R.id.rvItems);
        Backend.until(() -> lost.getAdapter() != null && lost.getAdapter().getItemCount() == 2);
        Screen.assertRows(lost, "走失的柯基", "捡到一只橘猫");
    }

    private static HomeTabTransferListFragment transfer(HomeTabCityFragment city) {
        return find(city.getChildFragmentManager().getFragments(), HomeTabTransferListFragment.class);
    }
}
