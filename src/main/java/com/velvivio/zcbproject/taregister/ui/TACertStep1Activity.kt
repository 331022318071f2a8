/*
 * Entry screen of the certification flow: it shows prepared text from the local app config and, on
 * Next, asks the server for the user's registration info. A registerStatus of 3 routes to step 3.
 * Any other status, a null response or an error routes to the pledge screen. The loading indicator
 * runs for the duration of the request, and an InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import android.widget.Button
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 描述: 认证第一步
 */
@Route(path = "/ta/cert/step1")
class TACertStep1Activity : CommBaseActivity() {

    /**
     * Filled by ARouter injection in initView; when null, it is passed on as an empty string.
     */
    @Autowired(name = "petNo")
    @kotlin.jvm.JvmField
    var petNo: String? = null

    /**
     * Used as the clickWithTrigger block, and it hands all of its work to onNextClick.
     */
    private inner class NextButtonClickListener() : (Button) -> Unit {

        override fun invoke(button: Button) {
            onNextClick()
        }
    }

    private fun onNextClick() {
        loadAuthInfo()
    }

    private fun loadAuthInfo() {
        val model = AuthInfoModel()
        // The city id is sent as a string in this model.
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
            override fun error(resultCode: String?, message: String?) {
                // A failed lookup still moves the user on, sending them to the pledge screen.
                TARouter.toCertStep1AcceptUI(this@TACertStep1Activity, petNo ?: "")
            }

            // start and stop wrap the request, so the loading indicator shows only while it runs.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(response: SeeAuthInfoDto?) {
                response?.let {
                    // Only status 3 goes to step 3, with 1 as its second argument; for example,
                    // status 0 or 2 goes to the pledge screen.
                    if (it.registerStatus == 3) {
                        TARouter.toCertStep3UI(this@TACertStep1Activity, 1, petNo ?: "")
                    } else {
                        TARouter.toCertStep1AcceptUI(this@TACertStep1Activity, petNo ?: "")
                    }
                } ?: let {
                    TARouter.toCertStep1AcceptUI(this@TACertStep1Activity, petNo ?: "")
                }
            }
        })
    }

    override fun initData() {
        // Each tap starts a new registration lookup.
        findViewById<Button>(R.id.btOne).clickWithTrigger(block = NextButtonClickListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_step1_layout
    }

    override fun initView() {
        // Must run before any click reads petNo, since it fills it from the "petNo" intent
        // extra.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("养犬资格认证")
        // The text comes from app config stored locally, so no request is needed here.
        findViewById<TextView>(R.id.tvContent).text = LocalData.getAppConfig().taRegistReadyTxt
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // This is the same event the pledge screen listens for, so a commit closes both screens.
        this@TACertStep1Activity.finish()
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
