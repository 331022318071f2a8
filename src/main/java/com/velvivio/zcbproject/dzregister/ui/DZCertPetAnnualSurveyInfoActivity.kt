/*
 * Shows one pet's annual survey record, fetched from the server by its pet number. Route injection
 * fills petNo, and initData sends it as a numeric id to petAnnualSurveyInfo, showing a loading
 * indicator while the request runs. A successful response is stored in surveyInfo and drawn by one
 * of two binders, chosen by its status. bindSurveyInfo fills the details section with dates, sizes
 * and photos. bindRejectReason lists the rejection reasons and offers a button that reopens the
 * survey form for the stored pet number.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtils
import kotlinx.android.synthetic.main.dz_activity_cert_pet_annual_info_layout.*

@Route(path = "/dz/cert/CertPetAnnualSurveyInfo")
class DZCertPetAnnualSurveyInfoActivity : CommBaseActivity(){

    @Autowired(name = "petNo")
    @JvmField
    var petNo:String? = null

    // Last response loaded. The reject screen's button reads petNo from it, and passes an empty
    // string while it is still null.
    var surveyInfo:PetAunnualSurveyInfoDto? = null

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_pet_annual_info_layout
    }

    override fun initView() {
        // Fills petNo from the route extra "petNo", which initData reads.
        ARouter.getInstance().inject(this)
        titbar.setTitle("年检详情")
    }

    override fun initData() {
        petNo?.let {
            val idModel = IdModel()
            // petNo must be numeric, because toLong throws NumberFormatException otherwise.
            idModel.id = it.toLong()
            RestUtil.getPolicePointApi(this).petAnnualSurveyInfo(idModel,object : RestCallback<PetAunnualSurveyInfoDto>(){
                override fun success(dto: PetAunnualSurveyInfoDto?) {
                    // A null dto leaves the screen as it was.
                    dto?.let {
                        surveyInfo = it
                        // status 3 means the survey was rejected
                        if (it.status != 3){
                            bindSurveyInfo(it)
                        }else{
                            bindRejectReason(it)
                        }
                    }
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

            })
        }
    }

    private fun bindSurveyInfo(dto:PetAunnualSurveyInfoDto){

        llContent.visibility = View.VISIBLE
        llFail.visibility = View.GONE

        // Only statuses 1, 5 and 2 get a label; any other status shows blank text.
        tvCheckState.setText(when(dto.status){
            1 -> "待审核"
            5 -> "已通过"
            2 -> "驳回"
            else -> ""
        })
        // Missing dates fall back to 0L and are still formatted, unlike the check time below.
        tvExpectedTime.setText(DateUtils.formatDate(dto.expectedTime?:0L))
        tvSubmitTime.setText(DateUtils.formatDate(dto.createTime?:0L))

        // The check time row is hidden when surveyTime is null or 0.
        dto.surveyTime?.let {
            if (it != 0L){
                tvCheckTime.setText(DateUtils.formatDate(it))
            }else{
                tvCheckTime.visibility = View.GONE
            }
        } ?: run {
            tvCheckTime.visibility = View.GONE
        }


        tvBodyHeight.setText(dto.bodyHeight.toString())
        tvBodyLength.setText(dto.bodyLength.toString())
        // The list always holds three entries in the order left, front, right. An empty path adds
        // a blank PutImageDto so each photo keeps its slot; for example, only a front photo gives
        // [blank, front, blank].
        var lst = ArrayList<PutImageDto>()
        if (dto.photoLeft.isNotEmpty()){
            val putImageDto = PutImageDto()
            putImageDto.setId(dto.photoLeft)
            putImageDto.setFullPath(dto.photoLeft)
            lst.add(putImageDto)
        }else{
            lst.add(PutImageDto())
        }
        if (dto.photoFront.isNotEmpty()){
            val putImageDto = PutImageDto()
            putImageDto.setId(dto.photoFront)
            putImageDto.setFullPath(dto.photoFront)
            lst.add(putImageDto)
        }else{
            lst.add(PutImageDto())
        }
        if (dto.photoRight.isNotEmpty()){
            val putImageDto = PutImageDto()
            putImageDto.setId(dto.photoRight)
            putImageDto.setFullPath(dto.photoRight)
            lst.add(putImageDto)
        }else{
            lst.add(PutImageDto())
        }

        lfiuPetPhoto.setImgsDatas(lst)


        // Quarantine photos come as one string joined by ":::", and empty pieces are dropped. For
        // example, "a.jpg:::b.jpg" gives two images, while null or "" gives an empty list.
        lst = ArrayList()
        dto.photoQuarantine?.split(":::")?.filter { p -> p.isNotEmpty() }?.forEach {
             val putImageDto = PutImageDto()
             putImageDto.setFullPath(it)
             putImageDto.setId(it)
             lst.add(putImageDto)
        }

        lfiuMyz.setImgsDatas(lst)


    }

    private fun bindRejectReason(dto:PetAunnualSurveyInfoDto){

        llContent.visibility = View.GONE
        llReason.visibility = View.VISIBLE

        tvDesc.setText("      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请：")

        if (dto.reason.isNotEmpty()){
            // Each piece is numbered from 1 on its own line; for example, "x:::y" becomes
            // "1.x\n2.y\n" before the last break is removed.
            val array = dto.reason.split(":::")
            val content = StringBuilder()
            array.forEachIndexed { index, s ->
                content.append("${(index+1)}.${s}\n")
            }
            if (content.isNotEmpty()){
                // drop the trailing line break
                tvReason.setText(content.subSequence(0, content.length-1).toString())
            }
        }

        tvTime.setText(DateUtils.formatDate(dto.checkTime?:0L))

        // Opens the survey form again for the stored pet number, then finishes this screen.
        llButtom.clickWithTrigger {


            DZRouter.toCertPetAnnualSurverActivity(this,surveyInfo?.petNo?:"")

            finish()


        }

    }

}
