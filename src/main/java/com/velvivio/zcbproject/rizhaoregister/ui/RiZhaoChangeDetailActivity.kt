/*
 * Shows one change record as a before/after comparison. initView has ARouter copy the "id" extra
 * into id. initData sends that id, with the logged-in user's city, to petChangeRecordInfo, and the
 * asynchronous success callback hands the record to setUI. setUI checks each change flag in turn.
 * For a set flag it makes that section visible, filling widgets ending in 1 with the previous
 * value and those ending in 2 with the new one. Failures only show the server's message as a
 * toast.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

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
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class RiZhaoChangeDetailActivity: CommBaseActivity() {
    private lateinit var binding: RizhaoActivityChangeDetailLayoutBinding
    /**
     * Plain field with a 0 default: the injector writes it and initData reads it, so injection
     * must happen before the request is built or the request carries id 0.
     */
    @JvmField
    var id = 0L
    /**
     * binding is lateinit, so every other method that touches a view depends on this having run
     * first.
     */
    override fun getBindingView(): View {
        binding = RizhaoActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_change_detail_layout
    }

    override fun initView() {
        // Fills id from the intent's "id" extra through the matching Autowired injector.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {
        val model = IdModel()
        model.id = id
        // The record is requested for the logged-in user's city alongside its id.
        model.openCityId = LocalData.getLoginUser().cityId
        // The callback runs later: success may carry null, which setUI ignores, and error only
        // toasts errorMsg, leaving every section as laid out.
        RestUtil.getPolicePointApi(this).petChangeRecordInfo(model, object : RestCallback<PetChangeRecordInfoDto?>() {
            override fun success(t: PetChangeRecordInfoDto?) {
                setUI(t)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * Each block only ever sets a section VISIBLE, never GONE, so sections whose flag is false
     * keep the layout's visibility, and a null record changes nothing.
     */
    private fun setUI(t: PetChangeRecordInfoDto?) {
        if (t != null) {
            if (t.realnameChange) {
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.text = t.realnamePrev ?: ""
                binding.lvName2.text = t.realname ?: ""
            }
            if (t.policeStationNewChange) {
                binding.llPoliceStationNew.visibility = View.VISIBLE
                binding.lvPoliceStationNew1.text = t.policeStationNewNamePrev ?: ""
                binding.lvPoliceStationNew2.text = t.policeStationNewName ?: ""
            }
            if (t.birthdayChange) {
                binding.llBirth.visibility = View.VISIBLE
                // Both birthdays are forced non-null, so a record flagged birthdayChange with
                // either timestamp missing throws a NullPointerException.
                binding.lvBirth1.text = DateUtil.times2Date(t.birthdayPrev!!)
                binding.lvBirth2.text = DateUtil.times2Date(t.birthday!!)
            }
            if (t.sexChange) {
                binding.llSex.visibility = View.VISIBLE
                // Sex codes are 1-based: sexPrev 1 reads userSex[0] and 2 reads userSex[1], while
                // a code of 0 or past the list's end fails the lookup.
                binding.lvSex1.text = PetStrUtils.getInstances().userSex.get(t.sexPrev - 1)
                binding.lvSex2.text = PetStrUtils.getInstances().userSex.get(t.sex - 1)
            }
            if (t.cardTypeChange) {
                binding.llCardType.visibility = View.VISIBLE
                // Card types use the same 1-based mapping into authType, e.g. cardType 3 shows
                // authType[2].
                binding.lvCardType1.text = PetStrUtils.getInstances().authType.get(t.cardTypePrev - 1)
                binding.lvCardType2.text = PetStrUtils.getInstances().authType.get(t.cardType - 1)
            }
            if (t.cardNoChange) {
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.text = t.cardNoPrev ?: ""
                binding.lvCardNo2.text = t.cardNo ?: ""
            }
            // A change to either side of the card shows all four images, previous pair in row 1
            // and new pair in row 2, even if only one side changed.
            if (t.cardFrontChange || t.cardReverseChange) {
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft1, t.cardFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight1, t.cardReversePrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft2, t.cardFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight2, t.cardReverse)
            }
            if (t.addressIdChange) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.text = t.addressFullPrev ?: ""
                binding.lvAddress2.text = t.addressFull ?: ""
            }
            if (t.addressDetailChange) {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.text = t.addressDetailPrev ?: ""
                binding.lvAddressDetail2.text = t.addressDetail ?: ""
            }
            if (t.addressImageChange) {
                binding.llAddressImages.visibility = View.VISIBLE
                // image urls are joined with ":::", at most three are shown per side
                val strings = t.addressImagePrev?.split(":::")
                if (strings != null) {
                    // For example "a:::b:::c:::d" gives four parts: a, b and c fill ivJzz11 to
                    // ivJzz13, and d falls to else. A value without the separator becomes one url
                    // in the first slot only, and a null value leaves the row untouched.
                    for (i in strings.indices) {
                        when (i) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz11, strings[i])
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz12, strings[i])
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz13, strings[i])
                            else -> {}
                        }
                    }
                }
                // The new images fill ivJzz21 to ivJzz23 by the same rule.
                val strings2 = t.addressImage?.split(":::")
                if (strings2 != null) {
                    for (i in strings2.indices) {
                        when (i) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz21, strings2[i])
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz22, strings2[i])
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz23, strings2[i])
                            else -> {}
                        }
                    }
                }
            }
            if (t.breedChange) {
                binding.llBread.visibility = View.VISIBLE
                // Breed code 121 shows the free-text breedOtherPrev. Any other code indexes
                // breedList directly, 0-based unlike sex and card type, so breedPrev 5 shows
                // breedList[5].
                binding.lvBread1.text = (if (t.breedPrev == 121) t.breedOtherPrev else PetStrUtils.getInstances().breedList
                    .get(t.breedPrev)) ?: ""
                // Either branch may yield null, which becomes empty text.
                binding.lvBread2.text = (if (t.breed == 121) t.breedOther else PetStrUtils.getInstances().breedList
                    .get(t.breed)) ?: ""
            }
            if (t.quarantineNoChange) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.text = t.quarantineNoPrev ?: ""
                binding.lvMyz2.text = t.quarantineNo ?: ""
            }
            if (t.photoQuarantineChange) {
                binding.llMyzPhoto.visibility = View.VISIBLE
                // Quarantine photos follow the address images' ":::" list and three-slot limit:
                // previous into ivMyzPhoto11 to 13, new into ivMyzPhoto21 to 23.
                val strings = t.photoQuarantinePrev?.split(":::")
                if (strings != null) {
                    for (i in strings.indices) {
                        when (i) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto11, strings[i])
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto12, strings[i])
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto13, strings[i])
                            else -> {}
                        }
                    }
                }
                val strings2 = t.photoQuarantine?.split(":::")
                if (strings2 != null) {
                    for (i in strings2.indices) {
                        when (i) {
                            0 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto21, strings2[i])
                            1 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto22, strings2[i])
                            2 -> GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto23, strings2[i])
                            else -> {}
                        }
                    }
                }
            }
            // Any of the three pet-photo flags reveals all six images, with left, front and right
            // previous in row 1 and new in row 2.
            if (t.photoLeftChange || t.photoFrontChange || t.photoRightChange) {
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto11, t.photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto12, t.photoFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto13, t.photoRightPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto21, t.photoLeft)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto22, t.photoFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto23, t.photoRight)
            }
            // The convenience point is shown by name, while its flag is the id change flag.
            if (t.conveniencePointIdChange) {
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.text = t.conveniencePointNamePrev ?: ""
                binding.lvMyd2.text = t.conveniencePointName ?: ""
            }
        }
    }
}
