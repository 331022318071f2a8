/*
 * Shows one pet annual survey application, either as a detail view or as a rejection notice.
 * initView fills petNo from the intent through ARouter. petNo must be set before initData reads
 * it. initData requests the record only when petNo is present and shows a loading indicator while
 * the call runs. On success it keeps the result in dto and fills one of two views, chosen by
 * checkStatus. The rejection view's button opens the application screen for the same pet and then
 * closes this one.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil

class YYCertPetAnnualSurveyInfoActivity : CommBaseActivity() {

    /**
     * If the extra is absent, this stays null and initData sends no request.
     */
    @JvmField
    var petNo: String? = null

    /**
     * The rejection button reads the pet number from this field.
     */
    var dto: PetAunnualSurveyInfoDto? = null
    private lateinit var binding: YyActivityCertPetAnnualInfoLayoutBinding
    override fun getBindingView(): View {
        binding = YyActivityCertPetAnnualInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_pet_annual_info_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("年检详情")
    }

    override fun initData() {
        petNo?.let {
            val model = IdModel()
            // The pet number is sent as the record id, so it must parse as a Long, for example
            // "1024" becomes 1024.
            model.id = it.toLong()
            RestUtil.getPolicePointApi(this)
                .petAnnualSurveyInfo(model, object : RestCallback<PetAunnualSurveyInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    // A null result leaves the screen unchanged.
                    override fun success(t: PetAunnualSurveyInfoDto?) {
                        t?.let {
                            dto = it
                            // status 3 means the application was rejected
                            if (it.checkStatus != 3) {
                                setContentUI(it)
                            }else{
                                setFailUI(it)
                            }
                        }
                    }
                })
        }

    }

    private fun setContentUI(info: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.VISIBLE
        binding.llFail.visibility = View.GONE

        // Any status other than 1, 2 or 3 shows an empty label.
        binding.tvCheckState.text = when (info.checkStatus) {
            1 -> "待审核"
            2 -> "已通过"
            3 -> "驳回"

            else -> ""

        }

        // Missing timestamps are formatted as 0 rather than skipped.
        binding.tvExpectedTime.text = DateUtil.getTime2Str(info.expectedTime ?: 0)
        binding.tvSubmitTime.text = DateUtil.getTime2Str(info.submitTime ?: 0)
        binding.tvCheckTime.text = DateUtil.getTime2Str(info.checkTime ?: 0)

        // The list always holds three entries, in the order left, front, right. An empty
        // PutImageDto keeps the slot of a missing photo, so the positions never shift. The path
        // also serves as the id.
        val list = ArrayList<PutImageDto>()
        if (info.photoLeft.length > 0) {
            list.add(PutImageDto().apply {
                id = info.photoLeft
                fullPath = info.photoLeft
            })
        } else {
            list.add(PutImageDto())
        }

        if (info.photoFront.length > 0) {
            list.add(PutImageDto().apply {
                id = info.photoFront
                fullPath = info.photoFront
            })
        } else {
            list.add(PutImageDto())
        }

        if (info.photoRight.length > 0) {
            list.add(PutImageDto().apply {
                id = info.photoRight
                fullPath = info.photoRight
            })
        } else {
            list.add(PutImageDto())
        }

        binding.lfiuPetPhoto.imgsDatas = list

        val list2 = ArrayList<PutImageDto>()
        // Photos arrive joined by ":::"; empty pieces are skipped, so an empty string yields none.
        for (s in info.photoQuarantine.split(":::").filter { p -> p.isNotEmpty() }) {
            list2.add(PutImageDto().apply {
                fullPath = s
                id = s
            })
        }
        binding.lfiuMyz.imgsDatas = list2
    }

    /**
     * Hides the detail section and shows the reason section, filled from the same record.
     */
    private fun setFailUI(t: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.GONE
        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.text = "      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请："
        // An empty reason leaves tvReason untouched. Otherwise each ":::" piece is numbered on its
        // own line, for example "A:::B" becomes "1.A\n2.B". The subSequence call drops the final
        // newline.
        if (t.reason.length > 0) {
            val reasons = t.reason.split(":::")
            val sb = StringBuilder()
            reasons.forEachIndexed { index, s ->
                sb.append(index + 1).append(".").append(s).append("\n")
            }
            if(sb.isNotEmpty()){
                binding.tvReason.text = sb.subSequence(0,sb.length-1)
            }
        }

        // A missing check time is formatted as 0.
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime ?: 0)

        binding.llButtom.clickWithTrigger {
            // The pet number comes from the loaded record, or "" if dto is null. finish() closes
            // this screen after the new one starts.
            YYRouter.toCertPetAnnualSurverActivity(this, dto?.petNo ?: "")
            finish()
        }
    }

}
