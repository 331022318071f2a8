package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.content.HomeTabCityFragment;
import com.velvivio.zcbproject.operation.ui.content.HomeTabRecommendFragment;
import com.velvivio.zcbproject.operation.ui.content.HomeTabTransferListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private static final String POSTS = "{\"pageNo\":1,\"total\":2,\"content\":["
            + "{\"id\":31,\"contentType\":2,\"title\":\"遛狗日记\",\"content\":\"今天去公园\",\"nickname\":\"阿黄家\","
            + "\"contentImgList\":[{\"imgUrl\":\"\",\"width\":100,\"height\":100}]},"
            + "{\"id\":32,\"contentType\":2,\"title\":\"找主人\",\"content\":\"两个月的小猫\",\"nickname\":\"小李\","
            + "\"contentImgList\":[{\"imgUrl\":\"\",\"width\":100,\"height\":100}]}]}";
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

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void recommendTabShowsThePostsOfPageOne() throws Exception {
        String path = "/zcb-business/app/home_recommend/paging";
        server.put(path, POSTS);
        HomeTabRecommendFragment fragment = (HomeTabRecommendFragment) HomeTabRecommendFragment.Companion.newInstance();
        host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rvItems);
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals(2, fragment.getDatas().size());
        assertTrue(server.last(path).body.contains("\"pageNo\":1"));
    }

    @Test
    public void cityTabOpensOnTheTransferList() throws Exception {
        String path = "/zcb-business/app/life_content_new/paging_assign_adopt";
        server.put(path, POSTS);
        HomeTabCityFragment city = HomeTabCityFragment.Companion.newInstance();
        host(city);
        Backend.until(() -> transfer(city) != null && transfer(city).getDatas().size() == 2);
        RecyclerView list = transfer(city).getView().findViewById(R.id.rvItems);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static HomeTabTransferListFragment transfer(HomeTabCityFragment city) {
        for (Fragment f : city.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeTabTransferListFragment) {
                return (HomeTabTransferListFragment) f;
            }
        }
        return null;
    }
}
