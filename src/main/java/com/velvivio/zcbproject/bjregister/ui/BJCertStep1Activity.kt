/*
 * Opens dog-ownership certification and decides where the user goes next. initData injects petNo
 * and isUnit, registers with EventBus and shows one of two intro texts from the app config,
 * depending on isUnit. Tapping btOne fetches the owner's registration detail. A registerStatus of
 * 3 jumps to step three with 1 as its first argument. A null result, any other status or an error
 * leads to the pledge screen. An InfoCommitSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.widget.Button
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/bj/cert/step1")
class BJCertStep1Activity : CommBaseActivity() {


    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit: Boolean = false

    /**
     * The loading indicator covers the request through start and stop. For example, registerStatus
     * 3 calls toCertStep3UI, while status 2 or an error calls toCertStep1AcceptUI; in both cases a
     * null petNo becomes an empty string.
     */
    private fun requestPetRegisterDetail() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),
            object : RestCallback<PetRegisterDetailDto>() {
                // A failed request does not block the user; it routes to the pledge screen the
                // same way a null result does.
                override fun error(code: String, msg: String) {
                    BJRouter.toCertStep1AcceptUI(this@BJCertStep1Activity, petNo ?: "", isUnit)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: PetRegisterDetailDto?) {
                    if (t == null) {
                        BJRouter.toCertStep1AcceptUI(this@BJCertStep1Activity, petNo ?: "", isUnit)

                    } else {
                        if (t.registerStatus == 3) {
                            BJRouter.toCertStep3UI(this@BJCertStep1Activity, 1, petNo ?: "", isUnit)
                        } else {
                            BJRouter.toCertStep1AcceptUI(this@BJCertStep1Activity, petNo ?: "", isUnit)
                        }
                    }
                }
            })
    }

    override fun initView() {

        findViewById<Button>(R.id.btOne).clickWithTrigger {
            requestPetRegisterDetail()
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.bj_activity_cert_step1_layout
    }


    override fun initData() {

        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        findViewById<CustomTitleBar>(R.id.titbar).setTitle("养犬资格认证")

        // With no KEY_IS_UNIT extra, isUnit stays false and bjRegistReadyTxt is shown.
        findViewById<TextView>(R.id.tvContent).text = if (isUnit) {
            LocalData.getAppConfig().bjRegistReadyTxtForUnit
        } else {
            LocalData.getAppConfig().bjRegistReadyTxt
        }
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(infoCommitSuccessEvent: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * Unregistering before super.onDestroy stops main-thread events from reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
