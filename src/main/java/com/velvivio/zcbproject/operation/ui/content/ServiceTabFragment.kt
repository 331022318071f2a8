/*
 * Shows services as four tabs, each a ServiceDetailsFragment given businessScope 1 to 4, under a
 * city label and two buttons. initView registers with EventBus and builds the tabs, and initData
 * wires the buttons. Both sticky subscribers store the chosen city in businessCityDto and rewrite
 * tvCity, and that stored id is what the city button hands to the picker. Registering can deliver
 * a sticky event at once, so binding must be inflated before initView runs.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velvivio.lbpet.base.CityDataListActivity
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.event.FristGetCityIdEvent
import com.velvivio.lbpet.base.event.NotifyAllCitySelectEvent
import com.velvivio.lbpet.base.miniprogram.MiniProgramUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.AppFragmentServiceTabBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 服务列表
 */
class ServiceTabFragment : CommBaseFragment() {
    private lateinit var binding: AppFragmentServiceTabBinding
    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ServiceTabFragment()
    }

    /**
     * Starts as a default AllCityListDto until one of the sticky events replaces it.
     */
    var businessCityDto = AllCityListDto()

    override fun getBindingView(): View {
        binding = AppFragmentServiceTabBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int = R.layout.app_fragment_service_tab

    override fun initView() {
        // The check keeps a second initView from registering again, which EventBus rejects for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        initTabs()

        activity?.let {
            Glide.with(it).load(R.mipmap.base_icon_pet_doctor).into(binding.ivRight)
        }
    }

    private fun initTabs() {
        val tabTitles = arrayOf("医疗", "美容", "寄养", "其他")
        val tabsFragments = ArrayList<Fragment>()
        // i runs 1 to 4, so tab index 0 gets businessScope 1 and each title lines up with scope
        // index + 1.
        for (i in 1 until 5) {
            val fragment = ServiceDetailsFragment.newInstance()
            val bundle = Bundle()
            bundle.putInt("businessScope", i)
            fragment.arguments = bundle
            tabsFragments.add(fragment)
        }
        val fragmentAdapter = CommonFragmentPagerAdapter(childFragmentManager, tabsFragments)
        // With four pages, a limit of 3 keeps every page alive whichever tab is shown.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.adapter = fragmentAdapter
        binding.classTab.setTitles(tabTitles, binding.viewpager)
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.classTab.setCurrentItem(0)
    }

    override fun initData() {

        binding.tvCity.clickWithTrigger {
            // Before any city event arrives, this sends the default dto's id.
            CityDataListActivity.startActivity(activity as Activity?, businessCityDto.id)
        }

        binding.ivRight.clickWithTrigger {
            MiniProgramUtil.gotoMiniProgramUtil(context)
        }
    }

    /**
     * 监听城市选择, 更新城市名
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    fun onEvent(event: NotifyAllCitySelectEvent) {
        event.dto.apply {
            businessCityDto = this
            binding.tvCity.text = businessCityDto.name
        }
    }

    /**
     * 监听第一次进来, 是全国 then 全国, 如果不是全国 then 选择的城市名
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    fun onEvent(event: FristGetCityIdEvent) {
        event.dto.apply {
            businessCityDto = this
            // An id of 0 shows the fixed label 全国 rather than the dto's name.
            if (id == 0) binding.tvCity.text = "全国"
            else binding.tvCity.text = businessCityDto.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the bus stops holding this fragment.
        EventBus.getDefault().unregister(this)
    }
}
