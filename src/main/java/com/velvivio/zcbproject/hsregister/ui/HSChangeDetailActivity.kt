/*
 * Shows one change record as before-and-after pairs. initView injects the routed "id" extra and
 * sets the title. initData sends that id with the logged-in user's city id to petChangeRecordInfo,
 * and a successful reply goes to setUI. setUI reveals a row only when its change flag is true,
 * putting the previous value in the views ending in 1 and the new value in those ending in 2.
 * initData only sends the routed id if inject in initView has already run; otherwise id stays 0.
 */
package com.velvivio.zcbproject.hsregister.ui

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
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 变更详情
 */
class HSChangeDetailActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView; any use of binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:HsActivityChangeDetailLayoutBinding
    override fun getBindingView(): View {
        binding = HsActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    // Filled from the "id" intent extra by the ARouter injector
    @JvmField
    var id: Long = 0

    override fun getLayoutId()=R.layout.hs_activity_change_detail_layout

    override fun initView() {
        // Copies the "id" extra into id through the generated injector; with no extra, id keeps
        // its current value.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")
    }

    override fun initData() {
        // The request carries the record id plus the city of the stored login user.
        var model = IdModel()
        model.id = this.id
        model.openCityId = LocalData.loginUser.cityId
        // The callback fires after the request returns, so the page shows only its layout defaults
        // until success arrives.
        RestUtil.getPolicePointApi(this@HSChangeDetailActivity).petChangeRecordInfo(model, object : RestCallback<PetChangeRecordInfoDto>() {
            override fun success(t: PetChangeRecordInfoDto?) {
                setUI(t)
            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure only the message is toasted, and no row is revealed.
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * A null dto leaves every row at its layout visibility; for each flag that is false, that row
     * is left untouched.
     */
    private fun setUI(t: PetChangeRecordInfoDto?) {
        t?.let {
            if (it.realnameChange){
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.text = it.realnamePrev ?: ""
                binding.lvName2.text = it.realname ?: ""
            }
            if (it.birthdayChange){
                binding.llBirth.visibility = View.VISIBLE
                // Both timestamps must be non-null whenever birthdayChange is true, because the !!
                // operator throws on null before DateUtil.times2Date formats them.
                binding.lvBirth1.text = DateUtil.times2Date(it.birthdayPrev!!)
                binding.lvBirth2.text = DateUtil.times2Date(it.birthday!!)
            }
            if (it.sexChange){
                binding.llSex.visibility = View.VISIBLE
                // Codes start at 1, so sex 1 reads userSex[0] and sex 2 reads userSex[1]; a code
                // of 0 or one past the list size throws IndexOutOfBoundsException.
                binding.lvSex1.text = PetStrUtils.getInstances().userSex[it.sexPrev-1]
                binding.lvSex2.text = PetStrUtils.getInstances().userSex[it.sex-1]
            }
            if (it.cardTypeChange){
                binding.llCardType.visibility = View.VISIBLE
                // The same 1-based lookup applies here: cardType 1 reads authType[0].
                binding.lvCardType1.text = PetStrUtils.getInstances().authType[it.cardTypePrev-1]
                binding.lvCardType2.text = PetStrUtils.getInstances().authType[it.cardType-1]
            }
            if(it.cardNoChange){
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.text = it.cardNoPrev ?: ""
                binding.lvCardNo2.text = it.cardNo ?: ""
            }
            // A change to either side shows all four images, so the side that did not change is
            // shown too.
            if (it.cardFrontChange || it.cardReverseChange){
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardLeft1,it.cardFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardRight1,it.cardReversePrev)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardLeft2,it.cardFront)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivCardRight2,it.cardReverse)
            }
            if (it.addressIdChange){
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.text = it.addressFullPrev ?: ""
                binding.lvAddress2.text = it.addressFull ?: ""
            }
            if (it.addressDetailChange){
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.text = it.addressDetailPrev ?: ""
                binding.lvAddressDetail2.text = it.addressDetail ?: ""
            }
            if (it.addressImageChange){
                binding.llAddressImages.visibility = View.VISIBLE
                // The images are joined with ":::"; "a:::b" splits into two parts that load into
                // the first two views, and the third view stays empty. Parts after the third are
                // ignored.
                it.addressImagePrev?.split(":::")?.forEachIndexed { i, s ->
                    when(i){
                        0->GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz11,s)
                        1->GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz12,s)
                        2->GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz13,s)
                    }
                }
                // A null addressImage skips loading, so the new-value views stay empty.
                it.addressImage?.split(":::")?.forEachIndexed { i, s ->
                    when(i){
                        0->GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz21,s)
                        1->GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz22,s)
                        2->GlideUtils.getInstances().loadNormalImg(this,binding.ivJzz23,s)
                    }
                }
            }
            if (it.breedChange){
                binding.llBread.visibility = View.VISIBLE
                // Unlike sex and card type, breed codes index breedList directly from 0. A code
                // equal to 121 shows the free-text breedOtherPrev instead of a list entry, and a
                // null result becomes "".
                binding.lvBread1.text = (if (it.breedPrev==121) it.breedOtherPrev else PetStrUtils.getInstances().breedList[it.breedPrev]) ?: ""
                binding.lvBread2.text = (if (it.breed==121) it.breedOther else PetStrUtils.getInstances().breedList[it.breed]) ?: ""
            }
            if (it.quarantineNoChange){
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.text = it.quarantineNoPrev ?: ""
                binding.lvMyz2.text = it.quarantineNo ?: ""
            }
            if (it.photoQuarantineChange){
                binding.llMyzPhoto.visibility = View.VISIBLE
                // This uses the same ":::" split and the same three-slot limit as the address
                // images.
                it.photoQuarantinePrev?.split(":::")?.forEachIndexed { i, s ->
                    when(i){
                        0->GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto11,s)
                        1->GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto12,s)
                        2->GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto13,s)
                    }
                }
                it.photoQuarantine?.split(":::")?.forEachIndexed { i, s ->
                    when(i){
                        0->GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto21,s)
                        1->GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto22,s)
                        2->GlideUtils.getInstances().loadNormalImg(this,binding.ivMyzPhoto23,s)
                    }
                }
            }
            // Any one of the three angle flags shows all six pet photos, both old and new.
            if (it.photoLeftChange || it.photoFrontChange || it.photoRightChange){
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto11,it.photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto12,it.photoFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto13,it.photoRightPrev)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto21,it.photoLeft)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto22,it.photoFront)
                GlideUtils.getInstances().loadNormalImg(this,binding.ivPetPhoto23,it.photoRight)
            }
            if (it.conveniencePointIdChange){
                binding.llMyd.visibility = View.VISIBLE
                // The point names are shown, but conveniencePointIdChange is the flag that decides
                // whether the row appears.
                binding.lvMyd1.text = it.conveniencePointNamePrev ?: ""
                binding.lvMyd2.text = it.conveniencePointName ?: ""
            }
        }
    }
}
