/*
 * Hosts four tabs of `ServiceDetailsFragment` inside a view pager, giving each one a
 * `businessScope` argument from 1 to 4. `initView` sets the title bar's back action and title,
 * then builds the pages and tab labels in the same order, so tab index n shows scope n+1.
 * `initData` binds the right-hand icon to `MiniProgramUtil.gotoMiniProgramUtil`.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.miniprogram.MiniProgramUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.AppFragmentServiceTabBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class LocalServiceActivity : CommBaseActivity(){

    private lateinit var binding:AppFragmentServiceTabBinding


    var businessCityDto:AllCityListDto=AllCityListDto()

    override fun getBindingView(): View {
        return AppFragmentServiceTabBinding.inflate(layoutInflater).also {
            binding = it
        }.root

    }

    override fun getLayoutId(): Int  = R.layout.app_fragment_service_tab

    override fun initView() {

        binding.customTitleBar.setBack {
            finish()
        }
        binding.customTitleBar.setTitle("本地服务")

        initTabs()





    }

    private fun initTabs() {

        // Labels are filled in below by index and must stay in the same order as the fragments
        // built in the loop.
        val tabNames = Array<String>(4) { "" }
        var serviceDetailsFragment: ArrayList<Fragment> = arrayListOf()

        for (i in 1..4) {
            val fragment = ServiceDetailsFragment.newInstance()
            val bundle = Bundle()
            // Scopes run 1 to 4, so the fragment at pager index 0 receives scope 1.
            bundle.putInt("businessScope", i)

            fragment.arguments = bundle
            serviceDetailsFragment.add(fragment!!)
        }
        // With four pages, a limit of 3 on each side keeps every other page alive while any one
        // page is shown.
        binding.viewpager.offscreenPageLimit = 3
        tabNames.set(0,"医疗")
        tabNames.set(1,"美容")
        tabNames.set(2,"寄养")
        tabNames.set(3,"其他")
        val pagerAdapter = CommonFragmentPagerAdapter(supportFragmentManager, serviceDetailsFragment)
        binding.viewpager.adapter = pagerAdapter
        // Titles are bound to the pager only after its adapter is set, and then the first tab is
        // selected.
        binding.classTab?.let {
            binding.classTab?.setTitles(tabNames, binding.viewpager!!)
            if (binding.viewpager?.adapter != null) {
                binding.viewpager.adapter!!.notifyDataSetChanged()
            }
            binding.classTab?.currentItem = 0
        }
    }

    override fun initData() {
        binding.ivRight.clickWithTrigger {
            MiniProgramUtil.gotoMiniProgramUtil(this)
        }


    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
