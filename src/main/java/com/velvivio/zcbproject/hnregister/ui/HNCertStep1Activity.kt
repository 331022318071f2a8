/*
 * Shows the intro page of a qualification certification flow and picks the next screen from the
 * server's registration status. initView injects the petNo and isUnit arguments, subscribes to
 * EventBus, and fills in the title and the text that comes from app config. Tapping the button
 * asks the police-point API for the logged-in user's registration info. Status 3 opens the step-3
 * screen, while any other status, a null result or an error opens the accept screen. An
 * InfoCommitSuccessEvent closes the page.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HNCertStep1Activity : CommBaseActivity() {

    /**
     * Set in getBindingView, and initView and initData read it, so they fail with an
     * uninitialized-property error if they run before it.
     */
    private lateinit var binding: HnActivityCertStep1LayoutBinding
    /**
     * Filled by the generated injector from the "petNo" extra, and passed on as an empty string
     * when it is still null.
     */
    @JvmField
    var petNo: String? = null

    @JvmField
    var isUnit: Boolean = false

    override fun getBindingView(): View {
        binding = HnActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.hn_activity_cert_step1_layout
    override fun initView() {
        // Must run before any click, since the request callbacks forward petNo and isUnit to the
        // next screen.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy so that a finished page no longer receives events.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬资格认证")
        binding.tvContent.text = LocalData.getAppConfig().hnRegistReadyTxt
    }

    override fun initData() {
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()
        }
    }

    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model,
                object : RestCallback<SeeAuthInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(unit: SeeAuthInfoDto?) {
                        if (unit != null) {
                            // Only status 3 leads to the step-3 screen, with 1 as its second
                            // argument, and every other status goes to the accept screen.
                            if (unit.registerStatus == 3) {
                                HNRouter.toCertStep3UI(
                                    this@HNCertStep1Activity,
                                    1,
                                    petNo ?: "",
                                    this@HNCertStep1Activity.isUnit
                                )
                            } else {
                                HNRouter.toCertStep1AcceptUI(
                                    this@HNCertStep1Activity,
                                    petNo ?: "",
                                    this@HNCertStep1Activity.isUnit
                                )
                            }
                        } else HNRouter.toCertStep1AcceptUI(
                            this@HNCertStep1Activity,
                            petNo ?: "",
                            this@HNCertStep1Activity.isUnit
                        )
                    }

                    // Failures are not shown to the user, and the flow continues to the accept
                    // screen.
                    override fun error(code: String?, errorMsg: String?) {
                        HNRouter.toCertStep1AcceptUI(
                            this@HNCertStep1Activity,
                            petNo ?: "",
                            this@HNCertStep1Activity.isUnit
                        )
                    }
                })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 信息提交成功事件，关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
