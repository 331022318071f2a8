/*
 * Shows the first step of dog-ownership qualification certification (养犬资格认证) inside the step base
 * layout. It inflates its own content into flContent. The intro text comes from copywritingInfo,
 * using type 5 for a unit applicant and type 0 otherwise. The next button, relabelled 开始申请,
 * queries petOwnerRegisterInfo. A registerStatus of 3 routes straight to step 3. Any other status,
 * a null response or an error routes to the consent page. Like the consent page, this page
 * finishes on InfoCommitSuccessEvent and unregisters from EventBus in onDestroy.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.text.Html
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep1LayoutBinding

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 资格认证step1
 */
class JinanCertStep1Activity : JinanCertStepBaseActivity() {

    @JvmField
    @Autowired
    var petNo : String ?= null

    /**
     * Read from the "KEY_IS_UNIT" extra. It selects the copywriting type in getData and is
     * forwarded to whichever page comes next.
     */
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit : Boolean = false

    private lateinit var binding: JinanActivityCertStep1LayoutBinding

    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_cert_step1_layout
    }

    /**
     * The next button doesn't navigate directly. It first asks the server whether the owner can
     * proceed.
     */
    override fun onNextClick() {
        getPowerRegisterData()
    }

    override fun initView() {
        super.initView()

        // The binding is inflated without a parent. It is then added by hand into the base
        // layout's flContent container.
        binding = JinanActivityCertStep1LayoutBinding.inflate(layoutInflater)
        val flContent = findViewById<FrameLayout>(R.id.flContent)
        // addView throws if the view already has a parent, so any existing parent is detached
        // first.
        binding.root.parent?.let {
            (it as ViewGroup).removeView(binding.root)
        }
        flContent.addView(binding.root)

        // Injection runs before initData's getData reads isUnit, so the copywriting type reflects
        // the route's extra.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        setTitle("养犬资格认证")
        // nextButton may be null, and then the label is simply not set.
        nextButton?.let {
            it.text = "开始申请"
        }
    }

    override fun initData() {
        getData()
    }

    private fun getPowerRegisterData() {
        val mondel = AuthInfoModel()
        mondel.openCityId = LocalData.getLoginUser().cityId.toString()
        // showLoading and stopLoading are tied to the request's start and stop callbacks. The
        // loading state therefore clears whether the call succeeds or fails.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(mondel, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                if (t != null) {
                    // 是否可办理资格认证
                    if (t.registerStatus == 3) { // 去办理
                        JinanRouter.toCertStep3UI(this@JinanCertStep1Activity, 1, petNo ?: "", isUnit)
                    } else {// 去协议页面
                        JinanRouter.toCertStep1AcceptUI(this@JinanCertStep1Activity, petNo ?: "", isUnit)
                    }
                } else {// 去协议页面
                    JinanRouter.toCertStep1AcceptUI(this@JinanCertStep1Activity, petNo ?: "", isUnit)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // A failed request doesn't block the user; it falls back to the consent page just
                // like a non-3 status.
                JinanRouter.toCertStep1AcceptUI(this@JinanCertStep1Activity, petNo ?: "", isUnit)
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    private fun getData() {
        val mondel = CopywritingModel()
        mondel.openCityId = LocalData.getLoginUser().cityId
        // isUnit true requests copy type 5, and false requests type 0.
        if(isUnit){
            mondel.type = 5
        }else{
            mondel.type = 0
        }

        RestUtil.getZcbPointApi(this).copywritingInfo(mondel, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    // Only the body text is set here. The title comes from setTitle in initView
                    // rather than from the response.
                    binding.tvContent.text = Html.fromHtml(t.content)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Reports 0 to the step base class as this page's position.
     */
    override fun getCurrentPoint(): Int {
        return 0
    }
}
