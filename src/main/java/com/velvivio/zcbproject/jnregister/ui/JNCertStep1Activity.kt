/*
 * Opens the dog-owner qualification flow. It shows preparation text taken from the stored app
 * config, and on a btOne click it asks the police API for the owner's registration info. The
 * result decides the next screen: registerStatus 3 goes to step 3, while any other status, a null
 * body or an error goes to the pledge screen. petNo is injected from the intent and forwarded
 * either way. Like the pledge screen, it closes when an InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNCertStep1Activity : CommBaseActivity() {

    private lateinit var binding: JnActivityCertStep1LayoutBinding
    override fun getBindingView(): View {
        binding = JnActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_step1_layout
    }

    /**
     * Public field so the injector can set it from the "petNo" extra; it is null when that extra
     * is absent.
     */
    @JvmField
    var petNo: String? = null

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬资格认证")
        // The text is read from the app config stored at start.
        binding.tvContent.text = LocalData.getAppConfig().jnRegistReadyTxt
    }

    override fun initData() {
        // The request is only sent from this click handler, not when the screen opens.
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()
        }
    }

    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        // This model takes the city id as a string, converted from the login user's cityId.
        model.setOpenCityId(LocalData.getLoginUser().cityId.toString())
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            // start and stop bracket the request with the loading indicator.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.apply {
                    // Only status 3 goes to step 3, with an extra argument of 1; every other
                    // status falls through to the pledge screen.
                    if (registerStatus == 3) {
                        JNRouter.toCertStep3UI(this@JNCertStep1Activity, 1, this@JNCertStep1Activity.petNo ?: "")
                    } else {
                        JNRouter.toCertStep1AcceptUI(this@JNCertStep1Activity, this@JNCertStep1Activity.petNo ?: "")
                    }
                } ?: kotlin.run {
                    JNRouter.toCertStep1AcceptUI(this@JNCertStep1Activity, petNo ?: "")
                }
            }

            // Errors also route to the pledge screen without showing the message, so a failed
            // lookup still lets the user continue.
            override fun error(code: String?, errorMsg: String?) {
                JNRouter.toCertStep1AcceptUI(this@JNCertStep1Activity, petNo ?: "")
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

}
