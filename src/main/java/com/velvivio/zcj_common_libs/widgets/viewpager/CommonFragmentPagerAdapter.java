package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    /**
     * Item ids given by updateData. A page not in here has its position as its id, so a restored
     * FragmentManager still finds its fragments by position.
     */
    private final Map<Fragment, Long> mItemIds = new HashMap<>();
    private long mLastItemId = Integer.MAX_VALUE;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    /**
     * The stored list is cleared and refilled in place, so anyone holding that same list sees the
     * change. A fragment already held keeps its item id and a new one gets an id no page has had,
     * so the FragmentManager holds no old fragment under it and the new page is shown.
     */
    public void updateData(List<Fragment> mFragments) {
        List<Fragment> newFragments = new ArrayList<>(mFragments);
        Map<Fragment, Long> itemIds = new HashMap<>();
        for (Fragment fragment : newFragments) {
            int oldPosition = null == this.mFragments ? -1 : this.mFragments.indexOf(fragment);
            itemIds.put(fragment, oldPosition < 0 ? ++mLastItemId : getItemId(oldPosition));
        }
        mItemIds.clear();
        mItemIds.putAll(itemIds);
        if (null == this.mFragments) {
            this.mFragments = new ArrayList<>();
        } else {
            this.mFragments.clear();
        }
        this.mFragments.addAll(newFragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null when the position is out of range or there is no list.
        if (position < 0 || null == mFragments || position >= mFragments.size()) {
            return null;
        }
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        Long itemId = mItemIds.get(mFragments.get(position));
        return null == itemId ? position : itemId;
    }

    /**
     * A page whose fragment is no longer in the list is removed, so its replacement is built.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = null == mFragments ? -1 : mFragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may hand back a fragment the FragmentManager already holds, for example after
        // recreation. Storing it keeps the list pointing at the attached instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The list must be non-null and hold this position, or set throws.
        mFragments.set(position, fragment);
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, or too few, this falls back to super.
        if (mTitles != null && position < mTitles.length && position >= 0) {
            return mTitles[position];
        }
        return super.getPageTitle(position);
    }

    private String[] mTitles;

    public void setTitles(String[] titles) {
        this.mTitles = titles;
    }
}
