/*
 * Shows the step-one acceptance screen. It fetches copywriting of type 1 for the logged-in user's
 * city and renders it as HTML. The first button opens certification step two with the injected
 * petNo and isUnit, the second closes the screen, and the forbid text opens the breed browsing
 * screen. EventBus registration in initView is paired with unregistration in onDestroy, and any
 * InfoCommitSuccessEvent received in between finishes the screen.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertStep1AcceptActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityCertStep1AcceptLayoutBinding

    @JvmField
    var petNo: String? = null

    @JvmField
    var isUnit: Boolean = false

    override fun getBindingView(): View {
        binding = StaActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.sta_activity_cert_step1_accept_layout

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread, so finish() is called there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Fills petNo and isUnit from the intent extras. The step-two click handler reads them
        // when clicked.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.btOne.isClickable = false
        binding.btOne.clickWithTrigger {
            // A null petNo is forwarded as an empty string.
            StandardRouter.toCertStep2UI(this, petNo ?: "", isUnit)
        }

        binding.btTwo.clickWithTrigger {
            finish()
        }
        binding.tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this)
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val model = CopywritingModel()
        // The text is chosen by the user's city id plus type 1. STACertStep1Activity requests type
        // 0 or 5 instead.
        model.openCityId = LocalData.loginUser.cityId
        model.type = 1
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    // A null body leaves tvContent unchanged. Otherwise the content is parsed as
                    // HTML so its markup is rendered.
                    if (t != null) {
                        binding.tvContent.text = Html.fromHtml(t.content)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Failures only show the error message as a toast.
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
