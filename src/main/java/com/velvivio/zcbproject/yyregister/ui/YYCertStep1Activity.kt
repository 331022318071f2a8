/*
 * First screen of the certificate flow. It shows preparation text chosen by isUnit and, on a
 * button tap, asks the server for the pet owner's registration detail to decide the next screen. A
 * registerStatus of 3 skips to step 3; every other outcome, including a null body or an error,
 * opens the acceptance step. The activity does not finish when it navigates. It stays in the back
 * stack, registered with EventBus until onDestroy, and closes when an InfoCommitSuccessEvent is
 * posted.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 业务办理-办证流程第一步
 */
class YYCertStep1Activity : CommBaseActivity() {
    @Autowired
    @JvmField
    var petNo: String? = null

    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit = false

    private lateinit var binding: YyActivityCertStep1LayoutBinding

    override fun getBindingView(): View {
        binding = YyActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step1_layout
    }

    override fun initView() {
        // Injection must come before the text below reads isUnit. Otherwise isUnit stays false and
        // the personal text is shown even for a unit.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬资格认证")
        // The text comes from the app config stored at start.
        // isUnit picks the unit or personal variant.
        binding.tvContent.text =
            if (isUnit) LocalData.getAppConfig().yyRegistReadyTxtForUnit else LocalData.getAppConfig().yyRegistReadyTxt
    }

    override fun initData() {
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()
        }
    }

    /**
     * start and stop show and hide the loading indicator around the call. Every branch passes
     * petNo and isUnit on, with a null petNo sent as an empty string.
     */
    private fun getPowerRegisterData() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),
            object : RestCallback<PetRegisterDetailDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(baseDto: PetRegisterDetailDto?) {
                    if (baseDto != null) {
                        // Example: status 3 goes to step 3 with a fixed first argument of 1.
                        // Status 2, or any other value, goes to the acceptance step.
                        if (baseDto.registerStatus == 3) {
                            YYRouter.toCertStep3UI(
                                this@YYCertStep1Activity,
                                1,
                                petNo ?: "",
                                isUnit
                            )
                        } else {
                            YYRouter.toCertStep1AcceptUI(
                                this@YYCertStep1Activity,
                                petNo ?: "",
                                isUnit
                            )
                        }
                    } else {
                        YYRouter.toCertStep1AcceptUI(
                            this@YYCertStep1Activity,
                            petNo ?: "",
                            isUnit
                        )
                    }
                }


                // The error code and message are ignored and nothing is shown. The user is sent to
                // the acceptance step, the same as for a status other than 3.
                override fun error(code: String?, errorMsg: String?) {
                    YYRouter.toCertStep1AcceptUI(
                        this@YYCertStep1Activity,
                        petNo ?: "",
                        isUnit
                    )
                }
            })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Main-thread delivery lets finish() run directly. The event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
