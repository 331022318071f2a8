/*
 * Runs the first certification step inside CertStepBaseActivity. It inflates its own content into
 * flContent, fills petNo from the intent, sets the page title and relabels the next button. A tap
 * on the next button checks the user's register info for their city, then routes either to step
 * three or to the acceptance screen, passing petNo along. Like the acceptance screen, it stays
 * subscribed to EventBus until onDestroy and finishes on InfoCommitSuccessEvent.
 */
package com.velvivio.zcbproject.csregist.ui

import android.widget.FrameLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep1LayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CertStep1Activity : CertStepBaseActivity() {

    private lateinit var binding: ActivityCertStep1LayoutBinding

    @JvmField
    var petNo: String? = null

    override fun getConteLayoutId(): Int {
        return R.layout.activity_cert_step1_layout
    }

    /**
     * Reports 0 as the current point to CertStepBaseActivity.
     */
    override fun getCurrentPoint(): Int {
        return 0
    }

    override fun initView() {
        // super.initView() runs first, so the base setup is done before this content is attached
        // to flContent and nextButton is relabelled.
        super.initView()
        binding = ActivityCertStep1LayoutBinding.inflate(layoutInflater)
        val layout1 = findViewById<FrameLayout>(R.id.flContent)
        layout1.addView(binding.root)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("养犬资格认证")
        nextButton?.text = "开始申请"
        // The text comes from the app config stored at start, or its defaults before one is stored.
        val appConfigDto = LocalData.getAppConfig()
        binding.tvContent.text = appConfigDto.registReadyTxt
    }

    override fun initData() {

    }

    override fun onNextClick() {
        getPowerRegisterData()
    }

    //判断当前登陆用户所处城市的注册信息是否存在
    //注册状态为3时跳到第三步，其余情况进入第一步确认界面
    private fun getPowerRegisterData() {
        // Without a positive city id, no request is made and the user goes straight to the
        // acceptance screen.
        if (LocalData.getLoginUser().cityId > 0) {
            val model: AuthInfoModel = AuthInfoModel()
            model.openCityId = LocalData.getLoginUser().cityId.toString()
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                    // showLoading and stopLoading bracket the request.
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: SeeAuthInfoDto?) {
                        if (t != null) {
                            // Only a registerStatus of 3 leads to step three, with 1 as the second
                            // argument. A status of 2, a null body or a failed request all open
                            // the acceptance screen.
                            if (t.registerStatus == 3) {
                                CSRouter.toCertStep3UI(this@CertStep1Activity, 1, petNo)
                            } else {
                                CSRouter.toCertStep1AcceptUI(this@CertStep1Activity, petNo)
                            }
                        } else {
                            CSRouter.toCertStep1AcceptUI(this@CertStep1Activity, petNo)
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        CSRouter.toCertStep1AcceptUI(this@CertStep1Activity, petNo)
                    }
                })
        } else {
            CSRouter.toCertStep1AcceptUI(this, petNo)
        }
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
