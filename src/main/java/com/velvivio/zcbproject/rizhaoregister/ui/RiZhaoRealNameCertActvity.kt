/*
 * Shows the real-name certification result screen. The title's "完成" action finishes the activity,
 * and the add-pet button routes to the pet nickname setup. The activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityRealnameCertLayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RiZhaoRealNameCertActvity : CommBaseActivity() {
    companion object {
        private val TAG = RiZhaoRealNameCertActvity::class.java.name
    }

    private lateinit var binding: RizhaoActivityRealnameCertLayoutBinding

    override fun getBindingView(): View? {
        binding = RizhaoActivityRealnameCertLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_realname_cert_layout
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("实名认证")
        binding.titbar.setRightTextView("完成") {
            finish()
        }
        binding.btAddPet.setOnClickListener {
            RiZhaoRouter.toSetPetNicenameUI(this)
        }


    }



    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * When info is committed elsewhere, this screen closes itself on the main thread, so the user
     * does not return to it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }


    override fun initData() {

    }


}
