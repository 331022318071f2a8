/*
 * Shows a SlidingTabLayout bound to a ViewPager, with four fixed tab labels and the pages passed
 * in fragmentList.
 */
package com.velvivio.zcbproject.findpage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeClassActivity extends BaseActivity
{
    @BindView(R.id.tab_title)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vper_know)
    ViewPager viewPager;
    List<String> titles;
    /**
     * titles is created here and initView appends to it, so this method must have run before
     * initView.
     */
    @Override
    public int getLayoutId()
    {
        titles = new ArrayList<>();
        return R.layout.activity_knowclass_layout;
    }

    @Override
    public void initEvents()
    {

    }

    @Override
    public void initView()
    {
        ArrayList<Fragment> fragmentList=new ArrayList<>();
        titles.add("one");
        titles.add("two");
        titles.add("thrid");
        titles.add("thridfour");
        // The tab strip is labelled from this array, one tab per entry, and handed to setViewPager
        // with fragmentList as the pages.
        String[]stringList={"111","2333","55555","7777777777"};


        tabLayout.setViewPager(viewPager,stringList,this,fragmentList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
