/*
 * Shows which owner and pet fields changed in one change record, as a before/after comparison
 * screen. The record id comes in through ARouter field injection. initData then sends that id with
 * the logged-in user's city to the police-point API, and a successful reply goes to setUI. setUI
 * compares each previous value with its later counterpart and makes a row visible only when the
 * two differ. It fills the first column from the previous owner or pet and the second from the
 * later one, as text or as images loaded through GlideUtils.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.text.TextUtils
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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * The base-class hooks share state, so their order matters: getBindingView sets binding, initView
 * injects id and uses binding, and initData reads id.
 */
class STAChangeDetailActivity : CommBaseActivity() {

    /**
     * Assigned only in getBindingView. Any earlier access throws
     * UninitializedPropertyAccessException, because initView and setUI both dereference it.
     */
    private lateinit var binding: StaActivityChangeDetailLayoutBinding

    @JvmField
    @Autowired
    var id: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_change_detail_layout
    }

    override fun getBindingView(): View {
        // Inflates the view binding and keeps it in the field, so the layout resource from
        // getLayoutId and this binding must describe the same views.
        binding = StaActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Has to run before initData reads id, otherwise the request carries the default 0.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {
        // Builds the request from two inputs: the injected record id and the cityId of the user
        // stored by LocalData.
        val idModel = IdModel()
        idModel.id = id
        idModel.openCityId = LocalData.getLoginUser().cityId
        // The reply arrives asynchronously. Success hands the DTO to setUI, and failure only
        // toasts the server message, leaving every comparison row in its layout default.
        RestUtil.getPolicePointApi(this).petChangeInfo(idModel, object : RestCallback<PetChangeInfoDto>() {
            override fun success(t: PetChangeInfoDto) {
                setUI(t)
            }

            override fun error(code: String?, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * A null detail leaves the screen untouched. This method only ever sets rows VISIBLE and never
     * hides one, so calling it twice can leave rows from the first call showing.
     */
    private fun setUI(detail: PetChangeInfoDto?) {
        if (detail != null) {
            // Every comparison below uses safe calls. A missing owner or pet compares as null on
            // each field, so if the previous owner is null and the later one has a realname, the
            // name row appears. If both sides are null, nothing appears.
            val oOwner = detail.previousPetOwner
            val nOwner = detail.afterPetOwner
            val oPet = detail.previousPet
            val nPet = detail.afterPet

            // 姓名（真实）
            if (oOwner?.realname != nOwner?.realname) {
                // A null name on either side is displayed as an empty cell, while the other side
                // shows its value.
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.text = (if (oOwner?.realname != null) oOwner.realname else "")
                binding.lvName2.text = (if (nOwner?.realname != null) nOwner.realname else "")
            }

            // 生日
            if (oOwner?.birthday != nOwner?.birthday) {
                binding.llBirth.visibility = View.VISIBLE
                // A null birthday is passed to times2Date as 0L rather than skipped, so it is
                // formatted like any other timestamp.
                binding.lvBirth1.text = DateUtil.times2Date(if (oOwner?.birthday != null) oOwner.birthday else 0L)
                binding.lvBirth2.text = DateUtil.times2Date(if (nOwner?.birthday != null) nOwner.birthday else 0L)
            }

            // 性别
            if (oOwner?.sex != nOwner?.sex) {
                binding.llSex.visibility = View.VISIBLE
                val userSex: List<String> = PetStrUtils.getInstances().getUserSex()
                // Codes are one-based and the list is zero-based: sex 2 reads userSex[1], and a
                // null sex falls back to code 1, which reads userSex[0].
                binding.lvSex1.text = userSex[if (oOwner?.sex != null) oOwner.sex - 1 else 1 - 1]
                binding.lvSex2.text = userSex[if (nOwner?.sex != null) nOwner.sex - 1 else 1 - 1]
            }

            // 证件类型
            if (oOwner?.cardType != nOwner?.cardType) {
                binding.llCardType.visibility = View.VISIBLE
                val authType: List<String> = PetStrUtils.getInstances().getAuthType()
                // Same one-based lookup as sex: cardType 3 reads authType[2], and a null cardType
                // reads authType[0].
                binding.lvCardType1.text = authType[if (oOwner?.cardType != null) oOwner.cardType - 1 else 1 - 1]
                binding.lvCardType2.text = authType[if (nOwner?.cardType != null) nOwner.cardType - 1 else 1 - 1]
            }

            // 证件号
            if (oOwner?.cardNo != nOwner?.cardNo) {
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.text = (if (oOwner?.cardNo != null) oOwner.cardNo else "")
                binding.lvCardNo2.text = (if (nOwner?.cardNo != null) nOwner.cardNo else "")
            }
            // The row appears if either the front or the reverse image differs, and then all four
            // images load, changed or not, each with the same placeholder drawable.
            if (oOwner?.cardFront != nOwner?.cardFront || oOwner?.cardReverse != nOwner?.cardReverse) {
                // 证件照 - 正/反
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivCardLeft1, oOwner?.cardFront, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivCardRight1, oOwner?.cardReverse, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivCardLeft2, nOwner?.cardFront, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivCardRight2, nOwner?.cardReverse, R.drawable.base_default_load_img_corner_0dp)
            }

            // 地址
            if (oOwner?.addressFull != nOwner?.addressFull) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.text = oOwner?.addressFull ?: ""
                binding.lvAddress2.text = nOwner?.addressFull ?: ""
            }
            if (oOwner?.addressDetail != nOwner?.addressDetail) {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.text = oOwner?.addressDetail ?: ""
                binding.lvAddressDetail2.text = nOwner?.addressDetail ?: ""
            }

            // 派出所
            if (oOwner?.policeStationId != nOwner?.policeStationId) {
                // Compares station ids but displays station names. Two different ids with the same
                // name still show a row, and a null name shows as empty.
                binding.llPoliceStation.visibility = View.VISIBLE
                binding.lvPoliceStation1.text = oOwner?.policeStationName ?: ""
                binding.lvPoliceStation2.text = nOwner?.policeStationName ?: ""
            }

            // 居住证/营业执照 图片
            if (oOwner?.addressImage != nOwner?.addressImage) {
                binding.llAddressImages.visibility = View.VISIBLE
                // The label follows only the previous owner's ownerType. A value of 1 picks the
                // residence-permit label; anything else, including a null owner, picks the
                // business-licence label.
                if (oOwner?.ownerType == 1) {
                    // 居住证图片
                    binding.tvAddressImages.text = "居住证图片"
                } else {
                    // 营业执照图片
                    binding.tvAddressImages.text = "营业执照图片"
                }
                // 变更前
                val addressImage = oOwner?.addressImage?.split(":::".toRegex())?.toTypedArray()
                // The image string is split on ":::" and only the first three pieces are used. For
                // example, "a:::b" loads ivJzz11 and ivJzz12 and leaves ivJzz13 as it was, and a
                // fourth piece is ignored. A null string skips this side entirely.
                addressImage?.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivJzz11, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivJzz12, s, R.drawable.base_default_load_img_corner_0dp)
                            2 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivJzz13, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }

                // 变更后
                val nAddressImage = nOwner?.addressImage?.split(":::".toRegex())?.toTypedArray()
                nAddressImage?.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivJzz21, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivJzz22, s, R.drawable.base_default_load_img_corner_0dp)
                            2 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivJzz23, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }
            }

            // 犬品种
            if (oPet?.breed != nPet?.breed) {
                binding.llBread.visibility = View.VISIBLE
                val breedList = PetStrUtils.getInstances().getBreedList()
                // Breed 121 is the one code that shows the free-text breedOther instead of a
                // looked-up name. With breed 121 and breedOther "x", the cell reads "x". Either
                // result falling to null becomes an empty cell.
                binding.lvBread1.text = (if (oPet?.breed == 121) oPet?.breedOther else breedList[oPet?.breed]) ?: ""
                binding.lvBread2.text = (if (nPet?.breed == 121) nPet?.breedOther else breedList[nPet?.breed]) ?: ""
            }

            // 免疫证编号
            if (oPet?.quarantineNo != nPet?.quarantineNo) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.text = oPet?.quarantineNo ?: ""
                binding.lvMyz2.text = nPet?.quarantineNo ?: ""
            }

            // 犬体高
            if (oPet?.bodyHeight != nPet?.bodyHeight) {
                binding.llBodyHeight.visibility = View.VISIBLE
                // A null height is shown as an empty cell.
                binding.lvBodyHeight1.text = oPet?.bodyHeight?.toString() ?: ""
                binding.lvBodyHeight2.text = nPet?.bodyHeight?.toString() ?: ""
            }

            // 犬体长
            if (oPet?.bodyLength != nPet?.bodyLength) {
                binding.llBodyLength.visibility = View.VISIBLE
                binding.lvBodyLength1.text = oPet?.bodyLength?.toString() ?: ""
                binding.lvBodyLength2.text = nPet?.bodyLength?.toString() ?: ""
            }

            // 不完整免疫承诺
            val immuCommt1 = if (oPet?.quarantineCommitmentLetter != null) oPet.quarantineCommitmentLetter else 0
            // Null is coerced to 0 before comparing, so null on one side and 0 on the other counts
            // as unchanged and shows no row.
            val immuCommt2 = if (nPet?.quarantineCommitmentLetter != null) nPet.quarantineCommitmentLetter else 0
            if (immuCommt1 != immuCommt2) {
                binding.llImmuneCommitLetter.visibility = View.VISIBLE
                // Which label goes in which column depends only on the later value. A later value
                // of 1 puts one label first and the other second; any other later value swaps
                // them.
                if (immuCommt2 == 1) {
                    binding.lvImmuneCommitLetter1.text = "上传证明图片"
                    binding.lvImmuneCommitLetter2.text = "承诺相关内容"
                } else {
                    binding.lvImmuneCommitLetter1.text = "承诺相关内容"
                    binding.lvImmuneCommitLetter2.text = "上传证明图片"
                }
            }

            // 犬免疫截图
            if (oPet?.photoQuarantine != nPet?.photoQuarantine) {
                binding.llMyzPhoto.visibility = View.VISIBLE
                // Same ":::" split as the address images. Up to three quarantine screenshots per
                // side, and missing pieces leave their image views untouched.
                val myzPhoto1 = oPet?.photoQuarantine?.split(":::".toRegex())?.toTypedArray()
                myzPhoto1?.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto11, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto12, s, R.drawable.base_default_load_img_corner_0dp)
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto13, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }

                val myzPhoto2 = nPet?.photoQuarantine?.split(":::".toRegex())?.toTypedArray()
                myzPhoto2?.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto21, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto22, s, R.drawable.base_default_load_img_corner_0dp)
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto23, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }
            }

            // 犬照片
            if (oPet?.photoLeft != nPet?.photoLeft || oPet?.photoFront != nPet?.photoFront || oPet?.photoRight != nPet?.photoRight) {
                binding.llPetPhoto.visibility = View.VISIBLE
                // Any one of the three photos differing reveals the row, and all six image views
                // are then loaded, each with the same placeholder drawable.
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto11, oPet?.photoLeft, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto12, oPet?.photoFront, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto13, oPet?.photoRight, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto21, nPet?.photoLeft, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto22, nPet?.photoFront, R.drawable.base_default_load_img_corner_0dp)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto23, nPet?.photoRight, R.drawable.base_default_load_img_corner_0dp)
            }

            // 所属便民点
            if (oOwner?.conveniencePointId != nOwner?.conveniencePointId && LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                // The row needs two things: the point ids must differ and the locally stored
                // process switch must have pointChosenFlag equal to 1. With any other flag value,
                // a changed point stays hidden. The cells show point names, not ids.
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.text = oOwner?.conveniencePointName ?: ""
                binding.lvMyd2.text = nOwner?.conveniencePointName ?: ""
            }

            // 绝育
            val sterilization1 = if (oPet?.sterilizationFlag != null) oPet.sterilizationFlag else 0
            // Null is treated as 0 on both sides, and only 1 renders as yes. A change from null to
            // 0 shows nothing, while a change from 0 to 2 shows a row reading no on both sides.
            val sterilization2 = if (nPet?.sterilizationFlag != null) nPet.sterilizationFlag else 0
            if (sterilization1 != sterilization2) {
                binding.llSterilisation.visibility = View.VISIBLE
                binding.lvSterilisation1.text = if (sterilization1 == 1) "是" else "否"
                binding.lvSterilisation2.text = if (sterilization2 == 1) "是" else "否"
            }

            // 绝育证明
            if (oPet?.sterilizationPicture != nPet?.sterilizationPicture && LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                // Also gated by petSterilizationProofFlag equal to 1 from the stored switch. Each
                // side has only two image slots, so any third ":::" piece is ignored.
                binding.llSterilisationImages.visibility = View.VISIBLE
                val sterilizationPictures1 =
                    oPet?.sterilizationPicture?.split(":::".toRegex())?.toTypedArray()
                sterilizationPictures1?.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivSterilisation11, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivSterilisation12, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }

                val sterilizationPictures2 =
                    nPet?.sterilizationPicture?.split(":::".toRegex())?.toTypedArray()
                sterilizationPictures2?.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivSterilisation21, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances()
                                .loadNormalImg(this, binding.ivSterilisation22, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }
            }

            // 部门名称
            if (oOwner?.departmentName != nOwner?.departmentName) {
                binding.llDepartmentName.visibility = View.VISIBLE
                binding.lvDepartmentName1.text = (if (oOwner?.departmentName != null) oOwner.departmentName else "")
                binding.lvDepartmentName2.text = (if (nOwner?.departmentName != null) nOwner.departmentName else "")
            }

            // 法人姓名
            if (oOwner?.legalPerson != nOwner?.legalPerson) {
                binding.llLegalPerson.visibility = View.VISIBLE
                binding.lvLegalPerson1.text = oOwner?.legalPerson ?: ""
                binding.lvLegalPerson2.text = nOwner?.legalPerson ?: ""
            }

            // 法人联系方式
            if (oOwner?.legalPhone != nOwner?.legalPhone) {
                binding.llLegalPhone.visibility = View.VISIBLE
                binding.lvLegalPhone1.text = oOwner?.legalPhone ?: ""
                binding.lvLegalPhone2.text = nOwner?.legalPhone ?: ""
            }

            // 免疫时间
            if (oPet?.quarantineTime != nPet?.quarantineTime) {
                binding.llImmuneTime.visibility = View.VISIBLE
                // An empty or null time leaves that cell's text as it was instead of clearing it.
                // Non-empty values must parse with toLong before DateUtil formats them.
                if (!TextUtils.isEmpty(oPet?.quarantineTime)) {
                    binding.lvImmuneTime1.text = oPet?.quarantineTime?.let { DateUtil.getYearMonthDate(it.toLong()) } ?: ""
                }
                if (!TextUtils.isEmpty(nPet?.quarantineTime)) {
                    binding.lvImmuneTime2.text = nPet?.quarantineTime?.let { DateUtil.getYearMonthDate(it.toLong()) } ?: ""
                }
            }

            // 犬用途
            if (oPet?.purpose != nPet?.purpose) {
                binding.llPurpose.visibility = View.VISIBLE
                // A null purpose is looked up as code 1, so a missing value still displays
                // whatever StandardPetType.findValue returns for 1.
                binding.lvPurpose1.text = StandardPetType.findValue(if (oPet?.purpose != null) oPet.purpose else 1)
                binding.lvPurpose2.text = StandardPetType.findValue(if (nPet?.purpose != null) nPet.purpose else 1)
            }

            // 犬用途证明图片
            val approval1 = if (oPet?.photoPurposeApproval != null) oPet.photoPurposeApproval else ""
            val approval2 = if (nPet?.photoPurposeApproval != null)nPet.photoPurposeApproval else ""
            // The change test uses the raw photoPurposeApproval values, not approval1 and
            // approval2 or the proof fallback. If only photoPurposeProof differs while both
            // approvals match, no row appears.
            if (oPet?.photoPurposeApproval != nPet?.photoPurposeApproval) {
                binding.llPurposeImages.visibility = View.VISIBLE
                // Each side shows its approval images when that string is non-empty and its
                // photoPurposeProof images otherwise. When both are missing, splitting the empty
                // string still yields one empty element, which goes to the first image view.
                val approval1Arr = (if (!TextUtils.isEmpty(approval1)) approval1 else (oPet?.photoPurposeProof ?: "")).split(":::".toRegex()).toTypedArray()
                approval1Arr.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose11, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose12, s, R.drawable.base_default_load_img_corner_0dp)
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose13, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }

                }
                // Mirrors the previous side's fallback for the later pet. The split always
                // produces at least one element, so the first image view is always loaded.
                val approval2Arr = (if (!TextUtils.isEmpty(approval2)) approval2 else (nPet?.photoPurposeProof ?: "")).split(":::".toRegex()).toTypedArray()
                approval2Arr.let { array ->
                    array.forEachIndexed { index, s ->
                        when (index) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose21, s, R.drawable.base_default_load_img_corner_0dp)
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose22, s, R.drawable.base_default_load_img_corner_0dp)
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivPurpose23, s, R.drawable.base_default_load_img_corner_0dp)
                        }
                    }
                }
            }
        }
    }
}
