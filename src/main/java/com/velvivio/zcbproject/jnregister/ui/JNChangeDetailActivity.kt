/*
 * Shows a single pet change record as paired before and after values. initView injects the record
 * id from the intent and sets the title. initData sends that id, with the logged-in user's city
 * id, to petChangeRecordInfo. A successful reply goes to setUI, and a failure only shows a toast.
 * setUI reveals one section per change flag that is set, putting previous values in the views
 * ending in 1 and new values in those ending in 2.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * @描述 宠物变更详情
 */
class JNChangeDetailActivity : CommBaseActivity() {

    // Filled from the intent extra "id" by the ARouter syringe
    @JvmField
    var id :Long = 0
    /**
     * Assigned in getBindingView. Being lateinit, any access before that call throws.
     */
    private lateinit var binding: JnActivityChangeDetailLayoutBinding

    override fun getBindingView(): View {
        binding = JnActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_change_detail_layout
    }

    override fun initView() {
        // Fills id from the "id" extra. This must happen before initData reads id, or the request
        // is sent with 0.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {

        // The request carries the injected record id plus the city id of the logged-in user from
        // LocalData.
        val model = IdModel()
        model.id = id
        model.openCityId = LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petChangeRecordInfo(model, object :
            RestCallback<PetChangeRecordInfoDto>() {
            override fun success(t: PetChangeRecordInfoDto?) {
                setUI(t)
            }

            // On failure only the server message is toasted, and every section stays as the layout
            // left it.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }

        })

    }

    /**
     * A null result does nothing. Each block only sets its section to VISIBLE and never hides one,
     * so any section whose flag is false keeps its layout visibility.
     */
    private fun setUI(t: PetChangeRecordInfoDto?) {
        t?.apply {
            if (realnameChange) {
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.setText(realnamePrev)
                binding.lvName2.setText(realname)
            }
            if (birthdayChange) {
                binding.llBirth.visibility = View.VISIBLE
                // Both birthday values are non-null asserted, so a record with birthdayChange set
                // but a missing timestamp throws here.
                binding.lvBirth1.setText(DateUtil.times2Date(birthdayPrev!!))
                binding.lvBirth2.setText(DateUtil.times2Date(birthday!!))
            }
            if (sexChange) {
                binding.llSex.visibility = View.VISIBLE
                // Sex codes are 1-based: code 1 reads userSex[0]. A code of 0 or above the list
                // size throws an index error.
                binding.lvSex1.setText(PetStrUtils.getInstances().userSex[sexPrev - 1])
                binding.lvSex2.setText(PetStrUtils.getInstances().userSex[sex - 1])
            }
            if (cardTypeChange) {
                binding.llCardType.visibility = View.VISIBLE
                // Card type codes are 1-based in the same way, so code 2 reads authType[1].
                binding.lvCardType1.setText(PetStrUtils.getInstances().authType[cardTypePrev - 1])
                binding.lvCardType2.setText(PetStrUtils.getInstances().authType[cardType - 1])
            }

            if (cardNoChange) {
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.setText(cardNoPrev)
                binding.lvCardNo2.setText(cardNo)
            }

            // A change to either side shows all four card images, front and reverse for both the
            // old and new versions.
            if (cardFrontChange || cardReverseChange) {
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivCardLeft1, cardFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivCardRight1, cardReversePrev)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivCardLeft2, cardFront)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivCardRight2, cardReverse)
            }

            if (addressIdChange) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.setText(addressFullPrev)
                binding.lvAddress2.setText(addressFull)
            }

            if (addressDetailChange) {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.setText(addressDetailPrev)
                binding.lvAddressDetail2.setText(addressDetail)
            }

            if (addressImageChange) {
                binding.llAddressImages.visibility = View.VISIBLE
                // Address image fields hold up to three URLs joined by ":::". For example, "a:::b"
                // loads ivJzz11 and ivJzz12 and leaves ivJzz13 untouched. Parts after the third
                // are ignored, and a null field loads nothing.
                addressImagePrev?.split(":::")?.forEachIndexed { index, s ->

                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivJzz11, s)
                        1 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivJzz12, s)
                        2 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivJzz13, s)
                    }
                }
                addressImage?.split(":::")?.forEachIndexed { index, s ->

                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivJzz21, s)
                        1 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivJzz22, s)
                        2 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivJzz23, s)
                    }
                }
            }

            if (breedChange) {
                binding.llBread.visibility = View.VISIBLE
                // Breed code 121 shows the free-text breedOther value. Any other code indexes
                // breedList directly as 0-based, unlike the sex and card type codes.
                binding.lvBread1.setText(if (breedPrev == 121) breedOtherPrev else PetStrUtils.getInstances().breedList[breedPrev])
                binding.lvBread2.setText(if (breed == 121) breedOther else PetStrUtils.getInstances().breedList[breed])

            }

            if (quarantineNoChange) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.setText(quarantineNoPrev)
                binding.lvMyz2.setText(quarantineNo)
            }

            if (photoQuarantineChange) {
                binding.llMyzPhoto.visibility = View.VISIBLE
                // Quarantine photos use the same ":::" split as the address images, with at most
                // three per version.
                photoQuarantinePrev?.split(":::")?.forEachIndexed { index, s ->

                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivMyzPhoto11, s)
                        1 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivMyzPhoto12, s)
                        2 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivMyzPhoto13, s)
                    }
                }
                photoQuarantine?.split(":::")?.forEachIndexed { index, s ->

                    when (index) {
                        0 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivMyzPhoto21, s)
                        1 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivMyzPhoto22, s)
                        2 -> GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivMyzPhoto23, s)
                    }
                }
            }

            // A change to any one of the three pet photos shows all six images, the left, front
            // and right views for both versions.
            if (photoLeftChange || photoFrontChange || photoRightChange) {
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivPetPhoto11, photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivPetPhoto12, photoFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivPetPhoto13, photoRightPrev)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivPetPhoto21, photoLeft)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivPetPhoto22, photoFront)
                GlideUtils.getInstances().loadNormalImg(this@JNChangeDetailActivity, binding.ivPetPhoto23, photoRight)
            }

            // The flag tracks the point id, but the rows show the point names.
            if (conveniencePointIdChange) {
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.setText(conveniencePointNamePrev)
                binding.lvMyd2.setText(conveniencePointName)
            }
        }


    }
}
