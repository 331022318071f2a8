/*
 * Hosts three CouponListFragment tabs with indexes 0, 1 and 2 in a ViewPager tied to an indicator
 * labelled from TITLES. Each fragment calls updateTitle with its index and total after loading, so
 * its tab label shows a count.
 */
package com.velvivio.zcbproject.operation.ui.coupon

import android.view.View
import androidx.fragment.app.Fragment
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyCouponListBinding
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class MyCouponListActivity : CommBaseActivity() {
    /**
     * Set in getBindingView; initView and updateTitle read it, so they must run after that call.
     */
    private lateinit var binding: OperationActivityMyCouponListBinding
    override fun getLayoutId(): Int = R.layout.operation_activity_my_coupon_list

    override fun getBindingView(): View {
        binding = OperationActivityMyCouponListBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var mAdapter: CommonFragmentPagerAdapter

    override fun initView() {
        binding.customTitleBar.setTitle("我的优惠券")
        binding.customTitleBar.setTitleBold()
        val fragmentList = ArrayList<Fragment>()
        // Index i is the fragment's status, its tab and its TITLES slot, so these three orders
        // must match.
        for (index in 0 until 3) {
            fragmentList.add(CouponListFragment.newInstance(index))
        }
        mAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.adapter = mAdapter
        binding.viewPagerIndicator.setTitles(TITLES, binding.viewPager)
        // A limit of 2 keeps all three pages alive, so every tab loads and fills in its count
        // without being visited.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPagerIndicator.setCurrentItem(0)
    }

    override fun initData() {
        binding.customTitleBar.setBack { finish() }
    }

    /**
     * 更新标题
     */
    fun updateTitle(position: Int, total: Int) {
        // Example: position 1 with total 5 gives the label "已使用(5)"; position must lie in 0–2 to
        // index TITLES.
        binding.viewPagerIndicator.updateTitle(position, "${TITLES[position]}($total)")
    }

    companion object {
        //0: 可使用   1：已使用  2：失效
        val TITLES = arrayOf("可使用", "已使用", "已失效")
    }
}
