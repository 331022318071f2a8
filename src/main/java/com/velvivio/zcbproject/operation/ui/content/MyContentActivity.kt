/*
 * Shows the user's published content as two swipeable tabs, each titled from TITLES and tracked by
 * the indicator bar above a view pager. getBindingView assigns the binding that initView and
 * isFragmentShow later read. initView builds the two fragments, wraps them in the pager adapter
 * and connects the indicator. isFragmentShow lets a hosted fragment ask whether it is the page on
 * screen right now.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.view.View
import androidx.fragment.app.Fragment
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.FragmentOwner
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyConentBinding
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabCityBinding
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

/**
 * 我的内容页面
 */
class MyContentActivity : CommBaseActivity(), FragmentOwner {
    private lateinit var binding:OperationActivityMyConentBinding
    private lateinit var homeTabCity: OperationFragmentHomeTabCityBinding
    companion object {
        /**
         * Titles are matched to pages by position, so this order must follow the fragment list in
         * initView: moments first, other content second.
         */
        val TITLES = arrayOf("动态", "其他")
    }
    private var mAdapter: CommonFragmentPagerAdapter? = null

    /**
     * binding is lateinit, so initView and isFragmentShow throw if they run before this assigns
     * it.
     */
    override fun getBindingView(): View {
        binding = OperationActivityMyConentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_my_conent
    }

    override fun initView() {
        homeTabCity= OperationFragmentHomeTabCityBinding.inflate(layoutInflater)
        binding.titleBar.setTitle("我的发布")
        binding.titleBar.setTitleBold()
        val list: MutableList<Fragment> = ArrayList()
        list.add(MyMomentListFragment.newInstance())
        list.add(MyOtherContentListFragment.newInstance())
        mAdapter = CommonFragmentPagerAdapter(supportFragmentManager, list)
        binding.viewPager.adapter = mAdapter
        binding.viewPagerIndicator.setTitles(TITLES,binding.viewPager)
        // With only two pages, a limit of 2 keeps both fragments attached while switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPagerIndicator.setCurrentItem(0)
    }

    override fun initData() {

    }

    /**
     * Returns true only when f is the same instance as the adapter's fragment at the current page,
     * and false before initView has created the adapter.
     */
    override fun isFragmentShow(f: Fragment): Boolean {
        if (null == mAdapter) {
            return false
        }
        val o = mAdapter!!.getItem(binding.viewPager.currentItem)
        return o == f
    }

}
