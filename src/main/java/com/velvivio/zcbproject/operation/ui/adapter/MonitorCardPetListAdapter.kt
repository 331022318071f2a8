/*
 * Renders the user's pets as rows with name, breed and age, avatar, a guardian badge, and either a
 * current-pet marker or a switch control. Tapping switch posts a main-tab event and a pet-info
 * event on the default EventBus, then routes to the main page. Subscribers there receive the
 * chosen pet's number.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.event.ToCardPlusPetInfoEvent
import com.velvivio.lbpet.base.event.ToMainTabEvent
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import de.greenrobot.event.EventBus

class MonitorCardPetListAdapter (data: List<SelectPetBean>?) :
    BaseQuickAdapter<SelectPetBean, BaseViewHolder>(R.layout.item_car_pet_list_layout, data) {

    override fun convert(baseViewHolder: BaseViewHolder?, s: SelectPetBean?) {
        // A null item binds nothing, so the recycled row keeps whatever it showed before.
        if (s == null) {
            return
        }
        baseViewHolder?.setText(R.id.tvUserName, s.nickname ?: "")
        // Cats (petType 2) look up the breed in the cat breed map by key. Every other type goes
        // through getBreedName, which also gets breedOther.
        val breedName = if (s.petType == 2) {
            PetStrUtils.getInstances().catBreedListMap[s.breed]
        } else {
            PetStrUtils.getInstances().getBreedName(s.breed, s.breedOther)
        }

        // Birthday is parsed as a Long, with null treated as "0". The text is the breed name, two
        // spaces, then the age string.
        baseViewHolder?.setText(R.id.tvBreed, "$breedName  ${AgeUtil.getNewAgeStr((s.birthday ?: "0").toLong()).strAge}")

        val tvGuradian = baseViewHolder?.getView<TextView>(R.id.tvGuradian)

        val ivUser = baseViewHolder?.getView<ImageView>(R.id.ivUser)

        val llSwitch = baseViewHolder?.getView<LinearLayout>(R.id.llSwitch)
        val tvCurrent = baseViewHolder?.getView<TextView>(R.id.tvCurrent)
        // The fallback avatar also depends on petType: a cat default for 2 and the generic pet
        // head otherwise.
        if(s.petType == 2){
            GlideUtils.getInstances()
               .loadRoundImg(mContext,ivUser,s.headId,R.mipmap.petcatdefault)
        }else{
            GlideUtils.getInstances()
                .loadRoundImg(
                    mContext,
                    ivUser,
                    s.headId, R.mipmap.img_pethead_default
                )
        }
        // Switch to this pet: jump to the card tab of the main page
        llSwitch?.clickWithTrigger {
            // Both events are posted before navigation starts. Subscribers get tab index 1 and the
            // pet's number with an empty second argument.
            EventBus.getDefault().post(ToMainTabEvent(1))
            EventBus.getDefault().post(ToCardPlusPetInfoEvent(s.petNo,""))

            ARouter.getInstance().build("/app/zcb/main").navigation(mContext)
        }

        // Exactly one of the current marker and the switch control is visible. Both branches set
        // visibility because recycled holders keep the last row's state.
        if(s.isSelect){
            tvCurrent?.visibility = View.VISIBLE
            llSwitch?.visibility = View.GONE
        }else{
            tvCurrent?.visibility = View.GONE
            llSwitch?.visibility = View.VISIBLE
        }

        // The guardian badge is likewise set in both branches so recycled rows don't carry it
        // over.
        if(s.isGuardian){
            tvGuradian?.visibility = View.VISIBLE
        }else{
            tvGuradian?.visibility = View.GONE
        }
    }
}
