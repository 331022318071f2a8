/*
 * Shows a before/after comparison of one pet registration change record. The id is injected from
 * the launching intent and sent with the login user's city id to the change-info endpoint. On
 * success, setUI compares the previous and after owner and pet objects field by field, drawing
 * both sides of each field that differs. Rows are only ever set visible, never hidden, so rows for
 * unchanged fields keep whatever visibility the layout gives them. A request error is shown as a
 * toast and nothing is drawn.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetTypeYiyang
import com.velvivio.lbpet.base.dto.PetChangeInfoDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class YYChangeDetailActivity : CommBaseActivity() {
    private lateinit var binding: YyActivityChangeDetailLayoutBinding

    @JvmField
    var id = 0L

    override fun getBindingView(): View {
        binding = YyActivityChangeDetailLayoutBinding.inflate(this.layoutInflater)
        return binding.getRoot()
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_change_detail_layout
    }

    override fun initView() {
        // Fills id from the launching intent; this must happen before initData builds its request,
        // or the request goes out with id 0.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {
        val model = IdModel()
        model.id = id
        // The request is scoped to the logged-in user's city as well as to the record id.
        model.openCityId = LocalData.getLoginUser().cityId

        RestUtil.getPolicePointApi(this).petChangeInfo(model, object : RestCallback<PetChangeInfoDto?>() {
            override fun success(t: PetChangeInfoDto?) {
                // A null body is ignored without any message, leaving the screen with no rows
                // revealed.
                t?.let { setUI(it) }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Each section compares one field of the previous and after objects with Kotlin equality. Null
     * against null counts as unchanged, while null against a value counts as changed, and then
     * both sides are shown.
     */
    private fun setUI(t: PetChangeInfoDto) {
        //主人信息
        val owner01 = t.previousPetOwner
        val owner02 = t.afterPetOwner

        //姓名
        if(owner01?.realname!=owner02?.realname){
            binding.llName.setVisibility(View.VISIBLE)
            // A missing owner or missing name shows as empty text rather than the word null.
            binding.lvName1.setText(if(owner01?.realname==null) "" else owner01.realname)
            binding.lvName2.setText(if(owner02?.realname==null) "" else owner02.realname)
        }

        //出生日期
        if(owner01?.birthday!=owner02?.birthday){
            binding.llBirth.setVisibility(View.VISIBLE)
            // A missing birthday is passed as 0L, so that side shows whatever times2Date makes of
            // timestamp 0.
            binding.lvBirth1.setText(DateUtil.times2Date(owner01?.birthday ?: 0L))
            binding.lvBirth2.setText(DateUtil.times2Date(owner02?.birthday ?: 0L))
        }
        //性别
        if(owner01?.sex!=owner02?.sex){
            binding.llSex.setVisibility(View.VISIBLE)
            // sex is used as a 1-based position in userSex: sex 2 reads userSex[1], and a missing
            // owner or sex defaults to 1, which reads index 0.
            binding.lvSex1.setText(PetStrUtils.getInstances().userSex.get((owner01?.sex ?: 1) -1))
            binding.lvSex2.setText(PetStrUtils.getInstances().userSex.get((owner02?.sex ?: 1) -1))
        }
        //证件类型
        if(owner01?.cardType!=owner02?.cardType){
            binding.llCardType.setVisibility(View.VISIBLE)
            // Same 1-based lookup into authType: cardType 3 reads index 2, and a null owner falls
            // back to index 0.
            binding.lvCardType1.setText(PetStrUtils.getInstances().authType.get((if(owner01==null) 1 else owner01.cardType) -1))
            binding.lvCardType2.setText(PetStrUtils.getInstances().authType.get((if(owner02==null) 1 else owner02.cardType) -1))
        }
        //证件号
        if(owner01?.cardNo!=owner02?.cardNo){
            binding.llCardNo.setVisibility(View.VISIBLE)
            binding.lvCardNo1.setText(if(owner01?.cardNo==null) "" else owner01.cardNo)
            binding.lvCardNo2.setText(if(owner02?.cardNo==null) "" else owner02.cardNo)
        }
        //证件照片
        if(owner01?.cardFront!=owner02?.cardFront || owner01?.cardReverse!=owner02?.cardReverse){
            binding.llCardPhoto.setVisibility(View.VISIBLE)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft1, owner01?.cardFront)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight1, owner01?.cardReverse)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft2, owner02?.cardFront)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight2, owner02?.cardReverse)
        }

        //常住地址
        if(owner01?.addressFull!=owner02?.addressFull){
            binding.llAddress.setVisibility(View.VISIBLE)
            binding.lvAddress1.setText(owner01?.addressFull)
            binding.lvAddress2.setText(owner02?.addressFull)
        }

        //地址详情
        if(owner01?.addressDetail!=owner02?.addressDetail){
            binding.llAddressDetail.setVisibility(View.VISIBLE)
            binding.lvAddressDetail1.setText(owner01?.addressDetail)
            binding.lvAddressDetail2.setText(owner02?.addressDetail)
        }

        //居住证属更换图片--1，营业执照--其他
        if(owner01?.addressImage!=owner02?.addressImage){
            binding.llAddressImages.setVisibility(View.VISIBLE)

            // Only the previous owner's ownerType picks the label: 1 gives the residence-permit
            // title, while any other value or a null owner gives the business-licence title.
            if(owner01?.ownerType==1){
                binding.tvAddressImages.setText("居住证图片")
            }else{
                binding.tvAddressImages.setText("营业执照图片")
            }

            // addressImage holds several image paths joined by ":::". Only the first three pieces
            // are drawn, so "a:::b:::c:::d" loads a, b and c and drops d.
            owner01?.addressImage?.split(":::")?.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz11, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz12, item)
                    2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz13, item)
                }
            }

            owner02?.addressImage?.split(":::")?.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz21, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz22, item)
                    2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz23, item)
                }
            }
        }

        //宠物信息
        val pet01 = t.previousPet
        val pet02 = t.afterPet

        //品种
        if(pet01?.breed!=pet02?.breed){
            binding.llBread.setVisibility(View.VISIBLE)
            // A breed of 121 shows the free-text breedOther; any other value is looked up in
            // breedList by the breed value.
            binding.lvBread1.setText(if(pet01?.breed==121) pet01.breedOther else PetStrUtils.getInstances().breedList.get(pet01?.breed))
            binding.lvBread2.setText(if(pet02?.breed==121) pet02?.breedOther else PetStrUtils.getInstances().breedList.get(pet02?.breed))
        }

        //免疫证号
        if(pet01?.quarantineNo!=pet02?.quarantineNo){
            binding.llMyz.setVisibility(View.VISIBLE)
            binding.lvMyz1.setText(pet01?.quarantineNo)
            binding.lvMyz2.setText(pet02?.quarantineNo)
        }

        //免疫证照片
        if(pet01?.photoQuarantine!=pet02?.photoQuarantine){
            binding.llMyzPhoto.setVisibility(View.VISIBLE)

            // Same ":::" format as the address images, with up to three images per side.
            pet01?.photoQuarantine?.split(":::")?.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto11, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto12, item)
                    2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto13, item)
                }
            }

            pet02?.photoQuarantine?.split(":::")?.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto21, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto22, item)
                    2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto23, item)
                }
            }
        }

        //宠物照片
        if(pet01?.photoLeft!=pet02?.photoLeft || pet01?.photoFront!=pet02?.photoFront || pet01?.photoRight!=pet02?.photoRight){
            binding.llPetPhoto.setVisibility(View.VISIBLE)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto11, pet01?.photoLeft)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto12, pet01?.photoFront)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto13, pet01?.photoRight)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto21, pet02?.photoLeft)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto22, pet02?.photoFront)
            GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto23, pet02?.photoRight)
        }

        //免疫点
        if(owner01?.conveniencePointId!=owner02?.conveniencePointId){
            binding.llMyd.setVisibility(View.VISIBLE)
            binding.lvMyd1.setText(owner01?.conveniencePointName)
            binding.lvMyd2.setText(owner02?.conveniencePointName)
        }

        //绝育信息
        if(pet01?.sterilizationFlag!=pet02?.sterilizationFlag){
            binding.llSterilisation.setVisibility(View.VISIBLE)
            // Only a flag of exactly 1 reads as yes; 0, other values and null all read as no. So
            // null against 0 reveals the row while both sides show no.
            binding.lvSterilisation1.setText(if(pet01?.sterilizationFlag==1) "是" else "否")
            binding.lvSterilisation2.setText(if(pet02?.sterilizationFlag==1) "是" else "否")
        }

        //绝育照片
        if(pet01?.sterilizationPicture!=pet02?.sterilizationPicture){
            binding.llSterilisationImages.setVisibility(View.VISIBLE)

            // At most two sterilisation images are shown per side; pieces past the second are
            // skipped.
            pet01?.sterilizationPicture?.split(":::")?.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivSterilisation11, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivSterilisation12, item)
                }
            }

            pet02?.sterilizationPicture?.split(":::")?.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivSterilisation21, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivSterilisation22, item)
                }
            }
        }

        //单位名称
        if(owner01?.departmentName!=owner02?.departmentName){
            binding.llDepartmentName.setVisibility(View.VISIBLE)
            binding.lvDepartmentName1.setText(if(owner01?.departmentName==null) "" else owner01.departmentName)
            binding.lvDepartmentName2.setText(if(owner02?.departmentName==null) "" else owner02.departmentName)
        }


        //法人姓名
        if(owner01?.legalPerson!=owner02?.legalPerson){
            binding.llLegalPerson.setVisibility(View.VISIBLE)
            binding.lvLegalPerson1.setText(owner01?.legalPerson)
            binding.lvLegalPerson2.setText(owner02?.legalPerson)
        }

        //法人电话
        if(owner01?.legalPhone!=owner02?.legalPhone){
            binding.llLegalPhone.setVisibility(View.VISIBLE)
            binding.lvLegalPhone1.setText(owner01?.legalPhone)
            binding.lvLegalPhone2.setText(owner02?.legalPhone)
        }


        //首免有效日期
        if(pet01?.quarantineTime!=pet02?.quarantineTime){
            binding.llImmuneTime.setVisibility(View.VISIBLE)
            // quarantineTime is a string holding a numeric timestamp. A null or empty side leaves
            // its text view untouched rather than writing a blank.
            if(!pet01?.quarantineTime.isNullOrEmpty()){
                binding.lvImmuneTime1.setText(DateUtil.getYearMonthDate(pet01?.quarantineTime!!.toLong()))
            }

            if(!pet02?.quarantineTime.isNullOrEmpty()){
                binding.lvImmuneTime2.setText(DateUtil.getYearMonthDate(pet02?.quarantineTime!!.toLong()))
            }
        }

        //用途
        if(pet01?.purpose!=pet02?.purpose){
            binding.llPurpose.setVisibility(View.VISIBLE)
            // A missing purpose falls back to code 1 for the findValue lookup.
            binding.lvPurpose1.setText(PetTypeYiyang.findValue(pet01?.purpose?:1))
            binding.lvPurpose2.setText(PetTypeYiyang.findValue(pet02?.purpose?:1))
        }


        //用途照片
        if(pet01?.photoPurposeApproval!=pet02?.photoPurposeApproval || pet01?.photoPurposeProof!=pet02?.photoPurposeProof){
            binding.llPurposeImages.setVisibility(View.VISIBLE)
            // The approval photos are preferred, and this side falls back to the proof photos only
            // when approval is null or empty. If both are empty, splitting "" yields one empty
            // item, so the first slot gets an empty path.
            val list1 = if((pet01?.photoPurposeApproval?:"").isNotEmpty()){ (pet01?.photoPurposeApproval?:"").split(":::")}else{ (pet01?.photoPurposeProof?:"").split(":::")}

            list1.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose11, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose12, item)
                    2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose13, item)
                }
            }

            val list2 = if((pet02?.photoPurposeApproval?:"").isNotEmpty()){ (pet02?.photoPurposeApproval?:"").split(":::")}else{ (pet02?.photoPurposeProof?:"").split(":::")}

            list2.forEachIndexed{ index, item ->
                when(index){
                    0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose21, item)
                    1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose22, item)
                    2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose23, item)
                }
            }
        }
    }

}
