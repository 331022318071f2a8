/*
 * Shows the user's collections as three swipeable pages, each a fragment, with a tab strip bound
 * to the pager. initData builds the fragment list and the title array and hands the list to a
 * pager adapter. It then links the tabs to the pager and selects the first page.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import androidx.fragment.app.Fragment
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyCollectBinding
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class MyCollectActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityMyCollectBinding

    override fun getBindingView(): View {
        binding = OperationActivityMyCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_my_collect
    }

    override fun initView() {
        binding.customTitleBar.setBack {
            finish()
        }
        binding.customTitleBar.setTitle("我的收藏")


    }

    override fun initData() {
        initTab()
    }

    private fun initTab() {
        // Fragments and titles pair up by index, so the list here and the titles array must keep
        // the same three-item order, or tabs will label the wrong pages.
        val list: MutableList<Fragment> = ArrayList()
        list.add(CollectContentFragment.newInstance())
        list.add(CollectArticleFragment.newInstance())
        list.add(CollectDiseaseCaseFragment.newInstance())
        val titles =
            arrayOf("动态", "文章", "病例")
        val pagerAdapter =
            CommonFragmentPagerAdapter(supportFragmentManager, list)
        binding.viewpager.adapter = pagerAdapter
        binding.classTab.setTitles(titles, binding.viewpager)
        binding.viewpager.adapter?.notifyDataSetChanged()

        binding.classTab.currentItem = 0
    }

}
