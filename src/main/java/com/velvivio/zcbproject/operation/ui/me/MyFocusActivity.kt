/*
 * Shows two FocusFragment pages, with argument type 0 and type 1, under a title bar showing a
 * nickname. ARouter injection fills the nickname from the intent, and if it is still empty the
 * logged-in user's nickname is used. While the activity is alive it listens for FocusEvent on the
 * EventBus and writes each reported count into the matching tab label.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.FocusEvent
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyConentBinding
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class MyFocusActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityMyConentBinding

    /** 用户的昵称，由路由参数注入 */
    @JvmField
    var nickName = ""
    private lateinit var mAdapter: CommonFragmentPagerAdapter
    /**
     * A per-instance copy of TITLES, so writing counts into it never changes the shared companion
     * array.
     */
    private val titles = TITLES.copyOf()

    companion object {
        val TITLES = arrayOf("关注", "粉丝")
    }

    override fun getBindingView(): View {
        binding = OperationActivityMyConentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_my_focus
    }

    override fun initView() {
        // Must run before the empty check below, because this call is what copies the nickName
        // extra into nickName.
        ARouter.getInstance().inject(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A null nickname on the logged-in user becomes an empty title rather than a null.
        if (nickName.isEmpty()) {
            nickName = LocalData.getLoginUser().nickname ?: ""
        }

        binding.titleBar.setTitle(nickName)
        binding.titleBar.setTitleBold()

        val fragments = mutableListOf<Fragment>()

        val mAttentionFragment = FocusFragment.newInstance()
        val oBundle = Bundle()
        // The type argument tells the two pages apart, and refreshCount uses the same 0 value to
        // pick the first label.
        oBundle.putInt("type", 0)
        mAttentionFragment.arguments = oBundle
        fragments.add(mAttentionFragment)

        val mFansListFragment = FocusFragment.newInstance()
        val oBundle2 = Bundle()
        oBundle2.putInt("type", 1)
        mFansListFragment.arguments = oBundle2
        fragments.add(mFansListFragment)

        mAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)

        binding.viewPager.adapter = mAdapter
        binding.viewPagerIndicator.setTitles(titles, binding.viewPager)
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPagerIndicator.setCurrentItem(0)
    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshCount(event: FocusEvent) {

        // Type 0 updates the first label and every other type updates the second. For example,
        // type 0 with count 12 sets titles[0] to "关注 12", and this is the same array handed to the
        // indicator in initView.
        if (event.type == 0) {
            titles[0] = "关注 " + event.count
        } else {
            titles[1] = "粉丝 " + event.count
        }

        mAdapter.notifyDataSetChanged()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the bus stops holding the destroyed activity
        // as a subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
