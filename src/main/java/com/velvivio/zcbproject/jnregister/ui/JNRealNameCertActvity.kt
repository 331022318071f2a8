/*
 * Shows the real-name certification screen, where both the title bar's right-hand text and an
 * InfoCommitSuccessEvent close the activity. The add-pet button opens the pet nickname screen
 * through JNRouter, and this activity stays open underneath. initView registers with EventBus and
 * onDestroy unregisters.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityRealnameCertLayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNRealNameCertActvity : CommBaseActivity() {

    companion object {
        private val TAG: String = JNRealNameCertActvity::class.java.name
    }

    private lateinit var binding: JnActivityRealnameCertLayoutBinding

    override fun getBindingView(): View {
        binding = JnActivityRealnameCertLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_realname_cert_layout
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("实名认证")
        // Tapping this only finishes the activity; it posts no event.
        binding.titbar.setRightTextView("完成") {
            finish()
        }

        binding.btAddPet.setOnClickListener {
            JNRouter.toSetPetNicenameUI(this@JNRealNameCertActvity)
        }
    }

    override fun onDestroy() {
        // Unregistering comes before the base class teardown here, unlike the pet list screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }


    override fun initData() {

    }

}
