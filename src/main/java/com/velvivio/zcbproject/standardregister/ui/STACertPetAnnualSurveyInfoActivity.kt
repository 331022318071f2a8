/*
 * Loads one pet's annual inspection record and shows it either as details or as a rejection
 * notice. initView lets ARouter copy petNo from the intent. initData then reads petNo and sends it
 * as a numeric id to the police point API, so petNo must be injected first. On success the record
 * is kept in dto. If checkStatus is 3, setFailUI runs; otherwise setContentUI runs. The rejection
 * view's button opens a new inspection request for the same pet and closes this screen.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil

class STACertPetAnnualSurveyInfoActivity : CommBaseActivity() {

    private lateinit var binding: StaActivityCertPetAnnualInfoLayoutBinding

    /**
     * This is filled by the ARouter injector from the "petNo" extra. If it stays null, initData
     * sends no request.
     */
    @JvmField
    var petNo: String? = null

    /**
     * This holds the last successful response, so the rejection button can read its petNo later.
     */
    var dto: PetAunnualSurveyInfoDto? = null
    override fun getBindingView(): View {
        binding = StaActivityCertPetAnnualInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_cert_pet_annual_info_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("年检详情")

    }

    override fun initData() {
        // The value must be a decimal number, because toLong throws on any other text.
        petNo?.let {
            val model = IdModel()
            model.id = it.toLong()
            RestUtil
                .getPolicePointApi(this)
                .petAnnualSurveyInfo(
                    model,
                    object : RestCallback<PetAunnualSurveyInfoDto>() {
                        override fun start() {
                            showLoading()
                        }

                        override fun stop() {
                            stopLoading()
                        }

                        override fun success(t: PetAunnualSurveyInfoDto?) {
                            // A null response is ignored, and the layout stays as inflated.
                            t?.run {
                                dto = t
                                // Status 3 means rejected. Every other code, including unknown
                                // ones, goes to the details view.
                                if (checkStatus != 3) {
                                    setContentUI(this)
                                } else {
                                    setFailUI(this)
                                }
                            }
                        }
                    })
        }
    }

    private fun setContentUI(info: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.VISIBLE
        binding.llFail.visibility = View.GONE
        // An unknown status code leaves the status text empty.
        binding.tvCheckState.text = when (info.checkStatus) {
            1 -> "待审核"
            2 -> "已通过"
            3 -> "驳回"//驳回
            else -> {
                ""
            }
        }
        // A missing time is passed to DateUtil as 0.
        binding.tvExpectedTime.text = DateUtil.getTime2Str(info?.expectedTime ?: 0)
        binding.tvSubmitTime.text = DateUtil.getTime2Str(info?.submitTime ?: 0)
        binding.tvCheckTime.text = DateUtil.getTime2Str(info.checkTime ?: 0)
        // The list always has three slots: left, front, right. An empty path adds a blank
        // PutImageDto so the positions stay fixed. For example, only a front photo gives [blank,
        // front, blank].
        val imgeList = mutableListOf<PutImageDto>()
        if (info.photoLeft.length > 0) {
            val dto = PutImageDto()
            dto.id = info.photoLeft
            dto.fullPath = info.photoLeft
            imgeList.add(dto)
        } else {
            imgeList.add(PutImageDto())
        }
        if (info.photoFront.length > 0) {
            val dto = PutImageDto()
            dto.id = info.photoFront
            dto.fullPath = info.photoFront
            imgeList.add(dto)
        } else {
            imgeList.add(PutImageDto())
        }
        if (info.photoRight.length > 0) {
            val dto = PutImageDto()
            dto.id = info.photoRight
            dto.fullPath = info.photoRight
            imgeList.add(dto)
        } else {
            imgeList.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(imgeList)
        // Quarantine images are shown only when the city flag is 0. Any other value hides that
        // view.
        if (LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag == 0) {
            val paths = mutableListOf<PutImageDto>()
            // Empty pieces are skipped. "a:::b" gives two images, and an empty string gives none.
            val arrays = info.photoQuarantine.split(":::").filter { p -> p.isNotEmpty() }
            // If there are no pieces, lfiuMyz keeps its default state.
            if (arrays.size > 0) {
                binding.lfiuMyz.setNum(arrays.size)
                arrays.forEach {
                    val dto = PutImageDto()
                    dto.fullPath = it
                    dto.id = it
                    paths.add(dto)
                }
                binding.lfiuMyz.setImgsDatas(paths)
            }
        } else {
            binding.lfiuMyz.visibility = View.GONE
        }
    }

    private fun setFailUI(t: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.GONE

        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.text = "      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请："
        if (t.reason.length > 0) {
            // Here empty pieces are kept, unlike the quarantine list. "a:::" becomes "1.a" and
            // "2.".
            val reasons = t.reason.split(":::")
            val builder = StringBuilder()
            for (i in reasons.indices) {
                // "x:::y" builds "1.x\n2.y\n".
                builder.append((i + 1).toString() + "." + reasons[i] + "\n")
            }
            if (builder.length > 0) {
                // This drops the trailing newline. The builder is never empty once reason is
                // non-empty.
                binding.tvReason.text = builder.substring(0, builder.length - 1)
            }
        }
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime ?: 0)
        // The button reopens the inspection request using dto's petNo, or an empty string when dto
        // is null. It then finishes this activity.
        binding.llButtom.clickWithTrigger {
            StandardRouter.toCertPetAnnualSurverActivity(this, dto?.petNo ?: "")
            finish()
        }
    }
}
