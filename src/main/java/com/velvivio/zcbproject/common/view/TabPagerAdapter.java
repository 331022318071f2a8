/*
 * Feeds a ViewPager from two parallel lists: pages come from fragments and tab titles from titles
 * at the same index.
 */
package com.velvivio.zcbproject.common.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的分页适配器：每页一个 Fragment，标题与之一一对应
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept by reference. titles must have at least as many entries as fragments,
     * because getCount follows fragments while getPageTitle indexes titles.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public TabPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
