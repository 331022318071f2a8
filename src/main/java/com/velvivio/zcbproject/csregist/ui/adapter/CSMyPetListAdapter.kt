/*
 * Fills one pet row per PetInformationDto, with avatar, name, breed and age for every user. For
 * users AppUtil.isPoliceUser accepts, it also shows a status badge and an action button and wires
 * row and button clicks to routes that depend on petStatus. For other users both views are hidden.
 * A null item leaves the row as the recycled holder had it.
 */
package com.velvivio.zcbproject.csregist.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.router.zcb.CityFactory
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class CSMyPetListAdapter(datas: MutableList<PetInformationDto>) : BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.cs_recycle_item_my_pet, datas) {
    override fun convert(helper: BaseViewHolder, petInformation: PetInformationDto?) {
        // bind only looks up the views already in itemView, so calling it on every convert
        // inflates nothing.
        val binding = CsRecycleItemMyPetBinding.bind(helper.itemView)
        if (petInformation!=null){
            // Only the first row gets a 10dp top gap. Every other row is set back to 0, because a
            // holder that once showed position 0 can be reused lower down.
            val defaultMarginTop = DisplayUtil.dp2px(helper.itemView.context, 10f).toInt()
            val layoutParams = binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
            if (helper.adapterPosition == 0){
                layoutParams.topMargin = defaultMarginTop
            }else{
                layoutParams.topMargin = 0
            }
            // headId is preferred, and photoFront is used when headId is null or empty. Both are
            // drawn with a corner radius of 2.
            if (!TextUtils.isEmpty(petInformation.headId)){
                GlideUtils.getInstances().loadRoundCornerImg(helper.itemView.context, binding.ivPetAvator, 2f, petInformation.headId)
            }else{
                GlideUtils.getInstances().loadRoundCornerImg(helper.itemView.context, binding.ivPetAvator, 2f, petInformation.photoFront)
            }
            helper.setText(R.id.tvPetName, petInformation.nickname?:"")
            // Breed 121 shows the free-text breedOther. Other positive codes are looked up in
            // breedList. An unknown code, or one of 0 or below, leaves tvPetType empty.
            binding.tvPetType.setText("")
            if (petInformation.breed>0){
                if (121 == petInformation.breed){
                    binding.tvPetType.setText(petInformation.breedOther)
                }else{
                    if (PetStrUtils.getInstances().breedList.containsKey(petInformation.breed)) binding.tvPetType.setText(PetStrUtils.getInstances().breedList[petInformation.breed])
                }
            }
            // A birthday of 0 is treated as unknown and shows no age. Any other value is parsed
            // into a date and passed to DateUtil.calculateAge.
            helper.setText(R.id.tvPetAge, if (petInformation.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(petInformation.birthday)))
            val textView = binding.tvPetStatus
            val goDetail = binding.tvGoto
            if (AppUtil.isPoliceUser()) {
                // Badge mapping: 0 gives "未登记" in brown, 1 "待审核" in yellow, 2 "未通过" in brown, and
                // 3, 4 and 10 give "已登记", "已认证" and "已注销" in green.
                if (petInformation.petStatus == 0) {
                    textView.text = "未登记"
                    textView.setBackgroundResource(R.drawable.common_shape_round_brown)
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_brown))
                } else if (1 == petInformation.petStatus) {
                    textView.text = "待审核"
                    textView.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_yellow2))
                } else if (2 == petInformation.petStatus) {
                    textView.text = "未通过"
                    textView.setBackgroundResource(R.drawable.common_shape_round_brown)
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_brown))
                } else if (3 == petInformation.petStatus) {
                    textView.text = "已登记"
                    textView.setBackgroundResource(R.drawable.common_shape_round_green)
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                } else if (4 == petInformation.petStatus) {
                    textView.text = "已认证"
                    textView.setBackgroundResource(R.drawable.common_shape_round_green)
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                } else if (10 == petInformation.petStatus) {
                    textView.text = "已注销"
                    textView.setBackgroundResource(R.drawable.common_shape_round_green)
                    textView.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
                } else {
                    // Unknown statuses clear the background as well as the text, so a recycled
                    // badge does not keep its old colour.
                    textView.text = ""
                    textView.background = null
                }
                textView.visibility = View.VISIBLE
                goDetail.visibility = View.VISIBLE
                // The label and the action follow different thresholds. Status 0 to 2, and any
                // negative value, show the filled "申请养犬许可证" button, while 3 and up show the
                // outlined "查看犬证详情" one. For example, status 1 reads as apply, yet its click opens
                // the result screen.
                if (petInformation.petStatus <= 2) {
                    goDetail.text = "申请养犬许可证"
                    goDetail.setBackgroundResource(R.drawable.common_shape_round_red)
                    goDetail.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.my_color_white))
                } else {
                    goDetail.text = "查看犬证详情"
                    goDetail.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    goDetail.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.text_FF6663))
                }

                //定义成final类型，避免数据改变了，状态不一致
                val petStatus = petInformation.getPetStatus()
                val context = helper.itemView.context
                // A row click opens the my_pet route with this pet's petNo whatever its status. It
                // is set only in the police branch.
                binding.root.setOnClickListener {
                    ARouter.getInstance().build("/operation/pet/my_pet")
                        .withString("petNo", petInformation.petNo)
                        .navigation(context)
                }
                // Actions by petStatus: 0 or below goes to ZCBRouter.toCertStep1UIByCItyId, 1 to 3
                // go to the city router's toCertResult, and 10 does nothing. Anything else, such
                // as 4, opens the my_pet route. The lambda uses the petStatus read at bind time.
                goDetail.setOnClickListener {
                    if (petStatus <= 0) {
                        ZCBRouter.toCertStep1UIByCItyId(helper.itemView.context, petInformation.petNo)
                    } else if (petStatus <= 2) {
                        CityFactory.getCityRouter().toCertResult(context, petInformation.petNo)
                    } else if (petStatus == 3) {
                        CityFactory.getCityRouter().toCertResult(context, petInformation.petNo)
                    } else if (petStatus == 10) {
                        // cancelled: no action
                    } else {
                        ARouter.getInstance().build("/operation/pet/my_pet")
                                .withString("petNo", petInformation.petNo)
                                .navigation(context)
                    }
                }
            } else{
                // For non-police users only the badge and button are hidden. Name, breed, age and
                // avatar still show.
                textView.visibility = View.GONE
                goDetail.visibility = View.GONE
            }
        }
    }
}
