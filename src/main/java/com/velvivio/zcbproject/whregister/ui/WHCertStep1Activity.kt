/*
 * Entry screen of the dog-owner qualification flow: it shows text from the stored app config and,
 * on a button tap, asks the police API for the user's registration info. A registerStatus of 3
 * sends the user to step 3 with argument 1. Any other status, a null body or an error opens the
 * pledge screen. Like that screen, it finishes on InfoCommitSuccessEvent and unregisters from
 * EventBus in onDestroy.
 */
package com.velvivio.zcbproject.whregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 养犬资格认证
 */
class WHCertStep1Activity : CommBaseActivity() {
    override fun getBindingView(): View {
        binding = WhActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_step1_layout
    }
    /**
     * Assigned in getBindingView; accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WhActivityCertStep1LayoutBinding
    /**
     * Taken from the "petNo" extra by inject in initView, defaulting to "". It is passed unchanged
     * to whichever step the lookup selects.
     */
    @JvmField
    @Autowired
    var petNo: String? = ""

    override fun initView() {
        // Must run before any click so petNo is set. The register call pairs with the unregister
        // in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬资格认证")
        // This text is read from the app config stored at start.
        binding.tvContent.text = LocalData.getAppConfig().whRegistReadyTxt
    }

    override fun initData() {
        // Each trigger sends a fresh lookup, so the routing always reflects the server's current
        // status.
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()

        }
    }

    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        // cityId is converted to a String here, unlike the copywriting request, which assigns it
        // directly.
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto?>() {
                // The loading indicator spans the request between the start and stop callbacks.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        // Only status 3 skips the pledge. For example, status 1 or 2 takes the
                        // else branch to the pledge screen.
                        if (t.registerStatus == 3) {
                            WHRouter.toCertStep3UI(this@WHCertStep1Activity,1, petNo ?: "")
                        } else {
                            WHRouter.toCertStep1AcceptUI(this@WHCertStep1Activity,petNo ?: "")
                        }
                    } else {
                        WHRouter.toCertStep1AcceptUI(this@WHCertStep1Activity,petNo ?: "")
                    }
                }

                // A failed lookup still routes to the pledge, so the user can proceed instead of
                // being blocked.
                override fun error(code: String?, errorMsg: String?) {
                    WHRouter.toCertStep1AcceptUI(this@WHCertStep1Activity, petNo ?: "")
                }
            })
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen when a later submission posts InfoCommitSuccessEvent.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
