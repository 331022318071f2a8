/*
 * Shows one pet's annual inspection record and its review state. initView injects petNo from the
 * route, then initData requests the record using that number as a Long. On success the record is
 * kept in dto and shown: status 2 or 7 goes to setFailUI, and every other status goes to
 * setContentUI. setFailUI reuses setContentUI and adds the rejection reasons and a resubmit
 * button. The pay button appears only at status 5; it creates a fee order from dto's id, then
 * opens a payment page or shows a toast depending on the order's status.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CreatePetManageFeesDto
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil

/**
 * describe:证犬申请之年检详情（审核状态）
 */
class JinanCertPetAnnualSurveyInfoActivity : CommBaseActivity() {

    /**
     * Assigned only in getBindingView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: JinanActivityCertPetAnnualInfoLayoutBinding

    override fun getBindingView(): View {
        binding = JinanActivityCertPetAnnualInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.jinan_activity_cert_pet_annual_info_layout

    override fun initView() {
        // Fills petNo from the intent extras; if initData runs without this, petNo is null and no
        // request is sent.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("年检详情")
    }

    //犬编号，由路由参数注入
    @JvmField
    var petNo: String? = null

    /**
     * Holds the last record received; it is assigned before either UI method runs, so the pay and
     * resubmit handlers can read it.
     */
    var dto: PetAunnualSurveyInfoDto? = null

    override fun initData() {
        // Copied into a local so the null check smart-casts the mutable property.
        val id = petNo
        if (id != null) {
            // petNo must be numeric text; toLong throws NumberFormatException for a value such as
            // "A12".
            val request = IdModel().apply { this.id = id.toLong() }
            RestUtil.getPolicePointApi(this)
                .petAnnualSurveyInfo(request, object : RestCallback<PetAunnualSurveyInfoDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: PetAunnualSurveyInfoDto?) {
                        // A null body leaves the screen untouched, with no toast.
                        t?.let {
                            dto = t
                            // 2 and 7 are the two rejected states listed in state2Str, at first
                            // review and at recheck.
                            if (t.status == 2 || t.status == 7) {
                                setFailUI(t)
                            } else {
                                setContentUI(t)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Status 4 and any unlisted code map to an empty label.
     */
    private fun state2Str(state: Int): String {
        return when (state) {
            1 -> "待初审"
            2 -> "初审未通过"
            3 -> "初审通过,待复核"
            5 -> "复核通过"
            6 -> "年检完成"
            7 -> "复核未通过"
            else -> ""
        }
    }

    private fun setContentUI(info: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.VISIBLE
        binding.tvCheckState.setText(state2Str(info.status))
        // Paying is offered only after the recheck passes; the bill link below also stays visible
        // once inspection is complete (status 6).
        if (info.status == 5) {//复核通过
            binding.btPay.visibility = View.VISIBLE
            binding.tvCompleteHint.visibility = View.VISIBLE
        } else {
            binding.btPay.visibility = View.GONE
            binding.tvCompleteHint.visibility = View.GONE
        }
        if (info.status == 5 || info.status == 6) {//复核通过或年检完成
            binding.tvBill.visibility = View.VISIBLE
        } else {
            binding.tvBill.visibility = View.GONE
        }

        // The service point block is set only at status 3; at other statuses these views keep
        // their layout visibility.
        if (info.status == 3) {//待复核
            if (info.conveniencePointDTO != null) {
                binding.tvMydName.visibility = View.VISIBLE
                binding.tvMydPhone.visibility = View.VISIBLE
                binding.tvMydAddress.visibility = View.VISIBLE
                binding.tvMydHint.visibility = View.VISIBLE
                binding.tvMydName.setText(info.conveniencePointDTO?.name ?: "")
                binding.tvMydPhone.setText(info.conveniencePointDTO?.tel ?: "")
                binding.tvMydAddress.setText(info.conveniencePointDTO?.address ?: "")
            } else {
                binding.tvMydName.visibility = View.GONE
                binding.tvMydPhone.visibility = View.GONE
                binding.tvMydAddress.visibility = View.GONE
                binding.tvMydHint.visibility = View.GONE
            }
        }

        binding.tvExpectedTime.setText(DateUtil.getTime2Str(info.expectedTime ?: 0L)) //预约年检时间
        binding.tvSubmitTime.setText(DateUtil.getTime2Str(info.createTime ?: 0L)) //提交时间
        // A missing or zero review time hides the row; otherwise the row keeps its layout
        // visibility.
        if (info.surveyTime == null || info.surveyTime == 0L) {
            binding.tvCheckTime.visibility = View.GONE //隐藏审核时间
        } else {
            binding.tvCheckTime.setText(DateUtil.getTime2Str(info.surveyTime ?: 0L)) //审核时间
        }
        val petPhoto = ArrayList<PutImageDto>()
        if (!TextUtils.isEmpty(info.photoFront)) {
            petPhoto.add(PutImageDto().apply {
                this.id = info.photoFront
                fullPath = info.photoFront
            })
        } else {
            // An empty placeholder keeps the list at one item, but the grid is hidden just below.
            petPhoto.add(PutImageDto())
        }

        binding.lfiuPetPhoto.setImgsDatas(petPhoto) //宠物正面照
        if (TextUtils.isEmpty(info.photoFront)) {
            binding.lfiuPetPhoto.visibility = View.GONE
        } else {
            binding.lfiuPetPhoto.visibility = View.VISIBLE
        }

        val myzPhoto = ArrayList<PutImageDto>()//免疫证
        val photoQuarantine = info.photoQuarantine
        // The images are stored as one string joined by ":::"; "a.jpg:::b.jpg:::" splits into
        // "a.jpg", "b.jpg" and "", and the empty part is skipped, leaving two images.
        val split = photoQuarantine.split(":::") //分割字符串
        if (split != null) {
            for (url in split) {
                if (TextUtils.isEmpty(url)) continue
                val imag = PutImageDto()
                imag.setFullPath(url)
                imag.setId(url)
                myzPhoto.add(imag)
            }
        }

        // With no images the grid is hidden and given no data.
        if (myzPhoto.size <= 0) {
            binding.lfiuMyz.visibility = View.GONE
        } else {
            binding.lfiuMyz.setImgsDatas(myzPhoto) //免疫证
            binding.lfiuMyz.visibility = View.VISIBLE
        }

        //创建缴费订单，按返回状态跳转支付页或提示
        binding.btPay.clickWithTrigger(500) {
            // dto is assigned before setContentUI runs, so it is non-null whenever this button
            // exists; its id is sent as a Long.
            val request = IdModel().apply { this.id = this@JinanCertPetAnnualSurveyInfoActivity.dto!!.id.toLong() }
            RestUtil.getPolicePointApi(this)
                .createPetManageAnnualFeesOrder(request, object : RestCallback<CreatePetManageFeesDto>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(t: CreatePetManageFeesDto?) {
                        t?.let {
                            // Statuses 1 and 2 open the payment URL in a web view, using an empty
                            // URL if none is given. Status 3 means already paid, and 4 to 6 mean
                            // the order is invalid or payment failed. Any other code gets the
                            // generic payment error.
                            when (it.status) {
                                1, 2 -> {
                                    ZCBRouter.toCommonWebViewActivity(
                                        this@JinanCertPetAnnualSurveyInfoActivity, it.payUrlRedirect ?: "", false
                                    )
                                }
                                3 -> {//已缴费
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
                        // The let above skips a null body, so a null body gets the same message as
                        // an unknown status.
                        if (t == null) {
                            ToastUtils.toast("第三方支付异常")
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // The server's message is shown unchanged.
                        ToastUtils.toast(errorMsg)
                    }
                })
        }

        //点击缴费记录
        binding.tvBill.clickWithTrigger {
            JinanRouter.toBillRecordActivity(this)
        }
    }

    private fun setFailUI(info: PetAunnualSurveyInfoDto) {
        // Fills the shared fields first; the lines below then add the rejection panel on top.
        setContentUI(info)
        binding.llContent.visibility = View.VISIBLE
        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.text = "      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请："
        val reason = info.reason
        // "blurry:::::wrong breed" splits into "blurry", "" and "wrong breed". Empty parts are
        // skipped and do not use up a number, so the text becomes "1.blurry\n2.wrong breed\n".
        reason?.split(":::")?.let {
            val builder = StringBuilder()
            var index = 0
            for (i in it.indices) {
                if (!TextUtils.isEmpty(it[i])) {
                    builder.append(++index).append(".").append(it[i]).append("\n")
                }
            }
            if (builder.isNotEmpty()) {
                // Drops the final newline. If every part was empty, tvReason keeps its previous
                // text.
                binding.tvReason.text = builder.subSequence(0, builder.length - 1).toString()
            }
        }
        // A missing check time is formatted as 0.
        binding.tvTime.text = DateUtil.getTime2Str(info.checkTime ?: 0L) //审核时间

        binding.llButtom.clickWithTrigger {
            //传递犬编号
            JinanRouter.toCertPetAnnualSurverActivity(this, dto?.petNo ?: "")
            // Closing this screen means Back from the new application does not return to the
            // rejected record.
            finish()
        }
    }

}
