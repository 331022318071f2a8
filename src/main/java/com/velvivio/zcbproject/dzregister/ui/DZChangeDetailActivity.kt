/*
 * Shows the before and after values of one pet registration change record. initView injects the
 * routed record id and sets the title, then initData sends that id with the logged-in user's city
 * id to the police-point API. The returned DTO is handed to applyDetail, which walks a fixed list
 * of change flags. For each flag that is set, it reveals a section and fills its old and new
 * values. initData reads recordId, so the injection in initView has to happen before initData
 * runs, or the request goes out with the default 0.
 */
package com.velvivio.zcbproject.dzregister.ui

import android.view.View
import android.widget.LinearLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetChangeRecordInfoDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

/**
 * ARouter opens this screen through this path, and callers pass the record id under the extra key
 * "id".
 */
@Route(path = "/dz/pet/change_Detail")
class DZChangeDetailActivity : CommBaseActivity() {
    @Autowired(name = "id")
    @JvmField
    var recordId: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_change_detail_layout
    }

    override fun initView() {
        // Must run before anything reads recordId, because this is the call that copies the routed
        // extras into annotated fields.
        ARouter.getInstance().inject(this)
        val titbar = findViewById<CustomTitleBar>(R.id.titbar)
        titbar.setTitle("变更详情")
    }

    /**
     * Builds the request from recordId and the current user's city, then renders the record
     * asynchronously when the callback fires.
     */
    override fun initData() {
        val idModel = IdModel()
        idModel.id = recordId
        // Reads the city from the locally stored login user, so this screen expects a logged-in
        // session to exist.
        idModel.openCityId = LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petChangeRecordInfo(idModel,
                object : RestCallback<PetChangeRecordInfoDto?>() {
                    // On failure, only errorTip is toasted and no section of the page is revealed.
                    override fun error(errorShow: String, errorTip: String) {
                        ToastUtils.showToast(errorTip)
                    }

                    // The DTO may be null here, and applyDetail handles that case.
                    override fun success(petChangeRecordInfoDto: PetChangeRecordInfoDto?) {
                        applyDetail(petChangeRecordInfoDto)
                    }
                })
    }

    /**
     * Each block checks one flag, or a group of related flags. When the check passes, it makes the
     * block's container visible and fills the views ending in 1 with the previous value and the
     * views ending in 2 with the current value. This method never hides anything, so an unflagged
     * section keeps whatever visibility the layout gives it.
     */
    private fun applyDetail(changeRecordInfoDto: PetChangeRecordInfoDto?) {
        // With a null DTO nothing is filled, and the page shows only its layout defaults.
        if (changeRecordInfoDto != null) {
            if (changeRecordInfoDto.realnameChange) {
                val llName = findViewById<LinearLayout>(R.id.llName)
                llName.visibility = View.VISIBLE
                val lvName1 = findViewById<LableValueLayout>(R.id.lvName1)
                lvName1.setText(changeRecordInfoDto.realnamePrev)
                val lvName2 = findViewById<LableValueLayout>(R.id.lvName2)
                lvName2.setText(changeRecordInfoDto.realname)
            }
            // Both dates are force-unwrapped, so a record with birthdayChange set but either date
            // null throws before any later section is filled.
            if (changeRecordInfoDto.birthdayChange) {
                findViewById<View>(R.id.llBirth).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvBirth1) as LableValueLayout).text = DateUtils.formatDate(changeRecordInfoDto.birthdayPrev!!)
                (findViewById<View>(R.id.lvBirth2) as LableValueLayout).text = DateUtils.formatDate(changeRecordInfoDto.birthday!!)
            }
            // Sex codes are 1-based indexes into userSex. For example, sexPrev = 2 reads
            // userSex[1]. A code of 0, or one above the list size, throws an index error.
            if (changeRecordInfoDto.sexChange) {
                findViewById<View>(R.id.llSex).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvSex1) as LableValueLayout).text = PetStrUtils.getInstances().userSex[changeRecordInfoDto.sexPrev - 1]
                (findViewById<View>(R.id.lvSex2) as LableValueLayout).text = PetStrUtils.getInstances().userSex[changeRecordInfoDto.sex - 1]
            }
            // Card type codes use the same 1-based lookup into authType. For example, cardType = 1
            // reads authType[0].
            if (changeRecordInfoDto.cardTypeChange) {
                findViewById<View>(R.id.llCardType).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvCardType1) as LableValueLayout).text = PetStrUtils.getInstances().authType[changeRecordInfoDto.cardTypePrev - 1]
                (findViewById<View>(R.id.lvCardType2) as LableValueLayout).text = PetStrUtils.getInstances().authType[changeRecordInfoDto.cardType - 1]
            }
            if (changeRecordInfoDto.cardNoChange) {
                findViewById<View>(R.id.llCardNo).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvCardNo1) as LableValueLayout).setText(changeRecordInfoDto.cardNoPrev)
                (findViewById<View>(R.id.lvCardNo2) as LableValueLayout).setText(changeRecordInfoDto.cardNo)
            }
            // Either card flag is enough to load all four images, so an unchanged side is shown
            // twice with the same picture.
            if (changeRecordInfoDto.cardFrontChange || changeRecordInfoDto.cardReverseChange) {
                findViewById<View>(R.id.llCardPhoto).visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivCardLeft1), changeRecordInfoDto.cardFrontPrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivCardRight1), changeRecordInfoDto.cardReversePrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivCardLeft2), changeRecordInfoDto.cardFront)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivCardRight2), changeRecordInfoDto.cardReverse)
            }
            // The text shown is the full address string from the DTO, not the address id that the
            // flag tracks.
            if (changeRecordInfoDto.addressIdChange) {
                findViewById<View>(R.id.llAddress).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvAddress1) as LableValueLayout).setText(changeRecordInfoDto.addressFullPrev)
                (findViewById<View>(R.id.lvAddress2) as LableValueLayout).setText(changeRecordInfoDto.addressFull)
            }
            if (changeRecordInfoDto.addressDetailChange) {
                findViewById<View>(R.id.llAddressDetail).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvAddressDetail1) as LableValueLayout).setText(changeRecordInfoDto.addressDetailPrev)
                (findViewById<View>(R.id.lvAddressDetail2) as LableValueLayout).setText(changeRecordInfoDto.addressDetail)
            }
            if (changeRecordInfoDto.addressImageChange) {
                findViewById<View>(R.id.llAddressImages).visibility = View.VISIBLE
                // image lists are joined with ":::"; at most three are shown per side
                val prevs: Array<String> = changeRecordInfoDto.addressImagePrev?.split(":::")?.toTypedArray() ?: emptyArray()
                // Each index maps to a fixed image view. The when has no branch past 2, so any
                // further entries are skipped silently.
                for (i in prevs.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivJzz11), prevs[i])
                        1 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivJzz12), prevs[i])
                        2 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivJzz13), prevs[i])
                    }
                }
                // A null field becomes an empty array, so the loop does not run and those image
                // views are left untouched.
                val images: Array<String> = changeRecordInfoDto.addressImage?.split(":::")?.toTypedArray() ?: emptyArray()
                for (i in images.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivJzz21), images[i])
                        1 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivJzz22), images[i])
                        2 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivJzz23), images[i])
                    }
                }
            }
            // Breed codes index breedList directly from 0, unlike the sex and card type codes. For
            // example, breed = 5 reads breedList[5]. When the code equals 121, the free-text
            // breedOther value is shown instead of a list entry.
            if (changeRecordInfoDto.breedChange) {
                findViewById<View>(R.id.llBread).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvBread1) as LableValueLayout).setText(if (changeRecordInfoDto.breedPrev == 121) changeRecordInfoDto.breedOtherPrev else PetStrUtils.getInstances().breedList[changeRecordInfoDto.breedPrev])
                (findViewById<View>(R.id.lvBread2) as LableValueLayout).setText(if (changeRecordInfoDto.breed == 121) changeRecordInfoDto.breedOther else PetStrUtils.getInstances().breedList[changeRecordInfoDto.breed])
            }
            // Shows the previous and current quarantine numbers as plain text.
            if (changeRecordInfoDto.quarantineNoChange) {
                findViewById<View>(R.id.llMyz).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvMyz1) as LableValueLayout).setText(changeRecordInfoDto.quarantineNoPrev)
                (findViewById<View>(R.id.lvMyz2) as LableValueLayout).setText(changeRecordInfoDto.quarantineNo)
            }
            // Uses the same split-and-place pattern as the address images, into the ivMyzPhoto
            // slots: first row for previous, second row for current.
            if (changeRecordInfoDto.photoQuarantineChange) {
                findViewById<View>(R.id.llMyzPhoto).visibility = View.VISIBLE
                val prevs: Array<String> = changeRecordInfoDto.photoQuarantinePrev?.split(":::")?.toTypedArray() ?: emptyArray()
                for (i in prevs.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivMyzPhoto11), prevs[i])
                        1 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivMyzPhoto12), prevs[i])
                        2 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivMyzPhoto13), prevs[i])
                    }
                }
                val images: Array<String> = changeRecordInfoDto.photoQuarantine?.split(":::")?.toTypedArray() ?: emptyArray()
                for (i in images.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivMyzPhoto21), images[i])
                        1 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivMyzPhoto22), images[i])
                        2 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivMyzPhoto23), images[i])
                    }
                }
            }
            // Any one of the three angle flags reveals all six photos: left, front and right, for
            // previous in row 1 and current in row 2.
            if (changeRecordInfoDto.photoLeftChange || changeRecordInfoDto.photoFrontChange || changeRecordInfoDto.photoRightChange) {
                findViewById<View>(R.id.llPetPhoto).visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivPetPhoto11), changeRecordInfoDto.photoLeftPrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivPetPhoto12), changeRecordInfoDto.photoFrontPrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivPetPhoto13), changeRecordInfoDto.photoRightPrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivPetPhoto21), changeRecordInfoDto.photoLeft)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivPetPhoto22), changeRecordInfoDto.photoFront)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivPetPhoto23), changeRecordInfoDto.photoRight)
            }
            // The change is tracked by point id, but the labels show the point names carried in
            // the DTO.
            if (changeRecordInfoDto.conveniencePointIdChange) {
                findViewById<View>(R.id.llMyd).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvMyd1) as LableValueLayout).setText(changeRecordInfoDto.conveniencePointNamePrev)
                (findViewById<View>(R.id.lvMyd2) as LableValueLayout).setText(changeRecordInfoDto.conveniencePointName)
            }
            // Only the value 1 maps to the first label. Every other value, including 0 and any
            // unexpected code, maps to the second.
            if (changeRecordInfoDto.disabilityFlagChange) {
                findViewById<View>(R.id.llDisabled).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvDisabled1) as LableValueLayout).text = if (changeRecordInfoDto.disabilityFlagPrev == 1) "是" else "否"
                (findViewById<View>(R.id.lvDisabled2) as LableValueLayout).text = if (changeRecordInfoDto.disabilityFlag == 1) "是" else "否"
            }
            // Certificate images follow the same split-and-place pattern, into the ivDisabled
            // slots.
            if (changeRecordInfoDto.disabilityCertificateImageChange) {
                findViewById<View>(R.id.llDisabledImages).visibility = View.VISIBLE
                val prevs: Array<String> = changeRecordInfoDto.disabilityCertificateImagePrev?.split(":::")?.toTypedArray() ?: emptyArray()
                for (i in prevs.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivDisabled11), prevs[i])
                        1 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivDisabled12), prevs[i])
                        2 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivDisabled13), prevs[i])
                    }
                }
                val images: Array<String> = changeRecordInfoDto.disabilityCertificateImage?.split(":::")?.toTypedArray() ?: emptyArray()
                for (i in images.indices) {
                    when (i) {
                        0 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivDisabled21), images[i])
                        1 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivDisabled22), images[i])
                        2 -> ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivDisabled23), images[i])
                    }
                }
            }
            // Same two-label mapping as the disability flag, where 1 gives the first label and
            // anything else the second.
            if (changeRecordInfoDto.sterilizationFlagChange) {
                findViewById<View>(R.id.llSterilisation).visibility = View.VISIBLE
                (findViewById<View>(R.id.lvSterilisation1) as LableValueLayout).text = if (changeRecordInfoDto.sterilizationFlagPrev == 1) "是" else "否"
                (findViewById<View>(R.id.lvSterilisation2) as LableValueLayout).text = if (changeRecordInfoDto.sterilizationFlag == 1) "是" else "否"
            }
            // Either image flag reveals both pairs. Slot 1 holds the sterilization image and slot
            // 2 the medical certificate image, with previous values in row 1 and current values in
            // row 2.
            if (changeRecordInfoDto.sterilizationImageChange || changeRecordInfoDto.sterilizationMedicalCertImageChange) {
                findViewById<View>(R.id.llSterilisationImages).visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivSterilisation11), changeRecordInfoDto.sterilizationImagePrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivSterilisation12), changeRecordInfoDto.sterilizationMedicalCertImagePrev)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivSterilisation21), changeRecordInfoDto.sterilizationImage)
                ImageLoader.getInstance().loadImage(this, findViewById(R.id.ivSterilisation22), changeRecordInfoDto.sterilizationMedicalCertImage)
            }
        }
    }
}
