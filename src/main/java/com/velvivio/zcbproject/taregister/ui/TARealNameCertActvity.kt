/*
 * Shows a real-name certification screen with a title-bar action that closes it and a button that
 * routes to the pet screen through ZCBRouter. It is registered with EventBus from view setup until
 * destroy, and it closes itself when an InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.view.View
import android.widget.Button

import com.alibaba.android.arouter.facade.annotation.Route
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/ta/cert/index")
class TARealNameCertActvity : CommBaseActivity()
{
    override fun getLayoutId(): Int =
        R.layout.ta_activity_realname_cert_layout

    override fun initView()
    {
        EventBus.getDefault().register(this)

        findViewById<CustomTitleBar>(R.id.titbar).setTitle("实名认证")
        findViewById<CustomTitleBar>(R.id.titbar).setRightTextView("完成") { view: View ->
            this@TARealNameCertActvity.onBackClick(view)
        }
        findViewById<Button>(R.id.btAddPet)
                .setOnClickListener { view: View -> onAddPetClick(view) }
    }

    override fun initData()
    {
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent)
    {
        // A committed-info event ends this screen, with the same result as the title-bar action.
        finish()
    }

    override fun onDestroy()
    {
        // Unregistering before super.onDestroy stops event delivery ahead of the base class's
        // teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun onBackClick(view: View)
    {
        finish()
    }

    private fun onAddPetClick(view: View)
    {
        ZCBRouter.toMyPetUI(this)
    }
}
