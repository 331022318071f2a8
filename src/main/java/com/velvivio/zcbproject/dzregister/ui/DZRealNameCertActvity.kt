/*
 * Runs an entry screen with a title bar and one button. The title's right text "完成" closes the
 * activity. The btAddPet button opens the pet screen through ZCBRouter. The activity is registered
 * with EventBus from initView to onDestroy, and it finishes itself when an InfoCommitSuccessEvent
 * arrives on the main thread. Views are looked up once each and kept in viewCache.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/dz/cert/index")
class DZRealNameCertActvity : CommBaseActivity() {
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return  R.layout.dz_activity_realname_cert_layout
    }

    override fun initView() {
        // Registration comes first so the commit event can close this screen from then on.
        EventBus.getDefault().register(this)
        (getCachedView(R.id.titbar) as CustomTitleBar).setTitle("实名认证")
        (getCachedView(R.id.titbar) as CustomTitleBar).setRightTextView("完成") {
                        view: View? -> onFinishClick(this, view)
        }

        (getCachedView(R.id.btAddPet) as Button).setOnClickListener(View.OnClickListener {
                v: View? -> onCertClick(this, v)
        })

    }

    @Subscribe(threadMode= ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregistering happens before super.onDestroy, so no event handler runs during teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 获取已缓存的View（findViewById的缓存版）
    fun getCachedView(id: Int): View? {
        // Only non-null lookups are cached. A missing view id is searched again on every call.
        return viewCache.get(id) ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }
    companion object {
        /**
         * Click handlers take the activity explicitly and ignore the view. Finish simply closes
         * this screen.
         */
        private fun onFinishClick(activity: DZRealNameCertActvity, v: View?) {
            activity.finish()
        }

        private fun onCertClick(activity: DZRealNameCertActvity, v: View?) {
            ZCBRouter.toMyPetUI(activity)
        }
    }
}
