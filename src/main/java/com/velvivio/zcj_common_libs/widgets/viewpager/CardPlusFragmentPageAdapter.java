/*
 * Fragment pager adapter whose pages can all be rebuilt: every page reports POSITION_NONE, and
 * item ids come from a movable base, so changeId makes the FragmentManager create fresh fragments.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.velvivio.zcj_common_libs.utils.LogUtil;

import java.util.List;

public class CardPlusFragmentPageAdapter extends CommonFragmentPagerAdapter {
    public CardPlusFragmentPageAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm, mFragments);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        LogUtil.d("cardPlus+.. ");
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all of
        // them.
        return PagerAdapter.POSITION_NONE;
    }

    private long baseId = 0;

    @Override
    public long getItemId(int position) {
        // give an Id, so getItemPosition work.
        return baseId + position;
    }


    public void changeId(int num) {
        // Example: with three pages and baseId 0, changeId(0) moves the ids from 0..2 to 3..5.
        baseId += getCount() + num;
    }
}
