/*
 * Runs the first step of dog-keeping qualification by showing the intro text for the user's city
 * and, when btOne is tapped, asking the police API for the owner's registration info. A
 * registerStatus of 3 copies the returned policeStationId into the locally stored submit model and
 * goes straight to step 3. Any other status, a null body or a failed request leads to the pledge
 * screen instead. petNo is injected in initView and handed to whichever screen comes next. The
 * activity finishes on InfoCommitSuccessEvent and unregisters from EventBus in onDestroy.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 认证-第一步
 */
class RiZhaoCertStep1Activity : CommBaseActivity() {

    //宠物编号
    @JvmField
    var petNo: String? = null

    private lateinit var binding: RizhaoActivityCertStep1LayoutBinding

    override fun getBindingView(): View {
        binding = RizhaoActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_cert_step1_layout
    }

    override fun initView() {
        // Injects petNo before the button can be used, because every branch below forwards it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬资格认证")
    }

    override fun initData() {
        getData()
        // The button handler is wired here, after the intro text request has been sent, and not in
        // initView.
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()
        }
    }

    /**
     * 获取注册信息
     */
    private fun getPowerRegisterData() {
        val requestData = AuthInfoModel()
        // This request takes the city id as a String, unlike the copywriting model in getData.
        requestData.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(requestData, object :
            RestCallback<SeeAuthInfoDto>() {
            // The loading indicator covers the request from start to stop.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null && seeAuthInfoDto.registerStatus == 3) {
                    // Reads, changes and saves the stored model so the later steps can read the
                    // station id from local storage. For example, a response with status 3 and
                    // station id 12 leaves 12 in petOwnerRegisterModel.
                    val submitModel = LocalData.getRegisterSubmitModel()
                    submitModel.petOwnerRegisterModel.policeStationId =
                        seeAuthInfoDto.policeStationId
                    LocalData.setRegisterSubmitModel(submitModel)
                    RiZhaoRouter.toCertStep3UI(
                        this@RiZhaoCertStep1Activity,
                        1,
                        petNo ?: ""
                    )
                } else {
                    RiZhaoRouter.toCertStep1AcceptUI(
                        this@RiZhaoCertStep1Activity, petNo ?: ""
                    )
                }
            }

            // A failed request shows no toast and falls back to the pledge screen, just as an
            // unregistered owner does.
            override fun error(code: String, errorMsg: String) {
                RiZhaoRouter.toCertStep1AcceptUI(
                    this@RiZhaoCertStep1Activity, petNo ?: ""
                )
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        this.finish()
    }

    private fun getData() {
        val requestData = CopywritingModel()
        requestData.openCityId = LocalData.getLoginUser().cityId
        // Type 0 asks for this step's intro text.
        requestData.type = 0
        RestUtil.getZcbPointApi(this).copywritingInfo(
            requestData,
            object : RestCallback<CopywritingDto>() {
                override fun success(copywritingDto: CopywritingDto?) {
                    if (null != copywritingDto) {
                        binding.tvContent.text =
                            Html.fromHtml(
                                copywritingDto.content
                            )
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
