/*
 * Binds the user's pets into cards that show the avatar, name, breed and age. For police users
 * each card also gets a colour-coded status label and an action button. The label follows a fixed
 * chain of petStatus values (0 to 4 and 10), and the button text switches at status 2. Taps
 * navigate through ARouter, ZCBRouter or the CityFactory router with the pet's petNo. Each bind
 * resets the views it touches, because BaseQuickAdapter reuses row views.
 */
package com.velvivio.zcbproject.jnregister.ui.adapter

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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnRecycleItemMyPetBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyPetListAdapter(datas: List<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(R.layout.jn_recycle_item_my_pet,datas) {

    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        if(item != null){
            val binding = JnRecycleItemMyPetBinding.bind(helper.itemView)
            // Only the first row gets a 10dp top margin. The else branch resets it to 0, because a
            // recycled view may still carry the first row's margin.
            val topMargin = DisplayUtil.dp2px(mContext, 10f).toInt()
            val layoutParams=  binding.flContent.layoutParams as ViewGroup.MarginLayoutParams
            if (helper.adapterPosition == 0) {
                layoutParams.topMargin =topMargin
            } else {
                layoutParams.topMargin = 0
            }
            // headId is preferred for the avatar. A null or empty headId falls back to photoFront,
            // and both loads use a corner radius of 2.
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances().loadRoundCornerImg(
                    mContext, binding.ivPetAvator,
                    2f, item.headId
                )
            } else {
                GlideUtils.getInstances().loadRoundCornerImg(
                    mContext, binding.ivPetAvator,
                    2f,
                    item.photoFront
                )
            }

            helper.setText(R.id.tvPetName, item.nickname?:"")

            // The text is cleared first, so a recycled row never keeps the previous pet's breed
            // when neither branch below sets it.
            binding.tvPetType.text = ""
            if (item.breed > 0) {
                // Breed 121 shows the free-text breedOther instead of a name from breedList. A
                // breed of 0 or less, or one missing from breedList, leaves tvPetType empty.
                if (121 == item.breed) {
                    binding.tvPetType.text = item.breedOther
                } else if (PetStrUtils.getInstances().breedList.containsKey(item.breed)) {
                    binding.tvPetType.text = PetStrUtils.getInstances().breedList[item.breed]
                }
            }

            // A birthday of 0 counts as unknown and leaves the age empty. Any other value is
            // parsed and turned into an age text by DateUtil.
            helper.setText(R.id.tvPetAge, if (item.birthday == 0L) "" else DateUtil.calculateAge(DateUtil.parse(item.birthday)))


            val tvPetStatus = binding.tvPetStatus
            val tvGoto = binding.tvGoto
            // This global check decides whether the status and button are shown at all. For other
            // users both are hidden, and no click listeners are set here.
            if (AppUtil.isPoliceUser()) {
                if (item.petStatus == 0) {
                    tvPetStatus.text = "未登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                } else if (1 == item.petStatus) {
                    tvPetStatus.text = "待审核"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_yellow)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_yellow2))
                } else if (2 == item.petStatus) {
                    tvPetStatus.text = "未通过"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_brown)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_brown))
                } else if (3 == item.petStatus) {
                    tvPetStatus.text = "已登记"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                } else if (4 == item.petStatus) {
                    tvPetStatus.text = "已认证"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                }else if (10 == item.petStatus) {
                    tvPetStatus.text = "已注销"
                    tvPetStatus.setBackgroundResource(R.drawable.common_shape_round_green)
                    tvPetStatus.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_green))
                } else {
                    // A status outside the listed values clears the text and background, so the
                    // styling of a recycled row does not linger.
                    tvPetStatus.text = ""
                    tvPetStatus.background = null
                }
                tvPetStatus.visibility = View.VISIBLE
                tvGoto.visibility = View.VISIBLE
                val status = item.petStatus
                // Statuses 0, 1 and 2, and any negative value, get the apply text on a red
                // background. Statuses 3, 4, 10 and any other value above 2 get the details text
                // in the outlined style.
                if (status <= 2) {
                    tvGoto.text = "申请养犬许可证"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                } else {
                    tvGoto.text = "查看犬证详情"
                    tvGoto.setBackgroundResource(R.drawable.common_shape_circle_round_red)
                    tvGoto.setTextColor(ContextCompat.getColor(mContext, R.color.text_FF6663))
                }

                // The whole row opens the my_pet route with this pet's petNo, whatever its status.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance()
                        .build("/operation/pet/my_pet")
                        .withString("petNo", item.petNo)
                        .navigation(mContext)
                }
                // The listener uses the status captured at bind time. Status 0 or below opens cert
                // step 1, statuses 1, 2 and 3 open the city cert result, and 10 does nothing.
                // Status 4, or any other value above 2, opens the same my_pet page as the row
                // click. For example, status 4 shows the details text and lands on my_pet.
                tvGoto.setOnClickListener {
                    if(status <=0){
                        ZCBRouter.toCertStep1UIByCItyId(mContext, item.petNo)
                    }else if(status<=2){
                        CityFactory.getCityRouter().toCertResult(mContext,  item.petNo)
                    }else if(status == 10){
                        // cancelled pets have nothing to open
                    }else if(status == 3){
                        CityFactory.getCityRouter().toCertResult(mContext,  item.petNo)
                    }else{
                        ARouter.getInstance()
                            .build("/operation/pet/my_pet")
                            .withString("petNo", item.petNo)
                            .navigation(mContext)
                    }
                }
            } else {
                tvPetStatus.visibility = View.GONE
                tvGoto.visibility = View.GONE
            }
        }

    }

}
