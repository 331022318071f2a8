/*
 * Shows the acceptance screen of the first certification step. On creation it injects petNo from
 * the intent, registers for events and loads HTML copy for the user's city into tvContent. btOne
 * moves on to step two with petNo, btTwo closes the screen and tvForbid opens the breed browsing
 * screen. The screen stays subscribed from initView until onDestroy, and it closes itself when an
 * InfoCommitSuccessEvent is posted.
 */
package com.velvivio.zcbproject.csregist.ui

import android.content.Context
import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

@Route(path = "/cs/cert/step1/accept")
class CertStep1AcceptActivity : CommBaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Navigates without a petNo extra, so petNo stays null after injection.
            ARouter.getInstance().build("/cs/cert/step1/accept").navigation(context)
        }
    }

    @JvmField
    var petNo: String? = null

    private lateinit var binding: ActivityCertStep1AcceptLayoutBinding

    override fun getBindingView(): View {
        binding = ActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cert_step1_accept_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection runs before the click handlers are set, so petNo is filled in before any click
        // reads it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.btOne.isClickable = false
        binding.btOne.clickWithTrigger { CSRouter.toCertStep2UI(this, petNo) }
        binding.btTwo.setOnClickListener { finish() }
        binding.tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this)
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 1
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        // A null response leaves the text as laid out; fromHtml turns the returned
                        // markup into styled text.
                        binding.tvContent.text = Html.fromHtml(t.content)
                    }
                }

                // A failed request only shows the server message, and the content keeps its
                // previous text.
                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
