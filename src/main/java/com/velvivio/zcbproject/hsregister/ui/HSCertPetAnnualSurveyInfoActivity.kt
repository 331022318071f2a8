/*
 * Shows one pet's annual survey record, fetched by petNo, and lets the owner pay for it or restart
 * a failed application. initData sends petNo as the id, stores the reply in dto, then calls
 * setFailUI for statuses 2 and 7 or setContentUI for any other status. setContentUI fills in the
 * dates, the photos and the assigned point. For status 5 it asks getdistrictPayTips whether to
 * show the pay button, and it wires that button to fetch the order and open a QR dialog. setFailUI
 * lists the numbered reasons and routes back to a new application.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AnnualOrderBean
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.AnnualOrderModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil

class HSCertPetAnnualSurveyInfoActivity : CommBaseActivity() {

    private lateinit var binding: HsActivityCertPetAnnualInfoLayoutBinding

    /**
     * Filled from the "petNo" extra by the injection in initView; initData does nothing while it
     * stays null.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Set from the survey reply in initData before either layout method runs, so the pay and retry
     * handlers can read it later.
     */
    var dto: PetAunnualSurveyInfoDto? = null

    override fun getBindingView(): View {
        binding = HsActivityCertPetAnnualInfoLayoutBinding.inflate(getLayoutInflater())
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_pet_annual_info_layout
    }

    override fun initView() {
        // initData depends on petNo, which is only copied from the intent extras by this
        // injection.
        ARouter.getInstance().inject(this)

        binding.titbar.setTitle("年检详情")
    }

    override fun initData() {

        petNo?.let {
            val idModel = IdModel()
            // petNo is sent as a numeric id, so a non-numeric string makes toLong throw
            // NumberFormatException.
            idModel.id = it.toLong()
            RestUtil.getPolicePointApi(this)
                .petAnnualSurveyInfo(
                    idModel,
                    object : RestCallback<PetAunnualSurveyInfoDto>() {
                        override fun start() {
                            showLoading()
                        }

                        override fun stop() {
                            stopLoading()
                        }

                        override fun success(it: PetAunnualSurveyInfoDto?) {
                            it?.let {
                                dto = it

                                // Statuses 2 and 7 are the two rejection labels in state2Str, so
                                // they get the failure layout; every other status, including
                                // unknown ones, gets the content layout.
                                if (it.status == 2 || it.status == 7) {
                                    setFailUI(it)
                                } else {
                                    setContentUI(it)
                                }

                            }
                        }

                    }
                )
        }

    }

    /**
     * Status 4 and any code outside 1 to 7 map to an empty string, so the state text shows blank.
     */
    private fun state2Str(state: Int): String {
        when (state) {
            1 -> {
                return "待审核"
            }
            2 -> {
                return "初审未通过"
            }
            3 -> {
                return "初审通过,待复核"
            }
            5 -> {
                return "复核通过"
            }
            6 -> {
                return "年检完成"
            }

            7 -> {
                return "复核不通过"
            }

            else -> {
                return ""
            }
        }

    }

    private fun setContentUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.VISIBLE
        binding.llFail.visibility = View.GONE
        binding.tvCheckState.text = state2Str(it.status)
        // Only status 5 asks the server about payment; for other statuses btPay keeps its current
        // visibility.
        if (it.status == 5) {
            getdistrictPayTips()
        }

        // The designated point views are only changed for status 3; for other statuses they keep
        // their current visibility.
        if (it.status == 3) {
            //指定年检登记点
            if (it.conveniencePointDTO != null) {
                binding.tvMydName.visibility = View.VISIBLE
                binding.tvMydPhone.visibility = View.VISIBLE
                binding.tvMydAddress.visibility = View.VISIBLE

                binding.tvMydHint.visibility = View.VISIBLE

                binding.tvMydName.text = it.conveniencePointDTO?.name ?: ""
                binding.tvMydPhone.text = it.conveniencePointDTO?.tel ?: ""
                binding.tvMydAddress.text = it.conveniencePointDTO?.address ?: ""

            } else {
                binding.tvMydName.visibility = View.GONE
                binding.tvMydPhone.visibility = View.GONE
                binding.tvMydAddress.visibility = View.GONE

                binding.tvMydHint.visibility = View.GONE

            }
        }

        // A missing time is passed to DateUtil.getTime2Str as 0.
        binding.tvExpectedTime.text = DateUtil.getTime2Str(it.expectedTime ?: 0)
        binding.tvSubmitTime.text = DateUtil.getTime2Str(it.createTime ?: 0)
        // Both null and 0 count as no survey time yet and hide the row.
        if (it.surveyTime == null || it.surveyTime == 0L) {
            binding.tvCheckTime.visibility = View.GONE
        } else {
            binding.tvCheckTime.text = DateUtil.getTime2Str(it.surveyTime ?: 0)
        }

        // There are always three slots, in left, front, right order. An empty path adds a blank
        // PutImageDto so the other photos keep their positions.
        val petPhotos = ArrayList<PutImageDto>()
        if (it.photoLeft.length > 0) {
            val putImageDto = PutImageDto()
            putImageDto.id = it.photoLeft
            putImageDto.fullPath = it.photoLeft
            petPhotos.add(putImageDto)
        } else {
            petPhotos.add(PutImageDto())
        }
        if (it.photoFront.length > 0) {
            val putImageDto = PutImageDto()
            putImageDto.id = it.photoFront
            putImageDto.fullPath = it.photoFront
            petPhotos.add(putImageDto)
        } else {
            petPhotos.add(PutImageDto())
        }
        if (it.photoRight.length > 0) {
            val putImageDto = PutImageDto()
            putImageDto.id = it.photoRight
            putImageDto.fullPath = it.photoRight
            petPhotos.add(putImageDto)
        } else {
            petPhotos.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(petPhotos)

        val myzImages = ArrayList<PutImageDto>()
        // Quarantine photos come as one string joined by ":::" and empty pieces are dropped. So
        // "a:::b:::" gives two images, and an empty string gives none, which hides lfiuMyz.
        val arrPath = it.photoQuarantine.split(":::").filter { p -> p.isNotEmpty() }
        arrPath.forEach {
            val putImageDto = PutImageDto()
            putImageDto.fullPath = it
            putImageDto.id = it
            myzImages.add(putImageDto)
        }

        if (myzImages.size <= 0) {
            binding.lfiuMyz.visibility = View.GONE
        } else {
            binding.lfiuMyz.setImgsDatas(myzImages)
            binding.lfiuMyz.visibility = View.VISIBLE
        }

        // Each click fetches the order for dto's petNo and record id. dto is already set here
        // because initData stores it before calling setContentUI.
        binding.btPay.clickWithTrigger(500) {
            val annualOrderModel = AnnualOrderModel()
            annualOrderModel.petNo = dto?.petNo
            annualOrderModel.annualCheckRecId = dto!!.id
            RestUtil.getPolicePointApi(this).annualOrderDetail(
                annualOrderModel, object : RestCallback<AnnualOrderBean>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: AnnualOrderBean?) {
                        t?.let {
                            // Status 1 or 2 opens the QR payment dialog from payUrlRedirectQrCode,
                            // and 3 means the order is already paid. Status 4 to 6 means the order
                            // is expired or the payment failed. Any other status, or a null reply,
                            // gets the third-party payment error toast.
                            when (it.status) {
                                1, 2 -> {
                                    DialogUtils.createQRPayDialog(
                                        this@HSCertPetAnnualSurveyInfoActivity,
                                        it.payUrlRedirectQrCode
                                    ).show()
                                }
                                3 -> {
                                    ToastUtils.toast("该犬只已成功缴费，无需再次支付相关费用")
                                }
                                4, 5, 6 -> {
                                    ToastUtils.toast("订单已失效或支付异常")
                                }
                                else -> {
                                    ToastUtils.toast("第三方支付异常")
                                }
                            }
                        }

                        if (t == null) {
                            ToastUtils.toast("第三方支付异常")
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg)
                    }

                }
            )
        }
    }

    private fun getdistrictPayTips() {
        RestUtil.getPolicePointApi(this).getdistrictPayTips(
            BaseReq(), object : RestCallback<String>() {
                override fun success(t: String?) {
                    // The pay button appears only when the tips text is non-empty and is not the
                    // literal string "null".
                    if (!t.isNullOrEmpty() && t != "null") {
                        binding.btPay.visibility = View.VISIBLE
                    } else {
                        binding.btPay.visibility = View.GONE
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }
            })
    }

    private fun setFailUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.GONE
        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.text = "      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请："

        // Reasons are joined by ":::" and shown numbered, one per line. For example, "a:::b"
        // builds "1.a\n2.b\n", and the subSequence below drops the final newline.
        if (it.reason.length > 0) {
            //1.xxx
            val arrReason = it.reason.split(":::")
            val reason = StringBuilder()
            arrReason.forEachIndexed { i, s ->
                reason.append(i + 1).append(".").append(s).append("\n")
            }

            if (reason.length > 0) {
                binding.tvReason.text = reason.subSequence(0, reason.length - 1)
            }
        }

        // The failure layout shows checkTime, or 0 when checkTime is missing.
        binding.tvTime.text = DateUtil.getTime2Str(it.checkTime ?: 0)

        // Opens a new application for the same pet, then finish() closes this screen.
        binding.llButtom.clickWithTrigger {
            HSRouter.toCertPetAnnualSurverActivity(this, dto?.petNo ?: "")
            finish()
        }
    }
}
