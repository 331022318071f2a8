/*
 * Hosts two pages in a tabbed pager: FindPagerFragment under "推荐" and ProfressLineFragment under
 * "在线咨询". initView builds the adapter, links the tab strip to the pager and then replaces each tab
 * with a custom view whose title's selected flag follows the tab listener. The fragment also
 * subscribes to EventBus: an EventBusToPhysicianLineModel with flag 1 jumps the pager to the
 * consult page. It registers in initView and unregisters in onDestroy.
 */
package com.velvivio.zcbproject.findpage

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.zcbproject.common.view.TabPagerAdapter
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.fragment_class_layout.*

class ClassFragment : BaseFragment() {

    // fragments and titles are parallel lists: index 0 is FindPagerFragment with "推荐", and index 1
    // is ProfressLineFragment with "在线咨询".
    private val fragments = ArrayList<Fragment>()
    private val titles = arrayListOf("推荐", "在线咨询")
    override fun getLayoutId(): Int {
        return R.layout.fragment_class_layout
    }

    override fun initView() {
        // The check stops a repeated initView from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if ( !  EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Clearing first keeps a repeated initView from adding the two pages a second time.
        fragments.clear()
        fragments.add(FindPagerFragment())
        fragments.add(ProfressLineFragment())
        val sectionsPagerAdapter = TabPagerAdapter(fragments, titles, childFragmentManager, context)
        classVper.setCurrentItem(0)
        classVper.setAdapter(sectionsPagerAdapter)
        // setupWithViewPager creates one tab per adapter page, so the loop below that swaps in
        // custom views has to run after this call.
        classTab.setupWithViewPager(classVper)

        classTab.setIsIconVisible(false)
        classTab.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The !! assumes every tab already has the custom view set by the loop below.
                var tab_title = tab.customView!!.findViewById<View>(R.id.tv_tab_title)
                tab_title.isSelected = true
                // Keeps the pager in step when the user taps a tab rather than swiping.
                classVper.setCurrentItem(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // The ?. chain means a tab without a custom view, or without the title view, is
                // simply left alone.
                tab.customView?.findViewById<View>(R.id.tv_tab_title)?.isSelected = false
            }
        })

        // The loop covers each tab created from the adapter, which with two pages means i = 0 and
        // i = 1.
        for (i in 0..classTab.tabCount - 1) {
            val tab = classTab.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(createTabView(i))
            }
        }
    }

    override fun initListener() {
        super.initListener()
    }

    // Inflates one tab's layout and fills its title from titles[i]. Only index 0 starts selected,
    // matching page 0, which the pager shows first. Later selection changes come from the tab
    // listener.
    fun createTabView(i: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null)
        val tab_title = view.findViewById<View>(R.id.tv_tab_title) as TextView
        if (i == 0) {
            tab_title!!.isSelected = true
        }
        try {
            // An index past the end of titles throws; the exception is caught and printed, and the
            // title keeps its inflated text.
            tab_title.setText(titles?.get(i))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

    // Delivery on the main thread is needed because the handler changes the pager.
    @Subscribe(threadMode = ThreadMode.MainThread)
    open fun toLineProfressFragment(model: EventBusToPhysicianLineModel) {
        // Only flag 1 switches to the online consult page; other values are ignored, and so is
        // an event that arrives while the view is gone.
        if (model.flag==1 && view != null) {
            classVper.setCurrentItem(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because this runs in onDestroy and not onDestroyView, events can still arrive after the
        // view is gone. That is why the handler checks view before touching the pager.
        EventBus.getDefault().unregister(this)
    }

    override fun initStatusBar() {
        setStatusBarMode(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
