/*
 * Shows one change record as pairs of old and new values. The record id reaches the id field
 * through ARouter injection in initView. initData sends that id with the logged-in user's city id
 * to petChangeRecordInfo and passes a successful reply to setUI. setUI checks each *Change flag of
 * the reply, reveals that field's row, and fills the views ending in 1 with the previous value and
 * those ending in 2 with the current one. Text goes into labels directly or through PetStrUtils
 * lookup lists. Photos load through GlideUtils, and multi-photo fields are split on ":::" into at
 * most three slots.
 */
package com.velvivio.zcbproject.whregister.ui

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetChangeRecordInfoDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 文件描述：变更详情
 */
class WHChangeDetailActivity : CommBaseActivity() {
    /**
     * Assigned only in getBindingView and read by every other method, so getBindingView must run
     * before initView and setUI, or the lateinit access throws.
     */
    private lateinit var binding: WhActivityChangeDetailLayoutBinding

    //由 WHChangeDetailActivity$$ARouter$$Autowired 从 Intent 注入
    @JvmField
    var id: Long = 0

    override fun getBindingView(): View {
        // Inflated without a parent, and the root is handed back to the base class.
        binding = WhActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_change_detail_layout
    }

    /**
     * Injects id from the Intent. initData reads id, so injection must happen before the request
     * is built, or the request carries the default 0.
     */
    override fun initView() {
        //注入参数
        ARouter.getInstance().inject(this)
        //标题
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {
        //变更详情
        val model = IdModel()
        // 0 when the Intent had no "id" extra.
        model.id = id
        // Limits the lookup to the city of the user currently stored in LocalData.
        model.openCityId = LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petChangeRecordInfo(
            model,
            object : RestCallback<PetChangeRecordInfoDto>() {
                // The reply may be null, and setUI then shows nothing.
                override fun success(t: PetChangeRecordInfoDto?) {
                    setUI(t)
                }

                // On failure only a toast is shown, and no row is revealed.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    //设置UI
    private fun setUI(t: PetChangeRecordInfoDto?) {
        // Rows are only ever made VISIBLE here and never hidden, so rows whose flag is false keep
        // the visibility the layout gives them.
        t?.let {
            //姓名
            if (it.realnameChange) {
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.setText(it.realnamePrev)
                binding.lvName2.setText(it.realname)
            }
            //出生日期
            if (it.birthdayChange) {
                binding.llBirth.visibility = View.VISIBLE
                // When birthdayChange is true, both birthday values must be non-null, because !!
                // throws on null. times2Date turns each timestamp into display text.
                binding.lvBirth1.setText(DateUtil.times2Date(it.birthdayPrev!!))
                binding.lvBirth2.setText(DateUtil.times2Date(it.birthday!!))
            }
            //性别
            if (it.sexChange) {
                binding.llSex.visibility = View.VISIBLE
                // sex values are 1-based indexes into userSex: sex 2 reads userSex[1]. A value
                // below 1 or past the end of the list throws.
                binding.lvSex1.setText(PetStrUtils.getInstances().userSex[it.sexPrev - 1])
                binding.lvSex2.setText(PetStrUtils.getInstances().userSex[it.sex - 1])
            }
            //证件类型
            if (it.cardTypeChange) {
                binding.llCardType.visibility = View.VISIBLE
                // cardType values are also 1-based: cardType 1 reads authType[0].
                binding.lvCardType1.setText(PetStrUtils.getInstances().authType[it.cardTypePrev - 1])
                binding.lvCardType2.setText(PetStrUtils.getInstances().authType[it.cardType - 1])
            }
            //证件号码
            if (it.cardNoChange) {
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.setText(it.cardNoPrev)
                binding.lvCardNo2.setText(it.cardNo)
            }
            //证件照
            if (it.cardFrontChange || it.cardReverseChange) {
                // A change to either side reveals both old and new pairs. The side that did not
                // change then shows the same picture twice.
                binding.llCardPhoto.visibility = View.VISIBLE
                //旧
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft1, it.cardFrontPrev)
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivCardRight1, it.cardReversePrev)
                //新
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft2, it.cardFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight2, it.cardReverse)
            }
            //居住地址
            if (it.addressIdChange) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.setText(it.addressFullPrev)
                binding.lvAddress2.setText(it.addressFull)
            }
            //详细地址
            if (it.addressDetailChange) {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.setText(it.addressDetailPrev)
                binding.lvAddressDetail2.setText(it.addressDetail)
            }
            //居住证照
            if (it.addressImageChange) {
                // Each image string is split on ":::", and only the first three parts are shown.
                // For example, "a:::b" fills ivJzz11 and ivJzz12 and leaves ivJzz13 unchanged, and
                // a fourth part is ignored. A null string loads nothing for that side.
                binding.llAddressImages.visibility = View.VISIBLE
                //旧
                it.addressImagePrev?.split(":::")?.forEachIndexed { index, url ->
                    if (0 == index) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz11, url)
                    } else if (1 == index) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz12, url)
                    } else if (2 == index) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz13, url)
                    }
                }
                //新
                it.addressImage?.split(":::")?.forEachIndexed { index, url ->
                    if (0 == index) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz21, url)
                    } else if (1 == index) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz22, url)
                    } else if (2 == index) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz23, url)
                    }
                }
            }
            //犬种
            if (it.breedChange) {
                binding.llBread.visibility = View.VISIBLE
                // A breed value of 121 shows the free-text breedOtherPrev. Any other value indexes
                // breedList directly, with no 1-based offset, unlike sex and cardType. The item is
                // cast to String?.
                binding.lvBread1.setText(
                    if (it.breedPrev == 121) {
                        it.breedOtherPrev
                    } else {
                        PetStrUtils.getInstances().breedList[it.breedPrev] as String?
                    }
                )
                // The same rule applies to the current breed: 121 takes breedOther, and any other
                // value reads breedList[breed].
                binding.lvBread2.setText(
                    if (it.breed == 121) {
                        it.breedOther
                    } else {
                        PetStrUtils.getInstances().breedList[it.breed] as String?
                    }
                )
            }
            //免疫证
            if (it.quarantineNoChange) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.setText(it.quarantineNoPrev)
                binding.lvMyz2.setText(it.quarantineNo)
            }
            //免疫证照片
            if (it.photoQuarantineChange) {
                // The same three-slot split on ":::" applies here, for the old and new quarantine
                // photos.
                binding.llMyzPhoto.visibility = View.VISIBLE
                //旧
                it.photoQuarantinePrev?.split(":::")?.forEachIndexed { index, url ->
                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto11, url)
                        1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto12, url)
                        2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto13, url)
                    }
                }
                //新
                it.photoQuarantine?.split(":::")?.forEachIndexed { index, url ->
                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto21, url)
                        1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto22, url)
                        2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto23, url)
                    }
                }
            }
            //狗狗照片
            if (it.photoLeftChange || it.photoFrontChange || it.photoRightChange) {
                // A change to any one of the three pet photos reloads all six views, so angles
                // that did not change show identical old and new images.
                binding.llPetPhoto.visibility = View.VISIBLE
                //旧
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto11, it.photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto12, it.photoFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto13, it.photoRightPrev)
                //新
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto21, it.photoLeft)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto22, it.photoFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto23, it.photoRight)
            }
            //免疫点
            if (it.conveniencePointIdChange) {
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.setText(it.conveniencePointNamePrev)
                binding.lvMyd2.setText(it.conveniencePointName)
            }
            //是否残疾犬
            if (it.disabilityFlagChange) {
                binding.llDisabled.visibility = View.VISIBLE
                // Only 1 displays "是". Any other value, including 0, displays "否".
                binding.lvDisabled1.setText(if (1 == it.disabilityFlagPrev) "是" else "否")
                binding.lvDisabled2.setText(if (1 == it.disabilityFlag) "是" else "否")
            }
            //残疾犬证件照
            if (it.disabilityCertificateImageChange) {
                // Certificate images use the same ":::" split, filling at most three slots per
                // side.
                binding.llDisabledImages.visibility = View.VISIBLE
                //旧
                it.disabilityCertificateImagePrev?.split(":::")?.forEachIndexed { index, url ->
                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivDisabled11, url)
                        1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivDisabled12, url)
                        2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivDisabled13, url)
                    }
                }
                //新
                it.disabilityCertificateImage?.split(":::")?.forEachIndexed { index, url ->
                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivDisabled21, url)
                        1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivDisabled22, url)
                        2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivDisabled23, url)
                    }
                }
            }
            //绝育
            if (it.sterilizationFlagChange) {
                binding.llSterilisation.visibility = View.VISIBLE
                // Uses the same mapping as the disability flag: 1 shows "是", and everything else
                // shows "否".
                binding.lvSterilisation1.setText(if (1 == it.sterilizationFlagPrev) "是" else "否")
                binding.lvSterilisation2.setText(if (1 == it.sterilizationFlag) "是" else "否")
            }
            //绝育照片
            if (it.sterilizationImageChange || it.sterilizationMedicalCertImageChange) {
                // A change to either the sterilization photo or the medical certificate reveals
                // both pairs of images.
                binding.llSterilisationImages.visibility = View.VISIBLE
                //旧
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivSterilisation11, it.sterilizationImagePrev)
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivSterilisation12, it.sterilizationMedicalCertImagePrev)
                //新
                GlideUtils.getInstances().loadNormalImg(this, binding.ivSterilisation21, it.sterilizationImage)
                GlideUtils.getInstances()
                    .loadNormalImg(this, binding.ivSterilisation22, it.sterilizationMedicalCertImage)
            }
        }
    }
}
