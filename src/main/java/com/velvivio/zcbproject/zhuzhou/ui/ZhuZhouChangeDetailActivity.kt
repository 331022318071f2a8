/*
 * Shows a before-and-after comparison of one change record, fetched by id. ARouter injects the id
 * in initView, initData sends it with the logged-in user's city id to petChangeInfo, and the
 * callback passes the result to setUI. setUI compares each owner field (previousPetOwner with
 * afterPetOwner) and each pet field (previousPet with afterPet). Only where a field differs does
 * it make that row visible, filling the views ending in 1 with the old value and those ending in 2
 * with the new one. Some rows also need a LocalData switch, so a difference alone does not always
 * show them.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.StandardPetType
import com.velvivio.lbpet.base.dto.PetChangeInfoDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * Read-only screen: no handler here writes back to the server, and the only network call is the
 * single fetch in initData.
 */
class ZhuZhouChangeDetailActivity : CommBaseActivity() {

    @JvmField
    @Autowired
    var id: Long = 0

    /**
     * Assigned in getBindingView; reading it before that throws
     * UninitializedPropertyAccessException, so every method below relies on getBindingView having
     * run first.
     */
    private lateinit var binding: ZhuzhouActivityChangeDetailLayoutBinding

    override fun getLayoutId(): Int = R.layout.zhuzhou_activity_change_detail_layout
    override fun getBindingView(): View {
        // The binding is stored before root is returned so initView and setUI can reach the child
        // views through it.
        binding = ZhuzhouActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView() {
        // Must run before initData reads id, otherwise the request is built with the default 0.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    /**
     * Builds the request from the injected id plus the city of the logged-in user, and hands the
     * response straight to setUI.
     */
    override fun initData() {
        val iDModel = IdModel()
        iDModel.id = id
        // The city id comes from the stored login user, so this screen expects a user to be logged
        // in when it opens.
        iDModel.openCityId = LocalData.loginUser.cityId
        RestUtil.getPolicePointApi(this).petChangeInfo(iDModel, object : RestCallback<PetChangeInfoDto>() {
            // A null body is passed on as is; setUI then changes nothing and the page keeps its
            // layout defaults.
            override fun success(t: PetChangeInfoDto?) {
                setUI(t)
            }

            // Failure only shows the server's message; no row is touched and no retry is made.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Every block follows one pattern: compare old and new, and only on a difference set the row
     * VISIBLE and fill both columns. Nothing here ever hides a row, so rows for unchanged fields
     * keep whatever visibility the layout gives them.
     */
    private fun setUI(t: PetChangeInfoDto?) {
        t?.let {

            // Safe calls make a missing owner compare as null: if both owners are null the names
            // are equal and the row stays as it is; if only one side has a name the row shows,
            // with "" for the missing side.
            if (t.previousPetOwner?.realname != t.afterPetOwner?.realname){
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.setText(t.previousPetOwner?.realname?:"")
                binding.lvName2.setText(t.afterPetOwner?.realname?:"")
            }

            if (t.previousPetOwner?.birthday != t.afterPetOwner?.birthday){
                binding.llBirth.visibility = View.VISIBLE
                // A missing birthday is passed to times2Date as 0L rather than skipped.
                binding.lvBirth1.setText(DateUtil.times2Date(t.previousPetOwner?.birthday ?: 0L))
                binding.lvBirth2.setText(DateUtil.times2Date(t.afterPetOwner?.birthday ?: 0L))
            }


            if (t.previousPetOwner?.sex != t.afterPetOwner?.sex){
                binding.llSex.visibility = View.VISIBLE
                // The sex code is turned into a zero-based index into getUserSex(): code 1 reads
                // entry 0, code 2 reads entry 1. A null code defaults to 1 and so shows the first
                // entry.
                binding.lvSex1.setText(PetStrUtils.getInstances().getUserSex().get((t.previousPetOwner?.sex?:1) - 1))
                binding.lvSex2.setText(PetStrUtils.getInstances().getUserSex().get((t.afterPetOwner?.sex?:1) - 1))
            }

            if (t.previousPetOwner?.cardType != t.afterPetOwner?.cardType){
                binding.llCardType.visibility = View.VISIBLE
                // Same code-to-index mapping as sex, applied to getAuthType(): cardType 3 reads
                // entry 2, and null falls back to entry 0.
                binding.lvCardType1.setText(PetStrUtils.getInstances().getAuthType().get((t.previousPetOwner?.cardType?:1) - 1))
                binding.lvCardType2.setText(PetStrUtils.getInstances().getAuthType().get((t.afterPetOwner?.cardType?:1) - 1))
            }

            if (t.previousPetOwner?.cardNo != t.afterPetOwner?.cardNo){
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.setText(t.previousPetOwner?.cardNo?:"")
                binding.lvCardNo2.setText(t.afterPetOwner?.cardNo?:"")
            }

            // Shown when either the front or the back image differs. All four images are then
            // loaded, so each column shows its complete pair even if only one side changed.
            if (!(t.previousPetOwner?.cardFront == t.afterPetOwner?.cardFront && t.previousPetOwner?.cardReverse == t.afterPetOwner?.cardReverse)){
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardLeft1,t.previousPetOwner?.cardFront,R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardRight1,t.previousPetOwner?.cardReverse,R.drawable.base_default_load_img_corner_0dp)

                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardLeft2,t.afterPetOwner?.cardFront,R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardRight2,t.afterPetOwner?.cardReverse,R.drawable.base_default_load_img_corner_0dp)
            }

            if (t.previousPetOwner?.addressFull != t.afterPetOwner?.addressFull){
                binding.llAddress.visibility = View.VISIBLE
                // Unlike the name row, no "" fallback is used here, so a missing address is passed
                // to setText as null.
                binding.lvAddress1.setText(t.previousPetOwner?.addressFull)
                binding.lvAddress2.setText(t.afterPetOwner?.addressFull)
            }

            if (t.previousPetOwner?.addressDetail != t.afterPetOwner?.addressDetail){
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.setText(t.previousPetOwner?.addressDetail)
                binding.lvAddressDetail2.setText(t.afterPetOwner?.addressDetail)
            }

            // The change is detected by station id but the names are shown, so a station renamed
            // without an id change does not show this row.
            if (t.previousPetOwner?.policeStationId != t.afterPetOwner?.policeStationId){
                binding.llPoliceStation.visibility = View.VISIBLE
                binding.lvPoliceStation1.setText(t.previousPetOwner?.policeStationName)
                binding.lvPoliceStation2.setText(t.afterPetOwner?.policeStationName)
            }

            if (t.previousPetOwner?.addressImage != t.afterPetOwner?.addressImage){
                binding.llAddressImages.visibility = View.VISIBLE
                // The label follows the previous owner's ownerType only: 1 picks the
                // residence-permit label, and any other value, including a null owner, picks the
                // business-licence label.
                if (t.previousPetOwner?.ownerType == 1){
                    binding.tvAddressImages.text = "居住证图片"
                }else{
                    binding.tvAddressImages.text = "营业执照图片"
                }

                // addressImage holds several URLs joined by ":::". Only the first three parts
                // reach the three views and later parts are ignored. Example: "a:::b" loads a into
                // ivJzz11 and b into ivJzz12 and leaves ivJzz13 as it was. A null string loads
                // nothing, while "" splits into one empty part that goes to the first view.
                t.previousPetOwner?.addressImage?.split(":::")?.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz11,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz12,s,R.drawable.base_default_load_img_corner_0dp)
                        2 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz13,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
                // The new side is split and placed the same way, independently of how many parts
                // the old side had.
                t.afterPetOwner?.addressImage?.split(":::")?.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz21,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz22,s,R.drawable.base_default_load_img_corner_0dp)
                        2 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz23,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
            }



            if (t.previousPet?.breed != t.afterPet?.breed){
                binding.llBread.visibility = View.VISIBLE
                // A breed code of 121 shows the free-text breedOther; any other code is looked up
                // in breedList.
                binding.lvBread1.setText(if (t.previousPet?.breed == 121) t.previousPet?.breedOther else PetStrUtils.getInstances().breedList.get(t.previousPet?.breed))
                binding.lvBread2.setText(if (t.afterPet?.breed == 121) t.afterPet?.breedOther else PetStrUtils.getInstances().breedList.get(t.afterPet?.breed))
            }

            if (t.previousPet?.quarantineNo != t.afterPet?.quarantineNo){
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.setText(t.previousPet?.quarantineNo)
                binding.lvMyz2.setText(t.afterPet?.quarantineNo)
            }

            // Null flags count as 0, so null against 0 is not treated as a change.
            if ((t.previousPet?.quarantineCommitmentLetter?:0) != (t.afterPet?.quarantineCommitmentLetter?:0)){
                binding.llImmuneCommitLetter.visibility = View.VISIBLE
                // Elvis binds tighter than ==, so this reads (flag ?: 0) == 1. The labels depend
                // on the new flag alone: 1 gives the old column the proof-picture text and the new
                // column the commitment text, and any other value swaps them.
                if (t.afterPet?.quarantineCommitmentLetter?:0 == 1){
                    binding.lvImmuneCommitLetter1.setText("上传证明图片")
                    binding.lvImmuneCommitLetter2.setText("承诺相关内容")
                }else{
                    binding.lvImmuneCommitLetter1.setText("承诺相关内容")
                    binding.lvImmuneCommitLetter2.setText("上传证明图片")
                }
            }

            if (t.previousPet?.photoQuarantine != t.afterPet?.photoQuarantine){
                binding.llMyzPhoto.visibility = View.VISIBLE
                // Quarantine photos use the same ":::" split with three slots per side; parts
                // beyond the third are dropped.
                t.previousPet?.photoQuarantine?.split(":::")?.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto11,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto12,s,R.drawable.base_default_load_img_corner_0dp)
                        2 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto13,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
                t.afterPet?.photoQuarantine?.split(":::")?.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto21,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto22,s,R.drawable.base_default_load_img_corner_0dp)
                        2 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto23,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
            }

            // Shown if any of the left, front or right pet photos differs, and then all six slots
            // are loaded so both columns stay complete.
            if (!(t.previousPet?.photoLeft == t.afterPet?.photoLeft && t.previousPet?.photoFront == t.afterPet?.photoFront && t.previousPet?.photoRight == t.afterPet?.photoRight)){
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto11,t.previousPet?.photoLeft,R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto12,t.previousPet?.photoFront,R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto13,t.previousPet?.photoRight,R.drawable.base_default_load_img_corner_0dp)

                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto21,t.afterPet?.photoLeft,R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto22,t.afterPet?.photoFront,R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto23,t.afterPet?.photoRight,R.drawable.base_default_load_img_corner_0dp)
            }

            // Needs both a changed point id and pointChosenFlag == 1 in the stored process
            // switches; with the switch off the row never shows, even when the point changed.
            if (t.previousPetOwner?.conveniencePointId != t.afterPetOwner?.conveniencePointId && LocalData.standCertProcessSwitchDto.pointChosenFlag == 1){
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.setText(t.previousPetOwner?.conveniencePointName)
                binding.lvMyd2.setText(t.afterPetOwner?.conveniencePointName)
            }

            if ((t.previousPet?.sterilizationFlag?:0) != (t.afterPet?.sterilizationFlag?:0)){
                binding.llSterilisation.visibility = View.VISIBLE
                // Only a flag of 1 shows "是" (yes); 0, null or any other value shows "否" (no).
                binding.lvSterilisation1.setText(if(t.previousPet?.sterilizationFlag?:0 == 1) "是" else "否")
                binding.lvSterilisation2.setText(if(t.afterPet?.sterilizationFlag?:0 == 1) "是" else "否")
            }

            // Gated on petSterilizationProofFlag == 1 as well as a difference, and only two slots
            // exist per side, so a third ":::" part is never shown.
            if (t.previousPet?.sterilizationPicture != t.afterPet?.sterilizationPicture && LocalData.standCertProcessSwitchDto.petSterilizationProofFlag == 1) {
                binding.llSterilisationImages.visibility = View.VISIBLE
                t.previousPet?.sterilizationPicture?.split(":::")?.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivSterilisation11,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivSterilisation12,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
                t.afterPet?.sterilizationPicture?.split(":::")?.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivSterilisation21,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivSterilisation22,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
            }


            if (t.previousPetOwner?.departmentName != t.afterPetOwner?.departmentName){
                binding.llDepartmentName.visibility = View.VISIBLE
                // Both sides fall back to "" here, while the following text rows pass null
                // straight through.
                binding.lvDepartmentName1.setText(t.previousPetOwner?.departmentName?:"")
                binding.lvDepartmentName2.setText(t.afterPetOwner?.departmentName?:"")
            }

            if (t.previousPetOwner?.legalPerson != t.afterPetOwner?.legalPerson){
                binding.llLegalPerson.visibility = View.VISIBLE
                binding.lvLegalPerson1.setText(t.previousPetOwner?.legalPerson)
                binding.lvLegalPerson2.setText(t.afterPetOwner?.legalPerson)
            }

            if (t.previousPetOwner?.emergencyUser != t.afterPetOwner?.emergencyUser){
                binding.llEmergencyPerson.visibility = View.VISIBLE
                binding.lvetEmergencyPerson1.setText(t.previousPetOwner?.emergencyUser)
                binding.lvetEmergencyPerson2.setText(t.afterPetOwner?.emergencyUser)
            }

            if (t.previousPetOwner?.emergencyPhone != t.afterPetOwner?.emergencyPhone){
                binding.llEmergencyPhone.visibility = View.VISIBLE
                binding.lvetEmergencyPhone1.setText(t.previousPetOwner?.emergencyPhone)
                binding.lvetEmergencyPhone2.setText(t.afterPetOwner?.emergencyPhone)
            }

            if (t.previousPetOwner?.legalPhone != t.afterPetOwner?.legalPhone){
                binding.llLegalPhone.visibility = View.VISIBLE
                binding.lvLegalPhone1.setText(t.previousPetOwner?.legalPhone)
                binding.lvLegalPhone2.setText(t.afterPetOwner?.legalPhone)
            }

            // The immune-time row is only considered when the city config's show value is 0; for
            // any other value it stays hidden even if the time changed.
            if (LocalData.standardCityConfigDto.certImmuneDateFromDto.show == 0){
                if (t.previousPet?.quarantineTime != t.afterPet?.quarantineTime){
                    binding.llImmuneTime.visibility = View.VISIBLE
                    // The time is a string of a numeric timestamp converted with toLong, so a
                    // non-numeric value throws NumberFormatException. A null or empty side is
                    // skipped and its view keeps its previous text.
                    if (!t.previousPet?.quarantineTime.isNullOrEmpty()){
                        binding.lvImmuneTime1.setText(t.previousPet?.quarantineTime?.let { it1 -> DateUtil.getYearMonthDate(it1.toLong()) })
                    }
                    if (!t.afterPet?.quarantineTime.isNullOrEmpty()){
                        binding.lvImmuneTime2.setText(t.afterPet?.quarantineTime?.let { it1 -> DateUtil.getYearMonthDate(it1.toLong()) })
                    }
                }
            }


            if (t.previousPet?.purpose != t.afterPet?.purpose){
                binding.llPurpose.visibility = View.VISIBLE
                // Purpose codes are turned into text by StandardPetType.findValue, and a null
                // purpose is looked up as 1.
                binding.lvPurpose1.setText(StandardPetType.findValue(t.previousPet?.purpose?:1))
                binding.lvPurpose2.setText(StandardPetType.findValue(t.afterPet?.purpose?:1))
            }

            // Shown when either the approval images or the proof images differ, and only with
            // petPurposeProofFlag == 1 in the stored switches.
            if ((t.previousPet?.photoPurposeApproval != t.afterPet?.photoPurposeApproval || t.previousPet?.photoPurposeProof != t.afterPet?.photoPurposeProof) && LocalData.standCertProcessSwitchDto.petPurposeProofFlag == 1){
                binding.llPurposeImages.visibility = View.VISIBLE
                // 没有审批图片时使用证明图片
                val previousPurposeImages = if ((t.previousPet?.photoPurposeApproval ?: "").isNotEmpty()) (t.previousPet?.photoPurposeApproval ?: "").split(":::") else (t.previousPet?.photoPurposeProof ?: "").split(":::")
                previousPurposeImages.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivPurpose11,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivPurpose12,s,R.drawable.base_default_load_img_corner_0dp)
                        2 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivPurpose13,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
                // The new side chooses its source on its own, so one column can show approval
                // images while the other shows proof images.
                val afterPurposeImages = if ((t.afterPet?.photoPurposeApproval ?: "").isNotEmpty()) (t.afterPet?.photoPurposeApproval ?: "").split(":::") else (t.afterPet?.photoPurposeProof ?: "").split(":::")
                afterPurposeImages.forEachIndexed { index, s ->
                    when(index){
                        0 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivPurpose21,s,R.drawable.base_default_load_img_corner_0dp)
                        1 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivPurpose22,s,R.drawable.base_default_load_img_corner_0dp)
                        2 -> GlideUtils.getInstances().loadNormalImg(this,binding.ivPurpose23,s,R.drawable.base_default_load_img_corner_0dp)
                    }
                }
            }

        }
    }
}
