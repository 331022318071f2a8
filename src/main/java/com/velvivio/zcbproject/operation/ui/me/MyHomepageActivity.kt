/*
 * Builds a profile screen with a header above a two-tab pager, holding a content list page and an
 * archive list page. The top bar is padded by the status bar height. A one-time global layout
 * listener then copies the bar's measured height into the collapsing view's minimum height.
 * initData loads one avatar image into both the large avatar view and the top avatar view.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyHomepageBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class MyHomepageActivity : CommBaseActivity() {

    private var mContext: Context? = null
    private lateinit var binding: OperationActivityMyHomepageBinding
    lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    override fun getBindingView(): View {
        binding = OperationActivityMyHomepageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_my_homepage
    }

    //防止重复测量
    var hasMeasureHeight = false

    override fun initView() {
        mContext = this
        binding.flTop.setPadding(0, getStatsuHeight(), 0, 0)
        binding.vStatusBar.layoutParams.height = getStatsuHeight()

        binding.flTop.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Once the observer is no longer alive, its methods throw IllegalStateException,
                // so the callback returns early instead of trying to remove itself.
                if (!binding.flTop.viewTreeObserver.isAlive) {
                    return
                }

                // The height is 0 before the first layout pass, so the copy waits for a positive
                // value.
                if (!hasMeasureHeight && binding.flTop.height > 0) {
                    LogUtil.e("监听高度测量 height:" + binding.flTop.height)
                    binding.collapsing.minimumHeight = binding.flTop.height
                    hasMeasureHeight = true
                    // Removing the listener stops it from running on every later layout pass.
                    binding.flTop.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        val titles = arrayOf(
                "动态",
                "档案"
        )
        val fragments: MutableList<Fragment> = mutableListOf()
        fragments.add(MyHomepageContentListFragment.newInstance())
        fragments.add(MyArchivesListFragment.newInstance())

        fragmentPagerAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        fragmentPagerAdapter.setTitles(titles)

        binding.viewPagerContent.adapter = fragmentPagerAdapter
        binding.viewPagerContent.setNoScroll(true)
        // The tab strip builds its tabs from this pager, whose adapter received the two titles
        // above.
        binding.mySlidingTabLayout.setViewPager(binding.viewPagerContent)

        binding.mySlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting tab 0 overwrites its title text, while other positions and reselection
                // leave the titles unchanged.
                if (position == 0) {
                    binding.mySlidingTabLayout.getTitleView(0).text = "动态 100"
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun initData() {
        // The same image goes into both avatar views so the collapsed header and the expanded
        // header match.
        GlideUtils.getInstances().loadRoundImg(this, binding.ivAvator, "http://cdn.example/images/1267042282260008961.jpeg")
        GlideUtils.getInstances().loadRoundImg(this, binding.ivTopAvator, "http://cdn.example/images/1267042282260008961.jpeg")

    }
}
