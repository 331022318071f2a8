/*
 * Shows the details of one pet annual inspection request. initView must run before initData, since
 * ARouter injection there fills petNo. initData sends petNo as a numeric id to the police-point
 * API. A non-null reply is kept in dto, and its checkStatus picks one of two views. Status 3 gets
 * the rejection view, with numbered reasons and a button that reopens the request screen. Any
 * other status gets the detail view, with state text, three times, three pet photos and the
 * certificate photos.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil

/**
 * 年检详情
 */
class ZhuZhouCertPetAnnualSurveyInfoActivity : CommBaseActivity() {

    /**
     * Set in getBindingView; every UI method reads it, so none may run before the binding is
     * inflated.
     */
    private lateinit var binding: ZhuzhouActivityCertPetAnnualInfoLayoutBinding
    override fun getBindingView(): View {
        binding = ZhuzhouActivityCertPetAnnualInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.zhuzhou_activity_cert_pet_annual_info_layout

    /**
     * Holds the last non-null reply; the rejection button reads petNo from it.
     */
    var dto: PetAunnualSurveyInfoDto? = null

    /**
     * A plain field, so the injector class assigns it directly; it stays null when the intent has
     * no "petNo" extra.
     */
    @JvmField
    var petNo: String? = null
    override fun initView() {
        // Copies the "petNo" extra into petNo; initData relies on this having happened first.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("年检详情")
    }

    override fun initData() {
        // With a null petNo no request is sent and the layout stays as inflated.
        petNo?.let {
            val model = IdModel()
            // petNo must be a decimal number; toLong throws NumberFormatException otherwise.
            model.id = it.toLong()
            RestUtil.getPolicePointApi(this)
                .petAnnualSurveyInfo(model, object :
                    RestCallback<PetAunnualSurveyInfoDto>() {

                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: PetAunnualSurveyInfoDto?) {
                        // A null reply is ignored and dto keeps its earlier value.
                        t?.let {
                            dto = it
                            // Only 3 leads to the rejection view; 1, 2 and any other value use the
                            // detail view.
                            if (it.checkStatus != 3) {
                                setContentUI(it)
                            } else {
                                setFailUI(it)
                            }
                        }
                    }
                })
        }
    }

    private fun setContentUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.VISIBLE
        binding.llFail.visibility = View.GONE
        // A value outside 1 to 3 shows empty text.
        binding.tvCheckState.text =
            when (it.checkStatus) {
                1 -> {
                    "待审核"
                }
                2 -> {
                    "已通过"
                }
                3 -> {
                    "驳回"
                }
                else -> {
                    ""
                }
            }
        binding.tvExpectedTime.text = DateUtil.getTime2Str(it.expectedTime ?: 0)
        binding.tvSubmitTime.text = DateUtil.getTime2Str(it.submitTime ?: 0)
        binding.tvCheckTime.text = DateUtil.getTime2Str(it.checkTime ?: 0)
        // Always gets three entries in the order left, front, right. An empty path adds a blank
        // PutImageDto, so the other photos keep their positions.
        val takePhoto = mutableListOf<PutImageDto>()
        if (it.photoLeft.isNotEmpty()) {
            val leftDto = PutImageDto()
            leftDto.id = it.photoLeft
            leftDto.fullPath = it.photoLeft
            takePhoto.add(leftDto)
        } else {
            takePhoto.add(PutImageDto())
        }
        if (it.photoFront.isNotEmpty()) {
            val leftDto = PutImageDto()
            leftDto.id = it.photoFront
            leftDto.fullPath = it.photoFront
            takePhoto.add(leftDto)
        } else {
            takePhoto.add(PutImageDto())
        }
        if (it.photoRight.isNotEmpty()) {
            val leftDto = PutImageDto()
            leftDto.id = it.photoRight
            leftDto.fullPath = it.photoRight
            takePhoto.add(leftDto)
        } else {
            takePhoto.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(takePhoto)

        val myzList = mutableListOf<PutImageDto>() //免疫证照片
        // Several paths are joined by ":::". For example, "a:::b" gives 2 images. Empty pieces are
        // skipped, so an empty string gives a count of 0.
        val photoQuarantine = it.photoQuarantine.split(":::").filter { p -> p.isNotEmpty() }
        binding.lfiuMyz.setNum(photoQuarantine.size)
        // Each path serves as both id and fullPath, as with the pet photos above.
        for (myzStr in photoQuarantine) {
            val myzDto = PutImageDto()
            myzDto.fullPath = myzStr
            myzDto.id = myzStr
            myzList.add(myzDto)
        }
        binding.lfiuMyz.setImgsDatas(myzList)
    }

    private fun setFailUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.GONE
        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.text = "      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请："
        // An empty reason leaves tvReason as inflated.
        if (it.reason.isNotEmpty()) {
            val list = it.reason.split(":::")
            val str = StringBuilder()
            // Numbers the pieces from 1, one per line: "x:::y" builds "1.x\n2.y\n".
            for (i in list.indices) {
                str.append("${i + 1}.${list[i]}\n")
            }
            if (str.isNotEmpty()) {
                // Cuts the trailing newline, giving "1.x\n2.y".
                binding.tvReason.text = str.subSequence(0, str.length - 1).toString()
            }
        }
        binding.tvTime.text = DateUtil.getTime2Str(it.checkTime ?: 0)
        binding.llButtom.clickWithTrigger {
            // Uses an empty string when dto is null, then finishes this screen so only the new
            // request screen stays open.
            ZhuZhouRouter.toCertPetAnnualSurverActivity(this, dto?.petNo ?: "")
            finish()
        }
    }

}
