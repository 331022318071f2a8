/*
 * Shows one change record as before-and-after pairs, with the previous value in each "1" view and
 * the new value in each "2" view. initView injects the routed "id" extra into recordId. initData
 * then sends it with the logged-in user's city to the police point API. A successful response goes
 * to onDetailLoaded, which reveals only the sections whose change flag is set and leaves every
 * other section as the layout declares it. A failed request only shows the server message as a
 * toast.
 */
package com.velvivio.zcbproject.taregister.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.PetChangeRecordInfoDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.ImageLoader

@Route(path = "/ta/pet/change_Detail")
class TAChangeDetailActivity : CommBaseActivity() {

    /**
     * Filled from the intent extra "id" during injection; if the extra is absent the current value
     * is kept, so it stays 0.
     */
    @JvmField
    @Autowired(name = "id")
    var recordId: Long = 0;

    override fun getLayoutId(): Int = R.layout.ta_activity_change_detail_layout
    override fun initView() {
        // Has to run before initData builds the request, otherwise recordId is still 0 when it is
        // read.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("变更详情")
    }

    override fun initData() {
        val idModel = IdModel()
        idModel.id=recordId
        // The record is requested for the logged-in user's city as well as its id.
        idModel.openCityId = LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this)
            .petChangeRecordInfo(idModel, object :
                RestCallback<PetChangeRecordInfoDto>() {
                // Nothing on the page changes on error; all sections stay in their layout state.
                override fun error(code: String, msg: String) {
                    ToastUtils.showToast(msg)
                }

                override fun success(responseData: PetChangeRecordInfoDto) {
                    onDetailLoaded(responseData)
                }

            })
    }

    /**
     * A null response leaves the page untouched. Each block checks its own flag, so any number of
     * sections can show at once, in layout order.
     */
    private fun onDetailLoaded(responseData: PetChangeRecordInfoDto?) {
        if (responseData != null) {
            if(responseData.realnameChange){
                findViewById<LinearLayout>(R.id.llName).visibility= View.VISIBLE
                findViewById<LableValueLayout>(R.id.lvName1).setText(responseData.realnamePrev)
                findViewById<LableValueLayout>(R.id.lvName2).setText(responseData.realname)
            }
            if(responseData.birthdayChange){
                findViewById<LinearLayout>(R.id.llBirth).visibility= View.VISIBLE
                // Relies on both dates being present whenever birthdayChange is set, because each
                // is asserted non-null before formatting.
                findViewById<LableValueLayout>(R.id.lvBirth1).setText(DateUtils.formatDate(responseData.birthdayPrev!!))
                findViewById<LableValueLayout>(R.id.lvBirth2).setText(DateUtils.formatDate(responseData.birthday!!))
            }
            if(responseData.sexChange){
                findViewById<LinearLayout>(R.id.llSex).visibility= View.VISIBLE
                // Sex codes start at 1 while userSex is indexed from 0, so a code of 2 reads
                // userSex[1].
                findViewById<LableValueLayout>(R.id.lvSex1).setText(PetStrUtils.getInstances().userSex.get(responseData.sexPrev - 1))
                findViewById<LableValueLayout>(R.id.lvSex2).setText(PetStrUtils.getInstances().userSex.get(responseData.sex - 1))
            }
            if(responseData.cardTypeChange){
                findViewById<LinearLayout>(R.id.llCardType).visibility= View.VISIBLE
                // Same 1-based to 0-based shift as sex: cardType 1 reads authType[0].
                findViewById<LableValueLayout>(R.id.lvCardType1).setText(PetStrUtils.getInstances().authType.get(responseData.cardTypePrev -1))
                findViewById<LableValueLayout>(R.id.lvCardType2).setText(PetStrUtils.getInstances().authType.get(responseData.cardType -1))
            }
            if(responseData.cardNoChange){
                findViewById<LinearLayout>(R.id.llCardNo).visibility= View.VISIBLE
                findViewById<LableValueLayout>(R.id.lvCardNo1).setText(responseData.cardNoPrev)
                findViewById<LableValueLayout>(R.id.lvCardNo2).setText(responseData.cardNo)
            }
            // Either side changing reveals the whole card row and loads all four images, so the
            // old and new pairs are always shown together.
            if(responseData.cardFrontChange || responseData.cardReverseChange){
                findViewById<LinearLayout>(R.id.llCardPhoto).visibility= View.VISIBLE
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivCardLeft1),  responseData.cardFrontPrev)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivCardRight1),  responseData.cardReversePrev)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivCardLeft2),  responseData.cardFront)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivCardRight2),  responseData.cardReverse)
            }
            if(responseData.addressIdChange){
                findViewById<LinearLayout>(R.id.llAddress).visibility= View.VISIBLE
                findViewById<LableValueLayout>(R.id.lvAddress1).setText(responseData.addressFullPrev)
                findViewById<LableValueLayout>(R.id.lvAddress2).setText(responseData.addressFull)
            }
            if(responseData.addressDetailChange){
                findViewById<LinearLayout>(R.id.llAddressDetail).visibility=View.VISIBLE
                findViewById<LableValueLayout>(R.id.lvAddressDetail1).setText(responseData.addressDetailPrev)
                findViewById<LableValueLayout>(R.id.lvAddressDetail2).setText(responseData.addressDetail)
            }
            if(responseData.addressImageChange){
                findViewById<LinearLayout>(R.id.llAddressImages).visibility=View.VISIBLE
                // image URLs are joined with ":::", at most three are shown
                var j = 0
                responseData.addressImagePrev?.split(":::")?.forEach {
                    when(j){
                        0->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivJzz11), it)
                        1->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivJzz12), it)
                        2->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivJzz13), it)
                    }
                    j++
                }
                // Separate counter so the new images start again at the first slot of the second
                // row.
                var k = 0
                responseData.addressImage?.split(":::")?.forEach {
                    when(k){
                        0->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivJzz21), it)
                        1->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivJzz22), it)
                        2->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivJzz23), it)
                    }
                    k++
                }
            }
            if(responseData.breedChange){
                findViewById<LinearLayout>(R.id.llBread).visibility= View.VISIBLE
                // Code 121 takes the free-text breedOtherPrev instead of a list lookup. Any other
                // code indexes breedList directly with no 1-based shift, so breed 5 reads
                // breedList[5].
                findViewById<LableValueLayout>(R.id.lvBread1).setText(
                    if(responseData.breedPrev== 121) responseData.breedOtherPrev
                    else  PetStrUtils.getInstances().breedList.get(responseData.breedPrev))
                // Same rule for the new breed: 121 shows breedOther, anything else reads breedList
                // at that index.
                findViewById<LableValueLayout>(R.id.lvBread2).setText(if(responseData.breed== 121) responseData.breedOther else  PetStrUtils.getInstances().breedList.get(responseData.breed))
            }
            if(responseData.quarantineNoChange){
                findViewById<LinearLayout>(R.id.llMyz).visibility= View.VISIBLE
                findViewById<LableValueLayout>(R.id.lvMyz1).setText(responseData.quarantineNoPrev)
                findViewById<LableValueLayout>(R.id.lvMyz2).setText(responseData.quarantineNo)
            }
            if(responseData.photoQuarantineChange){
                findViewById<LinearLayout>(R.id.llMyzPhoto).visibility=View.VISIBLE
                // Same three-slot pattern as the address images, filling ivMyzPhoto11–13 for the
                // previous quarantine photos.
                var j = 0
                responseData.photoQuarantinePrev?.split(":::")?.forEach {
                    when(j){
                        0->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivMyzPhoto11), it)
                        1->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivMyzPhoto12), it)
                        2->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivMyzPhoto13), it)
                    }
                    j++
                }
                // The counter restarts so the current photos fill ivMyzPhoto21–23 from the first
                // slot.
                var k = 0
                responseData.photoQuarantine?.split(":::")?.forEach {
                    when(k){
                        0->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivMyzPhoto21), it)
                        1->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivMyzPhoto22), it)
                        2->ImageLoader.getInstance().loadImage(this,  findViewById(R.id.ivMyzPhoto23), it)
                    }
                    k++
                }
            }
            // A change to any one angle reveals all six pet photos, so the left, front and right
            // views can be compared side by side.
            if(responseData.photoLeftChange || responseData.photoFrontChange || responseData.photoRightChange){
                findViewById<LinearLayout>(R.id.llPetPhoto).visibility= View.VISIBLE
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivPetPhoto11),  responseData.photoLeftPrev)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivPetPhoto12),  responseData.photoFrontPrev)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivPetPhoto13),  responseData.photoRightPrev)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivPetPhoto21),  responseData.photoLeft)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivPetPhoto22),  responseData.photoFront)
                ImageLoader.getInstance().loadImage(this, findViewById<ImageView>(R.id.ivPetPhoto23),  responseData.photoRight)
            }
            // The flag tracks the point id, but the names are what get displayed.
            if(responseData.conveniencePointIdChange){
                findViewById<LinearLayout>(R.id.llMyd).visibility=View.VISIBLE
                findViewById<LableValueLayout>(R.id.lvMyd1).setText(responseData.conveniencePointNamePrev)
                findViewById<LableValueLayout>(R.id.lvMyd2).setText(responseData.conveniencePointName)
            }
        }
    }
}
