/*
 * Shows a screen titled "实名认证" with a "完成" action that closes it and a button that opens
 * CSRouter's set-pet-nickname screen. It registers itself on the default EventBus in initView and
 * unregisters in onDestroy. In between, any posted InfoCommitSuccessEvent finishes it. Callers
 * open it through the ARouter path in start rather than through an Intent.
 */
package com.velvivio.zcbproject.csregist.ui

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityRealnameCertLayoutBinding

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RealNameCertActvity : CommBaseActivity() {
    private lateinit var binding: ActivityRealnameCertLayoutBinding
    override fun getLayoutId(): Int = R.layout.activity_realname_cert_layout
    override fun initData() {
    }

    companion object {
        private val TAG = RealNameCertActvity::class.java.name
        fun start(context: Context) {
            // The route string, not this class, decides which screen opens, so this path must stay
            // in step with the route this activity is registered under.
            ARouter.getInstance().build("/cs/cert/index").navigation(context)
        }
    }

    override fun getBindingView(): View {
        binding = ActivityRealnameCertLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("实名认证")
        binding.titbar.setRightTextView("完成") { finish() }
        binding.btAddPet.setOnClickListener {
            CSRouter.toSetPetNicenameUI(this)
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a destroyed activity and
        // drops EventBus's reference to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MainThread delivery makes finish() run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
