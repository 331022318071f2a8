/*
 * Shows one pet's annual survey result, fetched using the pet number passed in through the route.
 * initData requests the record with petNo, keeps it in surveyInfo, and hands it to bindRejected
 * when checkStatus is 3 or to bindDetail otherwise. bindDetail shows the content section with
 * status, times and photos. bindRejected hides that section and shows numbered reasons plus a
 * button that opens a new survey for the same pet and closes this screen.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils

/**
 * ARouter opens this screen by this path, and callers pass the pet number as the "petNo" extra.
 */
@Route(path = "/bj/cert/CertPetAnnualSurveyInfo")
class BJCertPetAnnualSurveyInfoActivity : CommBaseActivity() {
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null
    override fun getLayoutId() = R.layout.bj_activity_cert_pet_annual_info_layout

    override fun initView() {
        // Fills petNo from the route extra "petNo". This must happen before loadData reads
        // it.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("年检详情")
    }

    override fun initData() {
        // With no petNo, no request is made and the layout keeps its initial state.
        if (petNo != null) {
            val model = IdModel()
            // The id is sent as a Long, so petNo must hold a plain integer for toLong to succeed.
            model.id = petNo!!.toLong()
            RestUtil.getPolicePointApi(this).petAnnualSurveyInfo(model, object : RestCallback<PetAunnualSurveyInfoDto>() {
                // start and stop wrap the request with the loading indicator.
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(dto: PetAunnualSurveyInfoDto?) {
                    if (null == dto) return
                    // Stored so the retry button in bindRejected can read petNo from the server
                    // record.
                    surveyInfo = dto;
                    val status: Int = dto.checkStatus;
                    // status 3 means the survey was rejected
                    if (status != 3) {
                        bindDetail(dto)
                        return
                    }
                    bindRejected(dto)
                }
            })
        }
    }

    var surveyInfo: PetAunnualSurveyInfoDto? = null

    private fun bindDetail(dto: PetAunnualSurveyInfoDto) {
        val content = findViewById<LinearLayout>(R.id.llContent)
        content.visibility = View.VISIBLE
        val reason: LinearLayout = findViewById(R.id.llFail)
        reason.visibility = View.GONE
        val tvCheckState = findViewById<LableValueLayout>(R.id.tvCheckState)
        tvCheckState.setText(when (dto.checkStatus) {
            1 -> "待审核"
            2 -> "已通过"
            3 -> "驳回"
            else -> ""
        })
        val tvExpectedTime = findViewById<LableValueLayout>(R.id.tvExpectedTime)
        // A missing time is passed to formatTime as 0 rather than null, and the same applies to
        // the next two fields.
        tvExpectedTime.setText(DateUtils.formatTime(dto.expectedTime ?: 0L))
        val tvSubmitTime = findViewById<LableValueLayout>(R.id.tvSubmitTime)
        tvSubmitTime.setText(DateUtils.formatTime(dto.submitTime ?: 0L))
        val tvCheckTime = findViewById<LableValueLayout>(R.id.tvCheckTime)
        tvCheckTime.setText(DateUtils.formatTime(dto.checkTime ?: 0L))
        // The pet photo widget always gets three entries in left, front, right order. A missing
        // photo becomes an empty PutImageDto so the other photos keep their slots.
        val list = arrayListOf<PutImageDto>()
        if (dto.photoLeft.length > 0) {
            val left = PutImageDto()
            left.id = dto.photoLeft
            left.fullPath = dto.photoLeft
            list.add(left)
        } else {
            list.add(PutImageDto())
        }
        if (dto.photoFront.length > 0) {
            val cennter = PutImageDto()
            cennter.id = dto.photoFront
            cennter.fullPath = dto.photoFront
            list.add(cennter)
        } else {
            list.add(PutImageDto())
        }
        if (dto.photoRight.length > 0) {
            val right = PutImageDto()
            right.id = dto.photoRight
            right.fullPath = dto.photoRight
            list.add(right)
        } else {
            list.add(PutImageDto())
        }
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImgsDatas(list)
        val lfiuMyz = findViewById<LableFixedImageUploadLayout>(R.id.lfiuMyz)
        val listMyz = arrayListOf<PutImageDto>()
        dto.photoQuarantine?.apply {
            // Quarantine photos arrive as one string joined by ":::", and empty pieces are
            // dropped, so "a::::::b" splits into "a", "" and "b" and yields two images.
            val spl = split(":::").filter { p -> p.isNotEmpty() }
            spl.forEach {
                val p = PutImageDto()
                p.fullPath = it
                p.id = it
                listMyz.add(p)
            }
        }
        // A null photoQuarantine still sets an empty list on the widget.
        lfiuMyz.setImgsDatas(listMyz)
    }

    private fun bindRejected(dto: PetAunnualSurveyInfoDto) {
        findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvDesc).setText("      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请：")
        if (dto.reason.isNotEmpty()) {
            // Unlike the photos, empty pieces are kept and numbered, so "a:::b" builds
            // "1.a\n2.b\n".
            val spl = dto.reason.split(":::")
            val builder = StringBuilder()
            spl.forEachIndexed { index, s -> builder.append((index + 1).toString() + "." + s + "\n") }
            if (builder.isNotEmpty()) {
                // Cuts the final newline, leaving "1.a\n2.b".
                findViewById<TextView>(R.id.tvReason).setText(builder.subSequence(0, builder.length - 1).toString())
            }
        }
        findViewById<TextView>(R.id.tvTime).setText(DateUtils.formatTime(dto.checkTime ?: 0L))
        val llButtom = findViewById<LinearLayout>(R.id.llButtom)
        llButtom.clickWithTrigger {
            // Uses the stored pet number, or an empty string if surveyInfo has none, then finishes
            // this activity.
            BJRouter.toCertPetAnnualSurverActivity(this@BJCertPetAnnualSurveyInfoActivity,surveyInfo?.petNo?:"")
            finish()
        }
    }

}
