/*
 * Hosts five child list fragments in a ViewPager under an evenly spaced tab indicator, and passes
 * refresh, visibility and update signals on to them. A pull-to-refresh on the container refreshes
 * either the current child or, when HomeTabRecommendFragment.changeCity is set, every child that
 * implements OnRefreshListener. It registers with EventBus in initView and unregisters in
 * onDestroy. While registered it takes tab-switch requests from ChangeCityContentTabEvent, and it
 * posts a LoveGuideEvent when the second tab is selected and the guide preference is not yet true.
 * Visibility changes are wrapped in VisibleBean and pushed to each UpdateChildListener child.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.FragmentOwner
import com.velvivio.lbpet.base.LazyFragment
import com.velvivio.lbpet.base.UpdateChildListener
import com.velvivio.lbpet.base.bean.VisibleBean
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.LoveGuideEvent
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabCityBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 同城主页
 */
class HomeTabCityFragment : LazyFragment(), OnLoadMoreListener, OnRefreshListener, UpdateChildListener ,FragmentOwner{
    companion object {
        fun newInstance(): HomeTabCityFragment {
            val args = Bundle()
            val fragment = HomeTabCityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in getBindingView, so any method that touches binding before that call throws.
     */
    private lateinit var binding: OperationFragmentHomeTabCityBinding

    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabCityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Stays null until initTabs runs, and the refresh and update helpers return early while it is
     * null.
     */
    var tabAdapter: CommonFragmentPagerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_home_tab_city
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initTabs()
        binding.containerRefreshlayout.setOnRefreshListener(this)
    }

    private fun initTabs() {
        // Titles are paired with tabFragments by position through setTitles, so both lists must
        // keep the same order.
        val mDatas = arrayOf("转让", "情缘", "寻宠", "资讯", "圈子")
        val tabFragments = arrayListOf<Fragment>(HomeTabTransferListFragment.newInstance(), HomeTabPetLoveListFragment.newInstance(),
                HomeTabFindPetListFragment.newInstance(), HomeTabNewsListFragment.newInstance(),
                HomeTabMomentFragment.newInstance())
        tabAdapter = CommonFragmentPagerAdapter(childFragmentManager, tabFragments)
        binding.viewpager.adapter = tabAdapter
        // A limit equal to the page count keeps every page's view alive once created, instead of
        // destroying off-screen pages.
        binding.viewpager.offscreenPageLimit = tabFragments.size
        //设置每个tab的平均宽度
        var itemWith = (DisplayUtil.getScreenWidth(context) / tabFragments.size).toInt()
        binding.vpiTabs.setItemWidth( itemWith)
        binding.vpiTabs.setTitles(mDatas, binding.viewpager)
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.vpiTabs.setCurrentItem(0)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position){
                    1->{
                        // The guide is skipped once key_guide_home_city_love is true; this class
                        // only reads the flag and never writes it.
                        if (ShareUtil.getInstance().getBoolean("key_guide_home_city_love", false)) {
                            return
                        }
                        // location[1] is the indicator's y position in the window, and it is sent
                        // with the tab width so a receiver can place the guide over the tabs.
                        var location = IntArray(2)
                        binding.vpiTabs.getLocationInWindow(location)
                        var event = LoveGuideEvent()
                        event.width = binding.vpiTabs.getmTabWidth()
                        event.top = location[1]
                        EventBus.getDefault().post(event)
                    }
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // initData is empty here, so the child dispatch below does all the work.
        initData()
        if (HomeTabRecommendFragment.changeCity) {
            refreshAllChild(refreshLayout)
        } else {
            refreshChild(refreshLayout)
        }
    }

    private fun refreshAllChild(refreshLayout: RefreshLayout) {
        val adapter = tabAdapter ?: return
        for (index in 0 until adapter.count) {
            val item = adapter.getItem(index)
            if (item is OnRefreshListener) item.onRefresh(refreshLayout)
        }
    }

    private fun refreshChild(refreshLayout: RefreshLayout) {
        val adapter = tabAdapter ?: return
        val item = adapter.getItem(binding.viewpager.currentItem)
        if (item is OnRefreshListener) item.onRefresh(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onChangeTabEvent(event: ChangeCityContentTabEvent) {
        val position = event.position
        // With five pages only positions 0 to 4 are accepted. A null adapter counts as 0, so every
        // position is then ignored.
        if (position >= 0 && position < binding.viewpager.adapter?.count ?: 0)
            binding.viewpager.currentItem = position
    }

    override fun onDestroy() {
        // The guard makes unregister run only after initView has registered this fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun update(data: Any?) {
        // Any other data, null included, is not forwarded and instead triggers a refresh of every
        // child through the container's refresh layout.
        if (data is VisibleBean) updateAllChild(data)
        else refreshAllChild(binding.containerRefreshlayout)
    }

    /**
     * The same object goes to every child that implements UpdateChildListener. If this runs from
     * setUserVisibleHint before initTabs, tabAdapter is null and nothing is sent.
     */
    private fun updateAllChild(data: Any?) {
        Log.d("dovan", "HomeTabCityFramgent updateAllChild :" + data)
        val adapter = tabAdapter ?: return
        for (index in 0 until adapter.count) {
            val item = adapter.getItem(index)
            if (item is UpdateChildListener) item.update(data)
        }
    }

    override fun isFragmentShow(f: Fragment): Boolean {
        if (tabAdapter == null) return false
        val cur = tabAdapter!!.getItem(binding.viewpager.currentItem)
        // True only when f is the current page and this fragment is visible with a true user hint.
        // A missing parent fragment counts as not visible.
        return f === cur && isVisible && userVisibleHint && (parentFragment?.userVisibleHint
                ?: false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.e("HomeTabCityFragment   mefragment是否显示  " + isVisibleToUser)
        // Each change of this fragment's hint is passed down so that children can track their own
        // visibility.
        updateAllChild(VisibleBean(isVisibleToUser))
    }
}
