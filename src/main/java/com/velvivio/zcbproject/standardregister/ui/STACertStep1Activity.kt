/*
 * Runs the first certification step inside STACertStepBaseActivity's frame. It inflates its own
 * content into flContent, then loads copywriting for the user's city (type 5 for a unit, 0
 * otherwise) and shows it as HTML. The base class's next button calls onNextClick, which fetches
 * the owner registration detail. From that result and the local city config, it routes to step-two
 * middle, step three or the acceptance screen, always forwarding petNo and isUnit. While
 * registered with EventBus, it finishes on InfoCommitSuccessEvent.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.text.Html
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep1LayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertStep1Activity : STACertStepBaseActivity() {
    private lateinit var binding: StaActivityCertStep1LayoutBinding

    @JvmField
    var petNo: String? = null

    @JvmField
    var isUnit: Boolean = false

    override fun getCurrentPoint(): Int = 0

    override fun initView() {
        // The base initView runs before flContent and nextButton are looked up and changed below.
        super.initView()
        binding = StaActivityCertStep1LayoutBinding.inflate(layoutInflater)
        val layout = findViewById<FrameLayout>(R.id.flContent)

        // ViewGroup.addView throws IllegalStateException for a child that already has a parent, so
        // any old parent is detached first.
        if (binding.root.parent != null) {//避免已经添加过binding后再次添加
            val parent = binding.root.parent as ViewGroup
            parent.removeView(binding.root)
        }
        layout.addView(binding.root)
        // Fills petNo and isUnit from the intent. isUnit picks the copy type in getData, and both
        // values are forwarded on every route.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        title = "养犬资格认证"
        nextButton.text = "开始申请"
    }

    override fun getConteLayoutId(): Int = R.layout.sta_activity_cert_step1_layout

    override fun onNextClick() {
        getPowerRegisterData()
    }

    override fun initData() {
        getData()
    }

    /**
     * Every outcome opens exactly one screen. A null body or an error falls back to the acceptance
     * screen.
     */
    private fun getPowerRegisterData() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(
            BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                // start and stop bracket the request with the loading indicator.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: PetRegisterDetailDto?) {
                    if (t != null) {
                        // standPlus == 1 takes precedence over the registration status. For
                        // example, standPlus 1 with registerStatus 3 still goes to the step-two
                        // middle screen.
                        if (LocalData.standardCityConfigDto.standPlus == 1) {
                            StandardRouter.toCertStep2MiddleUI(
                                this@STACertStep1Activity,
                                petNo ?: "",
                                isUnit
                            )
                        } else if (t.registerStatus == 3 || LocalData.loginUser.cityId == 430400) {
                            // Reached only when standPlus is not 1 and either registerStatus is 3
                            // or the user's city id is 430400. Opens step three with 1 as its
                            // second argument.
                            StandardRouter.toCertStep3UI(
                                this@STACertStep1Activity,
                                1,
                                petNo ?: "",
                                isUnit
                            )
                        } else {
                            // Any other status in any other city goes to the acceptance screen,
                            // whose first button leads on to step two.
                            StandardRouter.toCertStep1AcceptUI(
                                this@STACertStep1Activity,
                                petNo ?: "",
                                isUnit
                            )
                        }
                    } else {
                        StandardRouter.toCertStep1AcceptUI(
                            this@STACertStep1Activity,
                            petNo ?: "",
                            isUnit
                        )
                    }
                }

                // The error message is not shown. The user is routed exactly as for a null
                // response.
                override fun error(code: String?, errorMsg: String?) {
                    StandardRouter.toCertStep1AcceptUI(
                        this@STACertStep1Activity,
                        petNo ?: "",
                        isUnit
                    )
                }
            }
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen when any InfoCommitSuccessEvent is posted between register in initView
     * and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    private fun getData() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        // Unit applicants get copy type 5 and others get type 0. The acceptance screen uses type
        // 1.
        if (isUnit) {
            model.type = 5
        } else {
            model.type = 0
        }
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    // A null body leaves tvContent as it was.
                    if (t != null) {
                        binding.tvContent.text = Html.fromHtml(t.content)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Failures only surface the message as a toast.
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
