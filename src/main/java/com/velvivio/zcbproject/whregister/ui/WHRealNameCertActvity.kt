/*
 * Offers a real-name certification screen whose title-bar "完成" action closes it and whose button
 * routes to the pet nickname setup page. It listens on EventBus for InfoCommitSuccessEvent and
 * closes itself when one arrives, so the registration in initView and the unregistration in
 * onDestroy must stay paired.
 */
package com.velvivio.zcbproject.whregister.ui

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityRealnameCertLayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class WHRealNameCertActvity : CommBaseActivity() {

    companion object {
        private val TAG =WHRealNameCertActvity::class.java.name
    }


    private lateinit var binding: WhActivityRealnameCertLayoutBinding

    override fun getBindingView(): View {
        binding = WhActivityRealnameCertLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_realname_cert_layout
    }

    /**
     * Nothing is loaded; the screen's content comes only from its layout and initView.
     */
    override fun initData() {

    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("实名认证")
        binding.titbar.setRightTextView("完成"){
            finish()
        }


        binding.btAddPet.setOnClickListener {
            WHRouter.toSetPetNicenameUI(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent){
        finish()
    }


}
