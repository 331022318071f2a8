/*
 * Shows the pledge page of the dog registration flow. It reads petNo and isUnit from the launching
 * intent, loads a title and an HTML body from the copywriting API, and lets the user go on to step
 * 2 or leave. ARouter injection must run before the button handlers read petNo and isUnit. The
 * EventBus registration made in initView is undone in onDestroy. While registered, an
 * InfoCommitSuccessEvent closes this screen after a successful submission.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.text.Html
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import cn.zalritra.restlib.RestCallback
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 登记 - 动物接收规定 + 承诺书
 */
class ZhuZhouCertStep1AcceptActivity : CommBaseActivity() {

    /**
     * Filled from the intent's "petNo" extra during injection. If it is still null, an empty
     * string is passed on to step 2.
     */
    @JvmField
    var petNo: String? = null//临时的ID，宠物ID

    /**
     * Filled from the "KEY_IS_UNIT" boolean extra and forwarded to step 2 unchanged. It is false
     * when the extra is absent.
     */
    @JvmField
    var isUnit: Boolean = false//是否单位

    private lateinit var binding: ZhuzhouActivityCertStep1AcceptLayoutBinding
    override fun getBindingView(): View {
        binding = ZhuzhouActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step1_accept_layout
    }

    /**
     * Unregistering here pairs with the register call in initView, so a destroyed activity no
     * longer receives InfoCommitSuccessEvent.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {


        // Injection comes first so that petNo and isUnit hold the intent values before any click
        // handler below reads them.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.btOne.isClickable = false

        binding.btOne.clickWithTrigger {
            ZhuZhouRouter.toCertStep2UI(this, petNo?:"",isUnit)
        }
        binding.btTwo.setOnClickListener {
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
        var model = CopywritingModel()
        // Requests copy of type 1 for the logged-in user's city, so the text can differ from city
        // to city.
        model.openCityId = LocalData.loginUser.cityId
        model.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {

                if (t != null) {

                    // A null reply leaves the layout's own text in place. A reply without a title
                    // falls back to the fixed pledge heading.
                    binding.tvContent.text = Html.fromHtml(t.content)
                    binding.tvTitle.text = t.title ?: "依法文明养犬承诺书"
                }
            }
            override fun error(code: String?, errorMsg: String?) {
                // A failure only shows the message. The page stays open, and btOne still leads to
                // step 2.
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
