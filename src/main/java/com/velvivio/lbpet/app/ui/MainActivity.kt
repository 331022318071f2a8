package com.velvivio.lbpet.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.event.BackHomeEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.event.NotificationEvent
import com.velvivio.lbpet.base.event.TabMessageStatusEvent
import com.velvivio.lbpet.base.event.ToMainTabEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.scheme.SchemeUntil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.databinding.AppActivityMainBinding
import com.velvivio.lbpet.jpsh.JPushMyReceiver
import com.velvivio.zcbproject.operation.ui.content.HomeTabCityFragment
import com.velvivio.zcbproject.operation.ui.content.HomeTabRecommendFragment
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * The main screen: five tabs (home, life, centre, classroom, mine) over a pager that does not
 * swipe. Push and widget taps open it with a scheme url to follow.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: AppActivityMainBinding

    companion object {
        const val TAB_HOME = 0
        const val TAB_LIFE = 1
        const val TAB_CENTER = 2
        const val TAB_CLASSROOM = 3
        const val TAB_MINE = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragments = arrayListOf<Fragment>(
            HomeTabRecommendFragment.newInstance(),
            HomeTabCityFragment.newInstance(),
            FunDesktopFragment.newInstance(),
            ClassTabFragment.newInstance(),
            MeFragment.newInstance()
        )
        binding.mainViewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.mainViewPager.offscreenPageLimit = fragments.size
        tabs().forEachIndexed { index, tab -> tab.click { selectTab(index) } }
        selectTab(TAB_HOME)
        EventBus.getDefault().register(this)
        if (CommBaseApplication.needWidgetService) {
            CommBaseApplication.getInstance().startWidgetService()
        }
        // The app config (polling intervals, texts, switches) is loaded at each start; LocalData keeps it.
        RestUtil.getZcbPointApi(this).appConfig(BaseReq(), object : RestCallback<AppConfigDto>() {
            override fun success(config: AppConfigDto?) {
                LocalData.setAppConfig(config)
            }
        })
        openScheme(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openScheme(intent)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun tabs(): List<View> =
        listOf(binding.rlHomeTab, binding.rlLifeTab, binding.rlCenterTab, binding.rlClassroomTab, binding.rlMineTab)

    fun selectTab(index: Int) {
        tabs().forEachIndexed { i, tab -> tab.isSelected = i == index }
        binding.mainViewPager.setCurrentItem(index, false)
    }

    /**
     * A push notification or WeChat message hands in the link it carries under "shemeUrl".
     */
    private fun openScheme(intent: Intent?) {
        val url = intent?.getStringExtra("shemeUrl")
        if (!url.isNullOrEmpty()) {
            SchemeUntil.schemeJump(url, this, intent.getLongExtra("pushId", 0L))
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ToMainTabEvent) {
        if (event.position in 0 until (binding.mainViewPager.adapter?.count ?: 0)) {
            selectTab(event.position)
        }
    }

    /**
     * Home tab 0 is the recommend page; the other home tabs live on the life page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ChangeHomeTabEvent) {
        selectTab(if (event.position == ChangeHomeTabEvent.HOME_TAB_RECOMMEND) TAB_HOME else TAB_LIFE)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: BackHomeEvent) {
        selectTab(TAB_HOME)
    }

    /**
     * The red dot on the mine tab: type 1 shows it, 0 hides it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: TabMessageStatusEvent) {
        binding.ivRedDot.visibility = if (event.type == 1) View.VISIBLE else View.GONE
    }

    /**
     * A tapped push notification (type 1) is followed to the page its extras link to.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: NotificationEvent) {
        val message = event.message
        if (event.type == 1 && !message.isNullOrEmpty()) {
            JPushMyReceiver().gotoScheme(message, this, 0L)
        }
    }
}
