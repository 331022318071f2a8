/*
 * Shows one change record, with each changed field's previous and new value side by side. initView
 * injects the route extras. initData then sends the record id and the logged-in user's city id to
 * the change-record API, and the success callback passes the DTO to setUI. setUI reveals only the
 * rows whose change flag is set, filling text views or loading images through GlideUtils. The
 * response's ownerType decides whether company documents or address photos are compared.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * The screen is read-only: it makes one fetch and one render, and sends nothing back.
 */
class HNChangeDetailActivity : CommBaseActivity() {
    private lateinit var binding: HnActivityChangeDetailLayoutBinding

    /**
     * Stores the inflated binding that every later UI method reads; binding is lateinit, so
     * touching it before this runs throws.
     */
    override fun getBindingView(): View {
        binding = HnActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.hn_activity_change_detail_layout
    }

    /**
     * The generated injector fills this from the "id" extra; it stays 0 when the extra is absent,
     * and that 0 is then sent as the record id.
     */
    @JvmField
    var id: Long = 0
    /**
     * This is set from the "KEY_IS_UNIT" extra, but setUI overwrites it from the response's
     * ownerType before reading it.
     */
    @JvmField
    var isUnit = false

    override fun initView() {
        // Injection fills id, which initData reads, so it has to happen before initData builds the
        // request.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    /**
     * The result is rendered only through the asynchronous callback; nothing on screen changes
     * until the response arrives.
     */
    override fun initData() {
        val idModel = IdModel()
        idModel.id = id
        // The request carries the logged-in user's city as well as the record id.
        idModel.openCityId = LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petChangeRecordInfo(idModel, object :
            RestCallback<PetChangeRecordInfoDto>() {
            // A null body still reaches setUI, which then makes no row visible.
            override fun success(data: PetChangeRecordInfoDto?) {
                setUI(data)
            }

            // On failure only a toast appears, and no comparison row is made visible.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun setUI(data: PetChangeRecordInfoDto?) {
        // An ownerType of 2 selects the company branch below; any other value, or a null DTO, sets
        // isUnit false and selects the address-photo branch.
        isUnit = data?.ownerType == 2
        // Everything below is skipped for a null DTO.
        data?.run {
            if (realnameChange) {
                binding.llName.setVisibility(View.VISIBLE)
                binding.lvName1.setText(realnamePrev)
                binding.lvName2.setText(realname)
            }
            if (birthdayChange) {
                binding.llBirth.visibility = View.VISIBLE
                // When birthdayChange is set, both timestamps must be non-null, or the !! throws.
                binding.lvBirth1.text = DateUtil.times2Date(birthdayPrev!!)
                binding.lvBirth2.text = DateUtil.times2Date(birthday!!)
            }
            if (sexChange) {
                binding.llSex.visibility = View.VISIBLE
                // Codes are 1-based: sex 1 reads userSex[0], and a code of 0 or one beyond the
                // list size throws an index error.
                binding.lvSex1.text = PetStrUtils.getInstances().userSex[sexPrev - 1]
                binding.lvSex2.text = PetStrUtils.getInstances().userSex[sex - 1]
            }
            if (cardTypeChange) {
                binding.llCardType.visibility = View.VISIBLE
                // This uses the same 1-based mapping as sex, so cardType 2 reads authType[1].
                binding.lvCardType1.text = PetStrUtils.getInstances().authType[cardTypePrev - 1]
                binding.lvCardType2.text = PetStrUtils.getInstances().authType[cardType - 1]
            }
            if (cardNoChange) {
                binding.llCardNo.visibility = View.VISIBLE
                // A null number shows as an empty string.
                binding.lvCardNo1.text = cardNoPrev ?: ""
                binding.lvCardNo2.text = cardNo ?: ""
            }
            // A change to either side reloads all four card images, so the unchanged side is still
            // shown for comparison.
            if (cardFrontChange || cardReverseChange) {
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivCardLeft1, cardFrontPrev)
                GlideUtils.getInstances().loadNormalImg(
                    this@HNChangeDetailActivity,
                    binding.ivCardRight1,
                    cardReversePrev
                )
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivCardLeft2, cardFront)
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivCardRight2, cardReverse)
            }
            // Address region and address detail have separate flags, so either row can appear
            // without the other.
            if (addressIdChange) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.text = addressFullPrev ?: ""
                binding.lvAddress2.text = addressFull ?: ""
            }
            if (addressDetailChange) {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.text = addressDetailPrev ?: ""
                binding.lvAddressDetail2.text = addressDetail ?: ""
            }
            // Company owners get document comparisons and other owners get address photos; one
            // record never shows both.
            if (isUnit) {
                if (companyNameChange) {
                    binding.llComPanyName.setVisibility(View.VISIBLE)
                    binding.lvCompanyName.setText(companyNamePrev)
                    binding.lvCompanyName2.setText(companyName)
                }
                if (instructionsChange) {
                    binding.llInstructions.setVisibility(View.VISIBLE)
                    binding.etUseXxplain.setText(instructionsPrev)
                    binding.etUseXxplain2.setText(instructions)
                }
                if (companyCertificateChange) {
                    binding.llUnitregister.setVisibility(View.VISIBLE)
                    // The stored value is a ":::"-joined list, and only its first piece is shown,
                    // so "a.jpg:::b.jpg" displays a.jpg.
                    companyCertificatePrev?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitRegister1, s)
                        }
                    }
                    // New values follow the same first-piece rule, so a longer list still shows
                    // one picture per side.
                    companyCertificate?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitRegister2, s)
                        }
                    }
                }
                if (companySystemChange) {
                    binding.llUnitSystem.setVisibility(View.VISIBLE)
                    companySystemPrev?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitSystem1, s)
                        }
                    }
                    companySystem?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitSystem2, s)
                        }
                    }
                }
                if (companyPremisesProofChange) {
                    binding.llUnitProof.setVisibility(View.VISIBLE)
                    companyPremisesProofPrev?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitProof1, s)
                        }
                    }
                    companyPremisesProof?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitProof2, s)
                        }
                    }
                }
                // Piece 0 goes to the left image and piece 1 to the right; any further pieces are
                // ignored.
                if (companyLegalPersonCardedChange) {
                    binding.llUnitCard.setVisibility(View.VISIBLE)
                    companyLegalPersonCardedPrev?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitCardLeft1, s)
                        }else if (index == 1) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitCardRight1, s)
                        }
                    }
                    companyLegalPersonCarded?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitCardLeft2, s)
                        }else if (index == 1) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivUnitCardRight2, s)
                        }
                    }
                }
            } else {
                if (addressImageChange) {
                    binding.llAddressImages.setVisibility(View.VISIBLE)
                    // Up to three address photos per side are taken in order from the ":::" list;
                    // a shorter list leaves the remaining slots unloaded.
                    addressImagePrev?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivJzz11, s)
                        }else if (index == 1) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivJzz12, s)
                        }else if (index == 2) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivJzz13, s)
                        }
                    }
                    // New address photos fill the second row of three slots the same way.
                    addressImage?.split(":::")?.forEachIndexed { index, s ->
                        if (index == 0) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivJzz21, s)
                        }else if (index == 1) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivJzz22, s)
                        }else if (index == 2) {
                            GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivJzz23, s)
                        }
                    }
                }
            }
            if (breedChange) {
                binding.llBread.visibility = View.VISIBLE
                // A breed code of 121 shows the free-text breedOther value; any other code indexes
                // breedList directly, without the minus one used for sex and card type.
                binding.lvBread1.text =
                    (if (breedPrev == 121) breedOtherPrev else PetStrUtils.getInstances().breedList[breedPrev]) ?: ""
                binding.lvBread2.text =
                    (if (breed == 121) breedOther else PetStrUtils.getInstances().breedList[breed]) ?: ""
            }
            if (quarantineNoChange) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.text = quarantineNoPrev ?: ""
                binding.lvMyz2.text = quarantineNo ?: ""
            }
            // As with the address photos, up to three quarantine photos per side are loaded in
            // order from the ":::" list.
            if (photoQuarantineChange) {
                binding.llMyzPhoto.visibility = View.VISIBLE
                photoQuarantinePrev?.split(":::")?.forEachIndexed { index, s ->
                    if (index == 0) {
                        GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivMyzPhoto11, s)
                    }else if (index == 1) {
                        GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivMyzPhoto12, s)
                    }else if (index == 2) {
                        GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivMyzPhoto13, s)
                    }
                }
                photoQuarantine?.split(":::")?.forEachIndexed { index, s ->
                    if (index == 0) {
                        GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivMyzPhoto21, s)
                    }else if (index == 1) {
                        GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivMyzPhoto22, s)
                    }else if (index == 2) {
                        GlideUtils.getInstances().loadNormalImg(this@HNChangeDetailActivity, binding.ivMyzPhoto23, s)
                    }
                }
            }
            // Any one of the three angle flags reloads all six pet photos, so every angle can be
            // compared.
            if (photoLeftChange || photoFrontChange || photoRightChange) {
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivPetPhoto11, photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(
                    this@HNChangeDetailActivity,
                    binding.ivPetPhoto12,
                    photoFrontPrev
                )
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivPetPhoto13, photoRightPrev)
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivPetPhoto21, photoLeft)
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivPetPhoto22, photoFront)
                GlideUtils.getInstances()
                    .loadNormalImg(this@HNChangeDetailActivity, binding.ivPetPhoto23, photoRight)
            }
            // Only the point names are shown, even though the flag tracks a change of point id.
            if (conveniencePointIdChange) {
                binding.llMyd.setVisibility(View.VISIBLE)
                binding.lvMyd1.setText(conveniencePointNamePrev)
                binding.lvMyd2.setText(conveniencePointName)
            }

        }
    }

}
