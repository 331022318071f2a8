/*
 * Drives the first registration screen. It loads the application notes and the conditions copy,
 * and keeps the first policy-guide entry. When btOne is tapped, it asks the owner-registration
 * detail API which screen comes next. Both copy requests depend on isUnit, so the ARouter
 * injection in initView has to happen before the requests in initData. Status 3 routes to the
 * middle step-2 screen. Any other status, an empty reply or a failed request routes to the pledge
 * screen, and both routes carry petNo and isUnit. The screen registers with EventBus and finishes
 * itself on InfoCommitSuccessEvent.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.HeadlinePagingDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PolicyPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep1LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import cn.zalritra.restlib.RestCallback
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 登记1 - 动物持有说明
 */
class ZhuZhouCertStep1Activity : CommBaseActivity() {
    /**
     * Set from the "petNo" extra during injection. It is forwarded as an empty string when still
     * null.
     */
    @JvmField
    var petNo: String? = null//临时的ID，宠物ID

    /**
     * Chooses both the copy types requested and the value passed to the next screen. It comes from
     * "KEY_IS_UNIT".
     */
    @JvmField
    var isUnit: Boolean = false//是否单位
    private lateinit var binding: ZhuzhouActivityCertStep1LayoutBinding

    /**
     * getPolicy sets this to the first policy-guide entry. It stays null until that call succeeds
     * with a non-empty list, and until then a tap on tvPolicy does nothing.
     */
    private var policyBean: HeadlinePagingDto.ContentBean? = null
    override fun getBindingView(): View {
        binding = ZhuzhouActivityCertStep1LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step1_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("养犬登记申请")
        binding.tvPolicy.clickWithTrigger {
            if (policyBean != null) {
                OperationRouter.toHeadlineDetailWebActivity(this,
                policyBean!!.title, policyBean!!.id, policyBean!!, true
                )

            }
        }
        // Scrolling movement lets long HTML copy scroll inside these fixed-size text views.
        binding.tvApplyCondition.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvApplyInfomation.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initData() {
        getData()
        binding.btOne.clickWithTrigger {
            getPowerRegisterData()
        }
        getPolicy()
        getApplyCondition()

    }

    private fun getApplyCondition() {
        var mode = CopywritingModel()
        mode.openCityId = LocalData.loginUser.cityId
        // Conditions copy uses type 7 for units and type 6 otherwise, and both are shown in
        // tvApplyCondition.
        if (isUnit) {
            mode.type = 7
        } else {
            mode.type = 6
        }
        RestUtil.getZcbPointApi(this).copywritingInfo(
            mode,
            object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        binding.tvApplyCondition.text = Html.fromHtml(t!!.content)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            }
        )
    }

    private fun getPowerRegisterData() {
        // The request sends an empty BaseReq and reads only registerStatus from the reply to pick
        // the next screen.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),object: RestCallback<PetRegisterDetailDto>(){
            // start and stop wrap the request in the loading indicator, so the user cannot tap
            // again while it is pending.
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetRegisterDetailDto?) {
                if (t != null) {
                    // Only status 3 goes to the middle screen, which also gets a leading argument
                    // of 1 and the status itself. A status of 0, for example, falls to the pledge
                    // screen.
                    if (t.registerStatus == 3) {
                        ZhuZhouRouter.toCertStep2MiddleUI(this@ZhuZhouCertStep1Activity,1,petNo?:"",isUnit,t.registerStatus)
                    } else {
                        ZhuZhouRouter.toCertStep1AcceptUI(this@ZhuZhouCertStep1Activity,petNo?:"",isUnit)
                    }
                }else{
                    ZhuZhouRouter.toCertStep1AcceptUI(this@ZhuZhouCertStep1Activity,petNo?:"",isUnit)
                }
            }

            // A failed lookup is not reported to the user, who still moves on to the pledge
            // screen.
            override fun error(code: String?, errorMsg: String?) {
                ZhuZhouRouter.toCertStep1AcceptUI(this@ZhuZhouCertStep1Activity,petNo?:"",isUnit)
            }

        })
    }

    /**
     * Pairs with the register call in initView so that events stop once the activity is gone.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()


    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    private fun getData() {

        var mode = CopywritingModel()
        mode.openCityId = LocalData.loginUser.cityId
        // Notes copy uses type 5 for units and type 0 otherwise, and is shown in
        // tvApplyInfomation.
        if (isUnit){
            mode.type = 5
        }else{
            mode.type = 0
        }
        RestUtil.getZcbPointApi(this).copywritingInfo(mode,
            object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {

                    if (t != null) {

                        binding.tvApplyInfomation.text = Html.fromHtml(t.content)

                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }


            })
    }


    private fun getPolicy() {
        var model = PolicyPagingModel()
        // Page 1 with a page size of 1 fetches at most the single entry that policyBean needs.
        model.pageNo = 1
        model.pageSize = 1

        RestUtil.getPolicePointApi(this)
            .getPolicyPaging(model, object : RestCallback<HeadlinePagingDto>() {
                override fun success(policyPagingDto: HeadlinePagingDto?) {
                    if (policyPagingDto == null) {
                        return
                    }
                    //政策指引
                    if (policyPagingDto.content?.isNotEmpty() == true) {
                        policyBean = policyPagingDto?.content?.get(0)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // A failure is only logged, so policyBean stays null and tvPolicy stays inert.
                    LogUtil.d("error $code $errorMsg")
                }
            })
    }
}
