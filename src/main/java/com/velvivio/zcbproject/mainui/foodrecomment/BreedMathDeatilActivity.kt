/*
 * Hosts one BreedDetailFragment per breed category in a tabbed pager. initData injects the
 * category list through ARouter, then builds titles and fragments in the same loop, so titleArray,
 * titleList and fragments share indices before initViewPager wires them to the adapter and tab
 * strip. When a page is selected, the horizontal scroll container scrolls so the tab strip follows
 * it.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.zcj_common_libs.utils.LogUtils
import com.velvivio.zcbproject.common.view.TabPagerAdapter
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_breed_detail_layout.*

@Route(path = "/pet/breeddetail")
class BreedMathDeatilActivity : BaseActivity() {
    // Filled by ARouter.inject from the "list" extra; initData uses it with !!, so it must be
    // present when the route is opened.
    @Autowired(name = "list")
    @JvmField
    var categories: java.util.ArrayList<BreedMathCategoryListBean>? = null
    //标题数组
    lateinit var titleArray: Array<String>
    private lateinit var tabAdapter : TabPagerAdapter
    private val fragments = ArrayList<Fragment>()
    val titleList = mutableListOf<String>()

    override fun initData() {
      ARouter.getInstance().inject(this)
        //设置页面标题
        titleArray = Array(categories!!.size){""}
        for (index in categories!!.indices) {
            titleArray[index] = categories!![index].name
            titleList.add(categories!![index].name)
            fragments.add(BreedDetailFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one BreedDetailFragment reads in initView.
                    putSerializable("breDetailData",categories!![index])
                }
            })
        }
       initViewPager()
    }

    fun initViewPager() {
        tabAdapter = TabPagerAdapter(fragments,titleList,supportFragmentManager,this)
        viewpager.adapter = tabAdapter
        //为breedTab设置显示内容
        breedTab.setupWithTitles(titleArray, viewpager)
        tabAdapter.notifyDataSetChanged()
        //默认显示第一项
        breedTab.currentItem = 0
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // 页面状态改变时
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 页面滑动时
                LogUtils.d(
                    "positionOffset : " + positionOffset
                            + ", .."
                            + "    positionOffsetPixels : " + positionOffsetPixels + " "
                )
            }

            override fun onPageSelected(pos: Int) {
                // 页面选中时：水平滚动坐标进行偏移
                hslmoothscrollby.smoothScrollTo(
                    (1.0f * pos * breedTab.measuredWidth / titleList.size).toInt(), 0
                )
            }
        })
    }

    override fun getLayoutId(): Int  = R.layout.activity_breed_detail_layout

    override fun initEvents() {
        // The back arrow simply closes the screen.
        clickThrottle(iv_back, Action {
            finish()
        })
    }
}
