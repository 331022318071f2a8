/*
 * Shows the notice a user must accept before a transfer. It loads type-1 copywriting for the
 * logged-in user's city and renders its HTML content and its title. The first button opens step 2
 * with the transferId that ARouter injects, the second closes the page, and the forbid text opens
 * breed browsing. EventBus registration in initView is paired with unregistration in onDestroy.
 * When InfoCommitSuccessEvent arrives after a successful submission, the page finishes, so it does
 * not stay in the back stack.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.text.Html
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class TransferCertStep1AcceptActivity : CommBaseActivity() {
    /**
     * Exposed as a plain field so the injector class can assign target.transferId directly.
     */
    @JvmField
    var transferId: String? = null
    private lateinit var binding: TransferActivityCertStep1AcceptLayoutBinding

    override fun getBindingView(): View {
        binding = TransferActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.transfer_activity_cert_step1_accept_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because finish touches the activity.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection must come before any click reads transferId.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.btOne.isClickable = false
        binding.btOne.clickWithTrigger { _ ->
            SubTransferRouter.toTransferStep2UI(this@TransferCertStep1AcceptActivity, transferId?:"")
        }
        binding.btTwo.setOnClickListener {
            finish()
        }
        binding.tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this@TransferCertStep1AcceptActivity)

        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val model = CopywritingModel().apply {
            openCityId = LocalData.loginUser.cityId
            type = 1
        }
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    // A null response leaves the title and content as they are.
                    t?.let {
                        binding.tvContent.text = Html.fromHtml(t.content)
                        binding.tvTitle.text = t.title
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // On failure only a toast appears, and the views keep their layout defaults.
                    ToastUtils.toast(errorMsg)
                }

            })
    }


}
