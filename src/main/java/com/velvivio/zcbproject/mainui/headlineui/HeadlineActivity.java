/*
 * Shows a tabbed pager of headline categories fetched from the network, with each category drawn
 * by one of three fragment kinds. initData reads the requested type id from the intent extras and
 * then requests the type list. The observer fills the shared lists headlineTypes, fragments and
 * titles in the same order. Only after that does it build the adapter, bind the tab strip and
 * select the tab whose id matched. The inner adapter reads those same lists by position, so they
 * must stay the same length, and pause and resume report page end and start to analytics.
 */
package com.velvivio.zcbproject.mainui.headlineui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.HeadlineTypeDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.model.HeadlinePagingModel;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.mainui.headlineui.hfragmentui.HeadlineFragment;
import com.velvivio.zcbproject.mainui.headlineui.hfragmentui.NewsFragment;
import com.velvivio.zcbproject.mainui.headlineui.hfragmentui.SecurityFragment;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class HeadlineActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rb_select_one)
    RadioButton rb_select_one;
    @BindView(R.id.rb_select_two)
    RadioButton rb_select_two;
    @BindView(R.id.rb_select_three)
    RadioButton rb_select_three;
    @BindView(R.id.vp_headline_pager)
    ViewPager vp_headline_pager;
    @BindView(R.id.tl_5)
    SlidingTabLayout tabLayout_5;

    private HeadlinePagerAdapter pagerAdapter;
    /**
     * Type id the caller asked for under "home_headline_type", or 0 when the extra is absent; it
     * is compared with each fetched id to choose the opening tab.
     */
    private int headlineType;
    /**
     * Index of the tab shown first; it stays 0 when no fetched id matches, so the first tab opens.
     */
    private int currentIndex;

    /**
     * fragments and titles run parallel to headlineTypes, so index i in each of the three lists
     * describes the same category.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<HeadlineTypeDto> headlineTypes = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ui_headline_layout;
    }

    @Override
    public void initView() {
        title_name.setText("\u5ba0\u7269\u5934\u6761");
    }

    @Override
    public void initData() {
        // This must be read before the request starts, because the success callback compares every
        // fetched id against it.
        headlineType = getIntent().getExtras().getInt("home_headline_type", 0);
        loadHeadlineTypes();
        initListeners();
    }

    private void initListeners() {
        // The back arrow closes the activity through the base class's clickThrottle helper.
        clickThrottle(iv_back, this::finish);
    }

    private void loadHeadlineTypes() {
        // A new HeadlinePagingModel is passed as the request parameter alongside the observer.
        HeadlinePagingModel headlinePagingModel = new HeadlinePagingModel();
        NetworkFactory.getInstance().headlineTypeList(new DefaultSingleObserver(new DialogErrorHandler(this)) {
            @Override
            public void onSuccess(Object o) {
                // The untyped result is cast to the DTO list; a result of any other type would
                // throw ClassCastException here.
                handleHeadlineTypes((List<HeadlineTypeDto>) o);
            }

            public void handleHeadlineTypes(List<HeadlineTypeDto> list) {
                // The list is handed to the base observer's onSuccess before this class's own
                // handling runs.
                super.onSuccess(list);
                // An empty list leaves the pager with no adapter and changes no state.
                if (list.size() > 0) {
                    headlineTypes.clear();
                    headlineTypes.addAll(list);
                    // Up to four tabs share the width equally; with five or more, tabs are sized
                    // by their text plus a padding of 22.
                    if (headlineTypes.size() <= 4) {
                        tabLayout_5.setTabSpaceEqual(true);
                    } else {
                        tabLayout_5.setTabSpaceEqual(false);
                        tabLayout_5.setTabPadding(22);
                    }

                    // the remainder of the type id decides which fragment shows the type
                    for (int i = 0; i < headlineTypes.size(); i++) {
                        // For example, id 7 gives 7 % 3 = 1 and a SecurityFragment, id 8 gives a
                        // HeadlineFragment, and id 9 gives a NewsFragment; a negative id such as
                        // -1 leaves remainder -1 and falls to NewsFragment.
                        if (headlineTypes.get(i).getId() % 3 == 1) {
                            fragments.add(SecurityFragment.newInstance(headlineTypes.get(i)));
                        } else if (headlineTypes.get(i).getId() % 3 == 2) {
                            fragments.add(HeadlineFragment.newInstance(headlineTypes.get(i)));
                        } else {
                            fragments.add(NewsFragment.newInstance(headlineTypes.get(i)));
                        }
                        titles.add(headlineTypes.get(i).getName());
                        // If several types carry the requested id, the last one wins.
                        if (headlineType == headlineTypes.get(i).getId()) {
                            currentIndex = i;
                        }
                    }

                    // The adapter is created only after the lists are filled, so getCount sees
                    // every category.
                    pagerAdapter = new HeadlinePagerAdapter(getSupportFragmentManager());
                    vp_headline_pager.setAdapter(pagerAdapter);
                    // The tab strip is bound after the adapter is set, so it can read the page
                    // titles from that adapter.
                    tabLayout_5.setViewPager(vp_headline_pager);
                    vp_headline_pager.setCurrentItem(currentIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, headlinePagingModel);
    }

    /**
     * Serves pages and titles straight from the activity's shared lists by position.
     */
    private class HeadlinePagerAdapter extends FragmentPagerAdapter {

        public HeadlinePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume started, using the same page name.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
