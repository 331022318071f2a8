/*
 * Opens the certification flow by showing a ready text from the locally stored app config. When
 * btOne is tapped, it asks the server for the user's owner-registration status in their city. A
 * status of 3 goes straight to step three. A different status, a null result or a request error
 * opens the pledge screen instead, with petNo or an empty string passed along. The screen
 * registers with EventBus in initView and closes itself on InfoCommitSuccessEvent.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HSCertStep1Activity : CommBaseActivity() {
    @JvmField
    var petNo: String? = null
    /**
     * Assigns the lateinit binding used by initView, so it must run first.
     */
    override fun getBindingView(): View {
        binding = HsActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding: HsActivityCertStep1LayoutBinding
    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_step1_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬资格认证")

        // The text comes from stored config rather than from a request.
        binding.tvContent.text = LocalData.getAppConfig().hsRegistReadyTxt

    }

    override fun initData() {
        // The status request runs on each tap, not when the screen loads.
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()
        }
    }

    //养犬权益申请状态查看
    private fun getPowerRegisterData() {

        val model = AuthInfoModel()
        model.setOpenCityId(LocalData.getLoginUser().cityId.toString())
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                // start and stop wrap the request in the loading indicator.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(result: SeeAuthInfoDto?) {
                    if (null != result) {
                        // Only status 3 skips the pledge screen; step three is opened with 1 and
                        // petNo.
                        if (result
                                .registerStatus == 3
                        ) {
                            HSRouter.toCertStep3UI(
                                this@HSCertStep1Activity,
                                1,
                                petNo ?: ""
                            )
                        } else {
                            HSRouter.toCertStep1AcceptUI(this@HSCertStep1Activity, petNo ?: "")
                        }
                    } else {
                        HSRouter.toCertStep1AcceptUI(this@HSCertStep1Activity, petNo ?: "")
                    }
                }

                // The failure is not shown to the user; they just continue to the pledge screen.
                override fun error(code: String?, msg: String?) {
                    HSRouter.toCertStep1AcceptUI(this@HSCertStep1Activity, petNo ?: "")
                }
            })
    }

    /**
     * Matches the register call in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this first step once the flow's commit succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
