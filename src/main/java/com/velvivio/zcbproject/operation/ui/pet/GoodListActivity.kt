/*
 * Shows two tabs of GoodListFragment for the pet whose number ARouter injects into petNo. initView
 * injects first, so petNo is already set when initTab copies it into each fragment's arguments.
 * The two fragments differ only in their "type" argument: 0 for the first tab and 1 for the
 * second. The tab titles are bound to the view pager in the same order as the fragment list, and
 * the first tab is selected.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityGoodlistBinding
import com.velvivio.zcbproject.operation.ui.good.GoodListFragment
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class GoodListActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityGoodlistBinding

    @JvmField
    var petNo: String? = null


    override fun getBindingView(): View {
        binding = OperationActivityGoodlistBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_goodlist
    }


    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("申领犬牌")
        binding.titbar.hideLine(View.GONE)

        binding.titbar.setBack {
            finish()
        }

        initTab()
    }

    override fun initData() {
    }

    private fun initTab() {
        val fragments: MutableList<Fragment> = mutableListOf()
        val fragment1: Fragment = GoodListFragment.newInstance()
        val args = Bundle()
        args.putInt("type", 0)
        args.putString("petNo", petNo)
        fragment1.arguments = args

        val fragment2: Fragment = GoodListFragment.newInstance()
        val args2 = Bundle()
        args2.putInt("type", 1)
        args2.putString("petNo", petNo)
        fragment2.arguments = args2

        fragments.add(fragment1)
        fragments.add(fragment2)

        val titles = arrayOf("智能犬牌", "补办犬牌")

        binding.viewpager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.classTab.setTitles(titles, binding.viewpager)
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.classTab.setCurrentItem(0)
    }

}
