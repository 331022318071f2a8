/*
 * Shows one pet's annual-inspection record, fetched by its pet number. initView injects the routed
 * petNo and sets the title. initData then sends petNo as an IdModel to petAnnualSurveyInfo and
 * shows a loading indicator while the call runs. The response is kept in dto and decides the
 * layout: status 3 goes to setFailUI, which lists numbered rejection reasons and offers a reapply
 * button. Any other status goes to setContentUI, which fills the status label, times, body
 * measurements and two photo grids.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertPetAnnualInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil

class JNCertPetAnnualSurveyInfoActivity : CommBaseActivity(){

    /**
     * ARouter.inject in initView fills this from the route extras. If the caller passed none, it
     * stays null, initData sends no request and the screen stays unfilled.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    private lateinit var binding: JnActivityCertPetAnnualInfoLayoutBinding

    /**
     * Holds the last response received. The reapply button in setFailUI reads the pet number from
     * it.
     */
    var dto:PetAunnualSurveyInfoDto? = null

    override fun getBindingView(): View {
        binding = JnActivityCertPetAnnualInfoLayoutBinding.inflate(layoutInflater)
        return  binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_pet_annual_info_layout
    }

    override fun initView() {
        // This must run before initData reads petNo, or petNo is still null there.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("年检详情")
    }

    override fun initData() {
        petNo?.let {
            var id = IdModel()
            // The id is sent as a number, so "42" becomes 42L.
            id.id = it.toLong()
            RestUtil.getPolicePointApi(this).petAnnualSurveyInfo(id,object :RestCallback<PetAunnualSurveyInfoDto>(){
                override fun start() {
                   showLoading()
                }

                override fun stop() {
                   stopLoading()
                }

                override fun success(t: PetAunnualSurveyInfoDto?) {
                    t?.let {
                        dto = it

                        // Only status 3 is treated as rejected. Every other status uses the normal
                        // detail layout, including statuses that get no label below.
                        if(it.status!=3){
                            setContentUI(it)
                        }else{
                            setFailUI(it)
                        }
                    }
                }

            })
        }
    }

    private fun setContentUI(it: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility  = View.VISIBLE
        binding.llFail.visibility = View.GONE
        // Statuses 1, 5 and 2 get a label. Any other value leaves the text empty.
        binding.tvCheckState.text = when(it.status){
            1->{
                "待审核"
            }
            5->{
                "已通过"
            }
            2->{
                "驳回"
            }else->""
        }
        binding.tvExpectedTime.text = DateUtil.getTime2Str(it.expectedTime?:0L )
        binding.tvSubmitTime.text = DateUtil.getTime2Str(it.createTime?:0L)
        // A missing or zero survey time hides the check-time row instead of showing a formatted
        // zero timestamp.
        if(it.surveyTime ==null || it.surveyTime == 0L){
            binding.tvCheckTime.visibility = View.GONE
        }else{
            binding.tvCheckTime.text = DateUtil.getTime2Str(it.surveyTime?:0L)
        }
        binding.tvBodyHeight.text = it.bodyHeight.toString()
        binding.tvBodyLength.text = it.bodyLength.toString()
        // This list always gets exactly three entries, in left, front, right order. A blank
        // PutImageDto fills any missing photo so each slot keeps its position.
        var linkedList = ArrayList<PutImageDto>()
        if(it.photoLeft.length>0){
            var putImageDto = PutImageDto()
            putImageDto.id = it.photoLeft
            putImageDto.fullPath = it.photoLeft
            linkedList.add(putImageDto)
        }else{
            linkedList.add(PutImageDto())
        }

        if(it.photoFront.length>0){
            var putImageDto = PutImageDto()
            putImageDto.id = it.photoFront
            putImageDto.fullPath = it.photoFront
            linkedList.add(putImageDto)
        }else{
            linkedList.add(PutImageDto())
        }

        if(it.photoRight.length>0){
            var putImageDto = PutImageDto()
            putImageDto.id = it.photoRight
            putImageDto.fullPath = it.photoRight
            linkedList.add(putImageDto)
        }else{
            linkedList.add(PutImageDto())
        }

        binding.lfiuPetPhoto.setImgsDatas(linkedList)
        var listImg = ArrayList<PutImageDto>()
        // Paths are joined with ":::"; empty pieces are skipped, so an empty string shows no image.
        val photo = it.photoQuarantine.split(":::").filter { p -> p.isNotEmpty() }
        for(s in photo){
            var putImageDto = PutImageDto()
            putImageDto.fullPath = s
            putImageDto.id = s
            listImg.add(putImageDto)
        }
        binding.lfiuMyz.setImgsDatas(listImg)
    }

    private fun setFailUI(t: PetAunnualSurveyInfoDto) {
        binding.llContent.visibility = View.GONE
        binding.llReason.visibility = View.VISIBLE
        binding.tvDesc.text = "      遗憾的通知您，您提交的年检申请未通过，具体原因见下方，您可在列表页重新发起申请："

        // Reasons are joined with ":::" and shown as numbered lines. For example, "blurry
        // photo:::wrong size" becomes "1.blurry photo" and "2.wrong size".
        if (t.reason.length > 0) {
            val reasonz = t.reason.split(":::")
            val sb = StringBuilder()
            for (x in 0..(reasonz.size - 1)) {
                sb.append("${(x + 1)}.${reasonz[x]}\n")
            }
            if (sb.length > 0) {
                // This drops the newline appended after the last reason.
                binding.tvReason.text = sb.subSequence(0, sb.length - 1).toString()
            }
        }

        // A null check time is formatted as 0.
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime?:0L)
        // The button sends the user to the application screen with the stored pet number, or an
        // empty string if dto has none. It then finishes this screen, so going back does not
        // return to the rejected record.
        binding.llButtom.clickWithTrigger {
            JNRouter.toCertPetAnnualSurverActivity(this,dto?.petNo?:"")
            this@JNCertPetAnnualSurveyInfoActivity.finish()
        }
    }
}
