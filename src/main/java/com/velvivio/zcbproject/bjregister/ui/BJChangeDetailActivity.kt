/*
 * Loads one pet registration change by id and shows only the owner and pet fields whose values
 * differ before and after the change. initView injects the routed "id" extra into changeId and
 * sets the title. initData reads changeId, so the request depends on that inject call having run
 * first. It sends the id with the logged-in user's city id, and a successful reply goes to
 * showChangeInfo. That method compares each previous/after pair, reveals the matching row and
 * fills the views ending in 1 with previous values and those ending in 2 with after values. All
 * views are reached through findCachedView, which looks up each id only once per activity.
 */
package com.velvivio.zcbproject.bjregister.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.PetChangeInfoDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

/**
 * 变更详情
 */
@Route(path = "/bj/pet/change_Detail")
class BJChangeDetailActivity : CommBaseActivity() {

    /**
     * Set from the intent's "id" long extra by the injector; keeps 0 when the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var changeId: Long = 0

    /**
     * Builds the request from changeId and the login user's cityId. An error only shows the server
     * message as a toast and leaves every row in its layout state. A success hands the DTO, which
     * may be null, to showChangeInfo.
     */
    override fun initData() {
        val model = IdModel()
        model.id = changeId
        model.openCityId = LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petChangeInfo(model, object : RestCallback<PetChangeInfoDto?>() {
            override fun error(code: String, message: String) {
                ToastUtils.showToast(message)
            }

            override fun success(dto: PetChangeInfoDto?) {
                showChangeInfo(dto)
            }
        })
    }


    override fun getLayoutId() = R.layout.bj_activity_change_detail_layout

    /**
     * inject must run before anything reads changeId, because only the injector copies the "id"
     * extra into it.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        (findCachedView(R.id.titbar) as CustomTitleBar).setTitle("变更详情")
    }

    /**
     * Keys are view ids; values are whatever findViewById returned for that id, stored on the
     * first lookup.
     */
    private val viewCache = hashMapOf<Int,View?>()

    /**
     * The first call for an id runs findViewById and stores the result with getOrPut. Later calls
     * return the stored view without searching the hierarchy again. Callers cast the View? to the
     * type they need.
     */
    fun findCachedView(id :Int) = viewCache.getOrPut(id) {
        findViewById(id)
    }
    /**
     * Every block uses the same rule: compare a previous and an after field with !=, which is
     * value equality for strings and boxed numbers. When they differ, it makes the row container
     * visible and fills both sides; rows whose values match keep their layout visibility. A null
     * DTO returns before any view is touched. If a whole previous or after object is null, the
     * safe calls yield null, so any non-null field on the other side counts as a change.
     */
    private fun showChangeInfo(dto: PetChangeInfoDto?) {
        if (dto == null) return
        val previousOwner = dto.getPreviousPetOwner()
        val afterOwner = dto.getAfterPetOwner()
        val previousPet = dto.getPreviousPet()
        val afterPet = dto.getAfterPet()
        // Example: a realname of "A" before and "B" after shows the row with "A" and "B"; a null
        // name on either side is shown as an empty string.
        if (previousOwner?.getRealname() != afterOwner?.getRealname()) {
            (findCachedView(R.id.llName) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvName1) as LableValueLayout).setText(previousOwner?.getRealname() ?: "")
            (findCachedView(R.id.lvName2) as LableValueLayout).setText(afterOwner?.getRealname() ?: "")
        }

        // A missing birthday falls back to 0L before formatting, so a row is still shown when only
        // one side has a date.
        if (previousOwner?.getBirthday() != afterOwner?.getBirthday()) {
            (findCachedView(R.id.llBirth) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvBirth1) as LableValueLayout).setText(DateUtils.formatDate(previousOwner?.getBirthday() ?: 0L))
            (findCachedView(R.id.lvBirth2) as LableValueLayout).setText(DateUtils.formatDate(afterOwner?.getBirthday() ?: 0L))
        }

        // Sex codes are 1-based positions in userSex: code 2 reads entry 1. A missing owner
        // defaults to code 1 and shows the first entry.
        if (previousOwner?.getSex() != afterOwner?.getSex()) {
            (findCachedView(R.id.llSex) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvSex1) as LableValueLayout).setText(
                    PetStrUtils.getInstances().userSex.get((previousOwner?.getSex() ?: 1) - 1))
            (findCachedView(R.id.lvSex2) as LableValueLayout).setText(
                    PetStrUtils.getInstances().userSex.get((afterOwner?.getSex() ?: 1) - 1))
        }

        // Card types use the same 1-based lookup, in authType: code 3 reads entry 2.
        if (previousOwner?.getCardType() != afterOwner?.getCardType()) {
            (findCachedView(R.id.llCardType) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvCardType1) as LableValueLayout).setText(
                    PetStrUtils.getInstances().authType.get((previousOwner?.getCardType() ?: 1) - 1))
            (findCachedView(R.id.lvCardType2) as LableValueLayout).setText(
                    PetStrUtils.getInstances().authType.get((afterOwner?.getCardType() ?: 1) - 1))
        }

        if (previousOwner?.getCardNo() != afterOwner?.getCardNo()) {
            (findCachedView(R.id.llCardNo) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvCardNo1) as LableValueLayout).setText(previousOwner?.getCardNo() ?: "")
            (findCachedView(R.id.lvCardNo2) as LableValueLayout).setText(afterOwner?.getCardNo() ?: "")
        }

        // A difference in either the front or the reverse image shows all four card images,
        // including the side that did not change.
        if (previousOwner?.getCardFront() != afterOwner?.getCardFront()
                || previousOwner?.getCardReverse() != afterOwner?.getCardReverse()) {
            (findCachedView(R.id.llCardPhoto) as LinearLayout).setVisibility(View.VISIBLE)

            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivCardLeft1) as ImageView,
                    previousOwner?.getCardFront())
            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivCardRight1) as ImageView,
                    previousOwner?.getCardReverse())

            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivCardLeft2) as ImageView,
                    afterOwner?.getCardFront())
            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivCardRight2) as ImageView,
                    afterOwner?.getCardReverse())
        }

        // The full address is passed to setText as is, so a null value goes through unchanged.
        if (previousOwner?.getAddressFull() != afterOwner?.getAddressFull()) {
            (findCachedView(R.id.llAddress) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvAddress1) as LableValueLayout).setText(previousOwner?.getAddressFull())
            (findCachedView(R.id.lvAddress2) as LableValueLayout).setText(afterOwner?.getAddressFull())
        }

        if (previousOwner?.getAddressDetail() != afterOwner?.getAddressDetail()) {
            (findCachedView(R.id.llAddressDetail) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvAddressDetail1) as LableValueLayout).setText(
                    previousOwner?.getAddressDetail())
            (findCachedView(R.id.lvAddressDetail2) as LableValueLayout).setText(
                    afterOwner?.getAddressDetail())
        }

        // Address images are stored as one string with URLs joined by ":::". Each side is split
        // into a list, and only the first three entries fill the three slots. Example:
        // "a:::b:::c:::d" loads a, b and c, and d is not shown. The pattern has no regex
        // metacharacters, so it matches literally.
        if (previousOwner?.getAddressImage() != afterOwner?.getAddressImage()) {
            (findCachedView(R.id.llAddressImages) as LinearLayout).setVisibility(View.VISIBLE)
            // Previous images go into the ivJzz1x views; the after images below go into ivJzz2x.
            previousOwner?.getAddressImage()?.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivJzz11) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivJzz12) as ImageView, url)
                        2 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivJzz13) as ImageView, url)
                    }
                }
            }

            afterOwner?.getAddressImage()?.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivJzz21) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivJzz22) as ImageView, url)
                        2 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivJzz23) as ImageView, url)
                    }
                }
            }
        }

        // The row appears when the breed codes differ, even if both map to free-text names.
        if (previousPet?.getBreed() != afterPet?.getBreed()) {
            (findCachedView(R.id.llBread) as LinearLayout).setVisibility(View.VISIBLE)
            // breed 121 is shown with its free-text name
            val bread1: String? = if (previousPet != null && previousPet.getBreed() == 121) {
                previousPet.getBreedOther()
            } else {
                // For any other code the breed code is used as the key into breedList; a null pet
                // or code leaves the text null.
                val key = previousPet?.getBreed()
                key?.let { PetStrUtils.getInstances().breedList.get(it) }
            }
            (findCachedView(R.id.lvBread1) as LableValueLayout).setText(bread1)
            // The after side applies the same rule as the previous side.
            val bread2: String? = if (afterPet != null && afterPet.getBreed() == 121) {
                afterPet.getBreedOther()
            } else {
                val key = afterPet?.getBreed()
                key?.let { PetStrUtils.getInstances().breedList.get(it) }
            }
            (findCachedView(R.id.lvBread2) as LableValueLayout).setText(bread2)
        }

        // The quarantine numbers are shown as is, null included.
        if (previousPet?.getQuarantineNo() != afterPet?.getQuarantineNo()) {
            (findCachedView(R.id.llMyz) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvMyz1) as LableValueLayout).setText(previousPet?.getQuarantineNo())
            (findCachedView(R.id.lvMyz2) as LableValueLayout).setText(afterPet?.getQuarantineNo())
        }

        // The quarantine photos use the same ":::" split as the address images, with at most three
        // per side.
        if (previousPet?.getPhotoQuarantine() != afterPet?.getPhotoQuarantine()) {
            (findCachedView(R.id.llMyzPhoto) as LinearLayout).setVisibility(View.VISIBLE)
            previousPet?.getPhotoQuarantine()?.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivMyzPhoto11) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivMyzPhoto12) as ImageView, url)
                        2 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivMyzPhoto13) as ImageView, url)
                    }
                }
            }
            afterPet?.getPhotoQuarantine()?.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivMyzPhoto21) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivMyzPhoto22) as ImageView, url)
                        2 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivMyzPhoto23) as ImageView, url)
                    }
                }
            }
        }

        // If any one of the three pet photos changed, all six are loaded so both sets can be
        // compared side by side.
        if (previousPet?.getPhotoLeft() != afterPet?.getPhotoLeft() ||
                previousPet?.getPhotoFront() != afterPet?.getPhotoFront() ||
                previousPet?.getPhotoRight() != afterPet?.getPhotoRight()) {
            (findCachedView(R.id.llPetPhoto) as LinearLayout).setVisibility(View.VISIBLE)

            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPetPhoto11) as ImageView,
                    previousPet?.getPhotoLeft())
            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPetPhoto12) as ImageView,
                    previousPet?.getPhotoFront())
            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPetPhoto13) as ImageView,
                    previousPet?.getPhotoRight())

            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPetPhoto21) as ImageView,
                    afterPet?.getPhotoLeft())
            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPetPhoto22) as ImageView,
                    afterPet?.getPhotoFront())
            ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPetPhoto23) as ImageView,
                    afterPet?.getPhotoRight())
        }

        // A change is detected by the point id, but the row shows the point names.
        if (previousOwner?.getConveniencePointId() != afterOwner?.getConveniencePointId()) {
            (findCachedView(R.id.llMyd) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvMyd1) as LableValueLayout).setText(
                    previousOwner?.getConveniencePointName())
            (findCachedView(R.id.lvMyd2) as LableValueLayout).setText(
                    afterOwner?.getConveniencePointName())
        }

        // Flag 1 shows 是 (yes), and any other value, null included, shows 否 (no). Example:
        // previous 1 and after 0 show 是 and 否.
        if (previousPet?.getSterilizationFlag() != afterPet?.getSterilizationFlag()) {
            (findCachedView(R.id.llSterilisation) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvSterilisation1) as LableValueLayout).setText(
                    if (previousPet?.getSterilizationFlag() == 1) "是" else "否")
            (findCachedView(R.id.lvSterilisation2) as LableValueLayout).setText(
                    if (afterPet?.getSterilizationFlag() == 1) "是" else "否")
        }

        // Sterilization pictures have only two slots per side, so a third URL in the ":::" list is
        // not loaded.
        if (previousPet?.getSterilizationPicture() != afterPet?.getSterilizationPicture()) {
            (findCachedView(R.id.llSterilisationImages) as LinearLayout).setVisibility(View.VISIBLE)
            previousPet?.getSterilizationPicture()?.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivSterilisation11) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivSterilisation12) as ImageView, url)

                    }
                }
            }
            afterPet?.getSterilizationPicture()?.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivSterilisation21) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivSterilisation22) as ImageView, url)
                    }
                }
            }
        }

        // The department name is compared as text; a null on either side is shown as an empty
        // string.
        if (previousOwner?.getDepartmentName() != afterOwner?.getDepartmentName()) {
            (findCachedView(R.id.llDepartmentName) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvDepartmentName1) as LableValueLayout).setText(
                    previousOwner?.getDepartmentName() ?: "")
            (findCachedView(R.id.lvDepartmentName2) as LableValueLayout).setText(
                    afterOwner?.getDepartmentName() ?: "")
        }

        // Purpose codes are 1-based positions in petUseList: code 1 reads entry 0. A missing pet
        // defaults to code 1.
        if (previousPet?.getPurpose() != afterPet?.getPurpose()) {
            (findCachedView(R.id.llPurpose) as LinearLayout).setVisibility(View.VISIBLE)
            (findCachedView(R.id.lvPurpose1) as LableValueLayout).setText(
                    PetStrUtils.getInstances().petUseList.get((previousPet?.getPurpose() ?: 1) - 1))
            (findCachedView(R.id.lvPurpose2) as LableValueLayout).setText(
                    PetStrUtils.getInstances().petUseList.get((afterPet?.getPurpose() ?: 1) - 1))
        }

        // The row is shown when either the approval photos or the proof photos differ between the
        // two sides.
        if (previousPet?.getPhotoPurposeApproval() != afterPet?.getPhotoPurposeApproval() ||
                previousPet?.getPhotoPurposeProof() != afterPet?.getPhotoPurposeProof()) {
            (findCachedView(R.id.llPurposeImages) as LinearLayout).setVisibility(View.VISIBLE)

            // Approval photos take priority; the proof photos are used only when the approval
            // value is null or empty. Example: approval "" and proof "p1:::p2" load p1 and p2 into
            // the first two slots.
            var previousPurposePhoto= previousPet?.getPhotoPurposeApproval()?:""
            if(previousPurposePhoto.isEmpty())
                previousPurposePhoto = previousPet?.getPhotoPurposeProof()?:""

            previousPurposePhoto.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPurpose11) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPurpose12) as ImageView, url)
                        2 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPurpose13) as ImageView, url)
                    }
                }
            }

            // The after side picks its photos by the same approval-then-proof rule, then splits
            // them into up to three slots.
            var afterPurposePhoto= afterPet?.getPhotoPurposeApproval()?:""
            if(afterPurposePhoto.isEmpty())
                afterPurposePhoto = afterPet?.getPhotoPurposeProof()?:""

            afterPurposePhoto.split(":::".toRegex())?.let{
                for((index,url) in it.withIndex()){
                    when(index){
                        0 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPurpose21) as ImageView, url)
                        1 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPurpose22) as ImageView, url)
                        2 -> ImageLoader.getInstance().loadImage(this, findCachedView(R.id.ivPurpose23) as ImageView, url)
                    }
                }
            }

        }

    }

}
