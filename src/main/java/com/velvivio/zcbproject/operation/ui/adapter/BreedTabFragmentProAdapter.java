/*
 * Serves a fixed list of fragments to a ViewPager and starts a preload task for each page as it is
 * instantiated. instantiateItem writes back whatever fragment the FragmentManager returns, so the
 * list then holds the attached instances rather than necessarily the ones passed in, and getItem
 * and getCount read from that same list.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager;

import java.util.List;

public class BreedTabFragmentProAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private Context context;
    private List<Fragment> fragments;
    public BreedTabFragmentProAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Object instantiateItem(ViewGroup arg0, int arg1) {
        Fragment fragment = (Fragment) super.instantiateItem(arg0, arg1);
        Log.d("leon","=============instantiateItem:"+fragment);
        fragments.set(arg1,fragment);
        // titles may be shorter than fragments; pages past its end get no preload task, and each
        // title is queued with its page index.
        if (arg1 < titles.size()){
            PreloadManager.getInstance(context).addPreloadTask(titles.get(arg1), arg1);
        }
        return fragment;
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
        // Every page title is empty, so an attached tab strip gets no text from this adapter.
        return "";
    }

}
