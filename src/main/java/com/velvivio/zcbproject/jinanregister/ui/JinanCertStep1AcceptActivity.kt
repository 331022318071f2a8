/*
 * Shows the data-collection consent page. It loads a title and HTML text from copywritingInfo,
 * using type 1 and the logged-in user's city id. Accepting calls toNext, which goes to
 * certification step 2 with the injected petNo and isUnit. Refusing just finishes the page, and a
 * third link opens the forbidden-breed browser. The page registers on EventBus in initView and
 * unregisters in onDestroy, and it closes itself on any InfoCommitSuccessEvent. The class and
 * toNext are open, so subclasses can change where acceptance leads.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.text.Html
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 济南 同意数据采集
 */
open class JinanCertStep1AcceptActivity : CommBaseActivity() {

    @JvmField
    @Autowired
    var petNo : String ?= null
    /**
     * Read from the extra named "KEY_IS_UNIT" and forwarded unchanged to step 2. It stays false
     * when the extra is absent.
     */
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit : Boolean = false

    private lateinit var binding: JinanActivityCertStep1AcceptLayoutBinding

    override fun getBindingView(): View {
        binding = JinanActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_cert_step1_accept_layout
    }

    override fun onDestroy() {
        // Unregistering matches the register call in initView. Without it, the bus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this page once information has been committed elsewhere in the flow, so back
     * navigation skips it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection must run before toNext reads petNo and isUnit. Otherwise both would still have
        // their defaults.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.btOne.isClickable = false
        // 同意并继续
        binding.btOne.clickWithTrigger {
            toNext()
        }

        // 我拒绝为犬采集犬只信息
        binding.btTwo.setOnClickListener {
            finish()
        }

        // 犬只禁止饲养品种
        binding.tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this)
        }
    }

    /**
     * 跳转下一个界面
     */
    protected open fun toNext() {
        // A null petNo is sent as an empty string.
        JinanRouter.toCertStep2UI(this, petNo ?: "", isUnit)
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val mondel = CopywritingModel()
        // The same API is called with type 0 or 5 by JinanCertStep1Activity. This page asks for
        // type 1.
        mondel.openCityId = LocalData.getLoginUser().cityId
        mondel.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(mondel, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    // The content is parsed as HTML so its markup shows as styled text. A null
                    // response leaves both text views as they were.
                    binding.tvContent.text = Html.fromHtml(t.content)
                    binding.tvTitle.text = t.title
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure only a toast is shown. The buttons keep working without the consent
                // text.
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
