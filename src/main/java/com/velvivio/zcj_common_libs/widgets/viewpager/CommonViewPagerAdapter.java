/*
 * Pager adapter over a list of views: each page is the list's view at that position, added to the
 * pager when shown and removed when destroyed.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPagerAdapter extends PagerAdapter {

    private List<View> viewList = new ArrayList<>();

    public CommonViewPagerAdapter() {
    }

    public CommonViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    public void setViews(List<View> viewList) {
        // Copied first: viewList may be the stored list itself (or a view of it), which clear
        // would empty.
        List<View> newViews = null == viewList ? null : new ArrayList<>(viewList);
        // A null argument leaves the adapter with no pages. Nothing is notified here, so the
        // caller runs notifyDataSetChanged afterwards.
        this.viewList.clear();
        if (null != newViews) {
            this.viewList.addAll(newViews);
        }
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rootView = viewList.get(position);
        // A View can have only one parent, so a view still attached elsewhere is detached first;
        // otherwise addView would throw.
        if (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as gone, so notifyDataSetChanged re-creates all of them from the
        // current list.
        return POSITION_NONE;
    }
}
