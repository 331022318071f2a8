/*
 * Shows the before and after values of one change record. The activity gets a record id through
 * ARouter injection. It then requests the record from the police-point API, sending the logged-in
 * user's city id with it, and passes the returned DTO to setUI. setUI reveals one layout row per
 * changed field, putting the previous value in the views numbered 1 and the new value in those
 * numbered 2. A failed request only shows a toast, so the screen stays unpopulated.
 */
package com.velvivio.zcbproject.csregist.ui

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
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class CSChangeDetailActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView. Every later use assumes that ran first, because reading a
     * lateinit var before it is assigned throws.
     */
    private lateinit var binding: CsActivityChangeDetailLayoutBinding

    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id: Long = 0

    override fun getBindingView(): View {
        binding = CsActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_change_detail_layout
    }

    /**
     * Injection has to happen before initData reads id; otherwise the request goes out with the
     * default id of 0.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {
        // The request combines the injected record id with the login user's city id, and the
        // answer arrives later through the callback rather than as a return value.
        val model = IdModel()
        model.id = id
        model.openCityId = LocalData.loginUser.cityId
        RestUtil.getPolicePointApi(this)
            .petChangeRecordInfo(model, object : RestCallback<PetChangeRecordInfoDto?>() {
                // The body may come back null; setUI then leaves every row as the layout defined
                // it.
                public override fun success(petChangeRecordInfoDto: PetChangeRecordInfoDto?) {
                    setUI(petChangeRecordInfoDto)
                }

                // The error code is ignored; only the message reaches the user, and no retry is
                // made.
                public override fun error(code: String, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * Each block runs only when its change flag is true, and rows whose flag is false keep the
     * visibility the layout gives them. Text fields fall back to an empty string when a value is
     * null, while image fields are passed to GlideUtils as they are.
     */
    private fun setUI(petChangeRecordInfoDto: PetChangeRecordInfoDto?) {
        if (petChangeRecordInfoDto != null) {

            if (petChangeRecordInfoDto.realnameChange) {
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.text = petChangeRecordInfoDto.realnamePrev ?: ""
                binding.lvName2.text = petChangeRecordInfoDto.realname ?: ""
            }

            if (petChangeRecordInfoDto.birthdayChange) {
                binding.llBirth.visibility = View.VISIBLE
                // When birthdayChange is true, both timestamps must be non-null, because the !!
                // throws NullPointerException otherwise. DateUtil.times2Date turns each timestamp
                // into display text.
                binding.lvBirth1.text = DateUtil.times2Date(petChangeRecordInfoDto.birthdayPrev!!)
                binding.lvBirth2.text = DateUtil.times2Date(petChangeRecordInfoDto.birthday!!)
            }

            if (petChangeRecordInfoDto.sexChange) {
                binding.llSex.visibility = View.VISIBLE
                // Sex codes are one-based. A sexPrev of 2 reads element 1 of getUserSex(), and a
                // code of 0 would index -1 and throw.
                binding.lvSex1.text = PetStrUtils.getInstances().getUserSex()[petChangeRecordInfoDto.sexPrev - 1]
                binding.lvSex2.text = PetStrUtils.getInstances().getUserSex()[petChangeRecordInfoDto.sex - 1]
            }

            if (petChangeRecordInfoDto.cardTypeChange) {
                binding.llCardType.visibility = View.VISIBLE
                // Card type codes follow the same one-based rule. A cardType of 1 shows element 0
                // of getAuthType().
                binding.lvCardType1.text = PetStrUtils.getInstances().getAuthType()[petChangeRecordInfoDto.cardTypePrev - 1]
                binding.lvCardType2.text = PetStrUtils.getInstances().getAuthType()[petChangeRecordInfoDto.cardType - 1]
            }

            if (petChangeRecordInfoDto.cardNoChange) {
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.text = petChangeRecordInfoDto.cardNoPrev ?: ""
                binding.lvCardNo2.text = petChangeRecordInfoDto.cardNo ?: ""
            }

            // A change to either side reloads all four card images, so the unchanged side shows
            // the same picture in both the before and the after position.
            if (petChangeRecordInfoDto.cardFrontChange || petChangeRecordInfoDto.cardReverseChange) {
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft1, petChangeRecordInfoDto.cardFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight1, petChangeRecordInfoDto.cardReversePrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft2, petChangeRecordInfoDto.cardFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight2, petChangeRecordInfoDto.cardReverse)
            }

            // The full address strings are shown, not the address ids whose change flag triggers
            // this row.
            if (petChangeRecordInfoDto.addressIdChange) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.text = petChangeRecordInfoDto.addressFullPrev ?: ""
                binding.lvAddress2.text = petChangeRecordInfoDto.addressFull ?: ""
            }

            if (petChangeRecordInfoDto.addressDetailChange) {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.text = petChangeRecordInfoDto.addressDetailPrev ?: ""
                binding.lvAddressDetail2.text = petChangeRecordInfoDto.addressDetail ?: ""
            }

            if (petChangeRecordInfoDto.addressImageChange) {
                binding.llAddressImages.visibility = View.VISIBLE

                // The image field holds up to three URLs joined by ":::". For "a:::b", only
                // ivJzz11 and ivJzz12 are loaded, and any piece after the third is ignored. A null
                // field loads nothing, and the three views then keep their layout content.
                val hmzs = petChangeRecordInfoDto.addressImagePrev?.split(":::")
                hmzs?.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivJzz11, item)
                        }

                        1 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivJzz12, item)
                        }

                        2 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivJzz13, item)
                        }
                    }
                }

                // The new address images map the same way onto ivJzz21 to ivJzz23, independently
                // of how many previous images there were.
                val hmzs1 = petChangeRecordInfoDto.addressImage?.split(":::")
                hmzs1?.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivJzz21, item)
                        }

                        1 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivJzz22, item)
                        }

                        2 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivJzz23, item)
                        }
                    }
                }
            }

            if (petChangeRecordInfoDto.breedChange) {
                binding.llBread.visibility = View.VISIBLE
                // Breed codes index getBreedList() directly from zero, unlike the sex and card
                // type codes. A code of 121 takes the free-text breedOtherPrev instead of a list
                // entry, and a null result becomes an empty string.
                binding.lvBread1.text = (if (petChangeRecordInfoDto.breedPrev == 121) petChangeRecordInfoDto.breedOtherPrev else PetStrUtils.getInstances().getBreedList()[petChangeRecordInfoDto.breedPrev]) ?: ""
                binding.lvBread2.text = (if (petChangeRecordInfoDto.breed == 121) petChangeRecordInfoDto.breedOther else PetStrUtils.getInstances().getBreedList()[petChangeRecordInfoDto.breed]) ?: ""
            }

            if (petChangeRecordInfoDto.quarantineNoChange) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.text = petChangeRecordInfoDto.quarantineNoPrev ?: ""
                binding.lvMyz2.text = petChangeRecordInfoDto.quarantineNo ?: ""
            }

            if (petChangeRecordInfoDto.photoQuarantineChange) {
                binding.llMyzPhoto.visibility = View.VISIBLE

                // Previous quarantine photos use the same ":::" splitting as the address images:
                // at most three pieces fill ivMyzPhoto11 to ivMyzPhoto13.
                val myz1 = petChangeRecordInfoDto.photoQuarantinePrev?.split(":::")
                myz1?.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivMyzPhoto11, item)
                        }

                        1 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivMyzPhoto12, item)
                        }

                        2 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivMyzPhoto13, item)
                        }
                    }
                }

                // New quarantine photos fill ivMyzPhoto21 to ivMyzPhoto23, and a null field leaves
                // them untouched.
                val myz2 = petChangeRecordInfoDto.photoQuarantine?.split(":::")
                myz2?.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivMyzPhoto21, item)
                        }

                        1 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivMyzPhoto22, item)
                        }

                        2 -> {
                            GlideUtils.getInstances().loadNormalImg(this@CSChangeDetailActivity, binding.ivMyzPhoto23, item)
                        }
                    }
                }
            }

            // A change to any one of the three angles reloads all six pet photos, so the unchanged
            // angles appear identical before and after.
            if (petChangeRecordInfoDto.photoLeftChange || petChangeRecordInfoDto.photoFrontChange || petChangeRecordInfoDto.photoRightChange) {
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto11, petChangeRecordInfoDto.photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto12, petChangeRecordInfoDto.photoFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto13, petChangeRecordInfoDto.photoRightPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto21, petChangeRecordInfoDto.photoLeft)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto22, petChangeRecordInfoDto.photoFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto23, petChangeRecordInfoDto.photoRight)
            }

            // The convenience point names are displayed, while the change is detected on the point
            // id.
            if (petChangeRecordInfoDto.conveniencePointIdChange) {
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.text = petChangeRecordInfoDto.conveniencePointNamePrev ?: ""
                binding.lvMyd2.text = petChangeRecordInfoDto.conveniencePointName ?: ""
            }
        }
    }
}
