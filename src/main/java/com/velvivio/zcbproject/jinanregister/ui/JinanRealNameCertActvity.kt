/*
 * Shows a titled page that closes when its right-hand title text is tapped, opens the pet nickname
 * screen through JinanRouter from the add-pet button, and also closes when an
 * InfoCommitSuccessEvent arrives on the main thread. Events reach it only between the EventBus
 * register in initView and the unregister in onDestroy, which runs before the superclass teardown.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityRealnameCertLayoutBinding

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JinanRealNameCertActvity : CommBaseActivity(){
    companion object {
        private val TAG: String = JinanRealNameCertActvity::class.java.name
    }

    private lateinit var binding: JinanActivityRealnameCertLayoutBinding

    override fun getBindingView(): View? {
        binding = JinanActivityRealnameCertLayoutBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_realname_cert_layout
    }

    override fun initData() {

    }

    override fun initView() {
        // This registration pairs with the unregister in onDestroy; without it the subscriber
        // method below would never be called.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("实名认证")
        binding.titbar.setRightTextView("完成") { finish() }
        binding.btAddPet.setOnClickListener { JinanRouter.toSetPetNicenameUI(this) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 收到信息提交成功事件后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
